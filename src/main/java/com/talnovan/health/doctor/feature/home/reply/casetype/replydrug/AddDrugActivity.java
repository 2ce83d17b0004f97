/*
 * Edits the list of DrugBean items given in the "list" extra and sends the result back over RxBus.
 * Each non-empty edit of the search field asks the presenter for matching drugs, which appear in a
 * horizontal strip, and tapping one appends it to a two-column grid unless a drug of the same name
 * is already there. Doses are typed inside the grid through AddDrugAdapter. The "often" label
 * loads the user's common prescriptions once and shows them in a popup, where picking one replaces
 * the grid. The save menu rejects any zero dose, then posts a DrugEvent with the grid's list and
 * closes the screen.
 */
package com.talnovan.health.doctor.feature.home.reply.casetype.replydrug;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.common.UserManager;
import com.talnovan.health.doctor.data.model.DrugBean;
import com.talnovan.health.doctor.data.model.RecipeBean;
import com.talnovan.health.doctor.feature.mine.recipe.RecipeChooseAdapter;
import com.cyrenex.library.base.BaseActivity;
import com.cyrenex.library.common.RxBus;
import com.cyrenex.library.common.ToolbarHelper;
import com.cyrenex.library.helper.RecyclerDivider;
import com.cyrenex.library.helper.SoftKeyBoardListener;
import com.cyrenex.library.utils.ScreenUtil;
import com.cyrenex.library.utils.SoftInputUtil;
import com.cyrenex.library.utils.StringUtils;
import com.cyrenex.library.utils.ToastUtil;
import com.cyrenex.library.utils.ui.widget.MyPopTools;

import java.util.ArrayList;
import java.util.List;

public class AddDrugActivity extends BaseActivity<AddDrugContract.Presenter> implements AddDrugContract.View, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.recycler_view_search)
    RecyclerView recyclerViewSearch;
    @BindView(R.id.tv_content)
    EditText tvContent;
    @BindView(R.id.tv_often)
    TextView tvOften;
    AddDrugAdapter addDrugAdapter;
    DrugNameAdapter drugNameAdapter;
    List<DrugBean> list;
    String name;
    String sex;
    int sexValue = 0;
    GridLayoutManager gridLayoutManager;
    PopupWindow popupWindow;
    RecipeChooseAdapter recipeAdapter;
    /**
     * Set by setRecipe and kept for later taps, so once it holds entries the popup reopens without
     * a new query.
     */
    List<RecipeBean> recipeList;

    /**
     * Handles every menu click without checking the item id; the only item is the save item added
     * in onCreateOptionsMenu.
     */
    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            if (check()) {
                return false;
            }
            List<DrugBean> drugBeans = addDrugAdapter.getData();

            for (DrugBean bean : drugBeans) {
                if (bean != null) {
                    // A dose of 0 is what AddDrugAdapter stores for an empty field, so the first
                    // such drug stops the save with a toast that names it and nothing is posted.
                    if (bean.getQuantity() == 0) {
                        ToastUtil.showToast(StringUtils.joinString(bean.getName(), "剂量不能为0"));
                        return false;
                    }
                }
            }

            // The adapter's own data list is what goes into the event.
            RxBus.getInstance().post(new DrugEvent(drugBeans));
            SoftInputUtil.hideSoftInput(AddDrugActivity.this);
            finish();
            return true;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_drug);
        ButterKnife.bind(this);

        // Becomes the grid's data through the adapter below.
        list = getIntent().getParcelableArrayListExtra("list");

        new ToolbarHelper.Builder()
                .setTitle("添加药材")
                .setCanback(true)
                .build(this)
                .setMenuItemOnClickListener(onMenuItemClick);
        // The search field is passed in so the Done key on a dose field can move focus back to it.
        addDrugAdapter = new AddDrugAdapter(list, tvContent);


        drugNameAdapter = new DrugNameAdapter(null);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(provideContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewSearch.setLayoutManager(linearLayoutManager);
        recyclerViewSearch.setAdapter(drugNameAdapter);

        gridLayoutManager = new GridLayoutManager(provideContext(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(addDrugAdapter);
        // A 1-pixel divider on both axes separates the two grid columns as well as the rows.
        recyclerView.addItemDecoration(RecyclerDivider.builder().color(getResources().getColor(R.color.window_backColor)).height(1).width(1).build());
        addDrugAdapter.setOnItemChildClickListener(this);
        tvContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                // An empty text sends no query, so clearing the field after a pick leaves the last
                // results in the strip.
                if (!TextUtils.isEmpty(content)) {
                    getPresenter().findDrugList(content);
                }
            }
        });

        if (statusBarView != null) {
            statusBarView.setVisibility(View.GONE);
        }
        drugNameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (check()) {
                    return;
                }
                DrugBean drugBean = (DrugBean) adapter.getItem(position);
                if (drugBean != null) {
                    List<DrugBean> lists = addDrugAdapter.getData();

                    // Drugs count as duplicates by name only, so a second entry with the same name
                    // is refused even if its other fields differ.
                    if (lists != null && lists.size() > 0) {

                        boolean isContain = false;
                        for (DrugBean bean : lists) {
                            if (bean != null) {
                                if (drugBean.getName().equals(bean.getName())) {
                                    isContain = true;
                                    break;
                                }
                            }
                        }

                        if (isContain) {
                            ToastUtil.showToast("你已经添加过该药品了");
                        } else {
                            addDrugAdapter.addData(drugBean);
                            // Scrolls so the new last cell is in view, e.g. with 5 items it
                            // scrolls to position 4.
                            gridLayoutManager.scrollToPositionWithOffset(addDrugAdapter.getItemCount() - 1, 0);
                        }

                    } else {
                        addDrugAdapter.addData(drugBean);
                        gridLayoutManager.scrollToPositionWithOffset(addDrugAdapter.getItemCount() - 1, 0);
                    }
                }

                // Runs after every tap, including a refused duplicate, so the search field is
                // always cleared.
                tvContent.setText(null);
            }
        });

        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // Keeps the last grid cell visible when the keyboard pushes the layout up.
                gridLayoutManager.scrollToPositionWithOffset(addDrugAdapter.getItemCount() - 1, 0);
            }

            @Override
            public void keyBoardHide(int height) {

            }
        });
    }

    @Override
    public AddDrugContract.Presenter createPresenter() {
        return new AddDrugPresenter();
    }

    /**
     * The cast requires drugBeans to really be an ArrayList, otherwise it throws
     * ClassCastException.
     */
    public static Intent newIntent(Context context, List<DrugBean> drugBeans) {
        Intent intent = new Intent(context, AddDrugActivity.class);
        intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) drugBeans);
        return intent;
    }

    @OnClick(R.id.tv_often)
    public void onViewClicked() {
        if (check()) {
            return;
        }
        // Uses the cached prescriptions if there are any; otherwise asks the presenter, whose
        // answer comes back in setRecipe.
        if (recipeList != null && recipeList.size() > 0) {
            addDoctorPop();
        } else {
            getPresenter().findCommonprescriptionList(UserManager.getInstance().getUserId());
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (check()) {
            return;
        }
        if (R.id.iv_delete == view.getId()) {
            // Removes the cell at the clicked position from the grid's data.
            adapter.remove(position);
        }
    }

    @Override
    public void setDrugs(List<DrugBean> list) {
        drugNameAdapter.setNewData(list);
        // Each new search result also scrolls the grid to its last cell.
        gridLayoutManager.scrollToPositionWithOffset(addDrugAdapter.getItemCount() - 1, 0);
    }

    @Override
    public void setRecipe(List<RecipeBean> list) {
        // An empty or null result is kept as well, so the next tap on the label queries again.
        this.recipeList = list;
        if (recipeList != null && recipeList.size() > 0) {
            addDoctorPop();
        } else {
            ToastUtil.showToast("你还没有常用方");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Group, item id and order are all 1; the toolbar listener handles the click.
        menu.add(1, 1, 1, "保存");
        menu.getItem(0).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return true;
    }

    /**
     * Closes the common-prescription popup if one was created, and is used by both a row pick and
     * the cancel label.
     */
    public void toReplyOne() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * 常用方
     */
    private void addDoctorPop() {
        // Each call builds a new popup and a new adapter and replaces the earlier popup reference.
        popupWindow = new MyPopTools().getPopWindow(R.layout.pop_prescription, this, WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        View view = popupWindow.getContentView();
        popupWindow.setFocusable(true);
        // Focusable together with INPUT_METHOD_NEEDED lets the popup take keyboard input, and
        // ADJUST_RESIZE above shrinks it when the keyboard opens.
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);

        recipeAdapter = new RecipeChooseAdapter(null);

        recyclerView.setLayoutManager(new LinearLayoutManager(provideContext()));
        recyclerView.setAdapter(recipeAdapter);
        recyclerView.addItemDecoration(
                RecyclerDivider.builder().color(getResources().getColor(R.color.window_backColor)).height(ScreenUtil.dip2px(provideContext(), 1)).build());
        recipeAdapter.setNewData(recipeList);

        recipeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (check()) {
                    return;
                }
                RecipeBean item = (RecipeBean) adapter.getItem(position);
                if (item != null) {
                    if (addDrugAdapter != null) {
                        // Replaces the whole grid with the prescription's drugs, dropping anything
                        // added before.
                        addDrugAdapter.setNewData(item.getDrugList());
                        toReplyOne();
                    }
                }
            }
        });


        TextView cancel = view.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(view1 -> {
            toReplyOne();
        });
        // this.recyclerView is the activity's grid field, not the local list above, and serves
        // only as the anchor that gives the window to show the popup over.
        popupWindow.showAtLocation(this.recyclerView, Gravity.TOP, 0, 0);
    }
}
