/*
 * Shows the user's messages on top of BaseListFragment and adds multi-select delete, navigation to
 * the detail screen and a follow-up reminder popup. Row clicks store the row in messageBean, which
 * later callbacks act on. The checkbox icon toggles selection, a type "1" row opens the detail
 * screen, and an unread type "3" row opens a popup whose confirm sends a follow-up time. Requests
 * go through the presenter's overloaded otherLoad. editStatus maps codes 1 to 4 onto the bottom
 * bar's visibility and the select-all label.
 */
package com.talnovan.health.doctor.feature.home.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.common.JIARouter;
import com.talnovan.health.doctor.common.UserManager;
import com.talnovan.health.doctor.data.event.MessageEvent;
import com.talnovan.health.doctor.data.model.CommonRequestBean;
import com.cyrenex.library.base.BaseListContract;
import com.cyrenex.library.base.BaseListFragment;
import com.cyrenex.library.common.RxBus;
import com.cyrenex.library.utils.StringUtils;
import com.cyrenex.library.utils.ToastUtil;
import com.cyrenex.library.utils.ui.widget.MyPopTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageFragment extends BaseListFragment<BaseListContract.Presenter> implements MessageView, BaseQuickAdapter.OnItemChildClickListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private CommonRequestBean bean;
    private String mParam2;

    BaseQuickAdapter adapter;

    PopupWindow popupWindow;
    /**
     * The request bean goes under param1 and the string under param2; onCreate reads them back,
     * and createPresenter hands the bean to MessageFragmentPresenter.
     */
    public static MessageFragment newInstance(CommonRequestBean param1, String param2) {
        MessageFragment fragment = new MessageFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public MessageFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            bean = getArguments().getParcelable(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    LinearLayout layoutBottom;
    TextView tvAll,tvDelete;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        layoutBottom = view.findViewById(R.id.layout_bottom);
        tvAll = view.findViewById(R.id.tv_all);
        tvDelete = view.findViewById(R.id.tv_delete);

        tvAll.setOnClickListener(v -> allClick());
        tvDelete.setOnClickListener(v -> deleteClick());
    }

    public void allClick() {

        // The button's current label picks the code: "全选" (select all) posts 3 and any other label
        // posts 4; editStatus cases 3 and 4 switch the label between "反选" and "全选".
        if ("全选".equals(tvAll.getText().toString().trim())) {
            RxBus.getInstance().post(new MessageEvent(3));
        } else {
            RxBus.getInstance().post(new MessageEvent(4));
        }

    }

    /**
     * Reused by every delete click and cleared at its start, so it holds only the current
     * selection.
     */
    List<Long> ids = new ArrayList<>();

    public void deleteClick() {
        ids.clear();
        if (adapter != null) {
            List<MessageBean> data = adapter.getData();
            if (data != null && data.size() > 0) {
                for (MessageBean bean : data) {
                    if (bean != null && bean.getId() > 0 && bean.isCheckBoxStatus()) {
                        ids.add(bean.getId());
                    }
                }
            }
        }

        if (ids.size() == 0) {
            ToastUtil.showToast("请选择你要删除的消息");
            return;
        }

        // List.toString gives "[12, 15]", so stripping the brackets sends "12, 15",
        // comma-and-space separated.
        String idStr = ids.toString().replace("[","").replace("]","");

        getPresenter().otherLoad(idStr);
    }

    @Override
    public BaseListContract.Presenter createPresenter() {
        return new MessageFragmentPresenter(bean);
    }

    @Override
    public int getLayoutId() {
        return R.layout.message_list;
    }

    @Override
    public void setRecyclerView(RecyclerView recyclerView) {
        super.setRecyclerView(recyclerView);
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        super.setAdapter(adapter);
        this.adapter = adapter;
        adapter.setOnItemChildClickListener(this);
    }

    /**
     * Popup state: tvDays is the input of the latest popup and messageBean is the last clicked
     * row; toReplyOne reads both.
     */
    String days;
    EditText tvDays;
    MessageBean messageBean;
    /**
     * Type 1 is the popup's confirm and type 2 its cancel; only confirm has a case, so cancel just
     * dismisses.
     */
    public void toReplyOne(int type, ContentBean bean) {

        switch (type) {
            case 1:
                days = tvDays.getText().toString().trim();
                // An empty entry shows a hint and returns before the dismiss below, so the popup
                // stays open for another try.
                if (TextUtils.isEmpty(days)) {
                    ToastUtil.showToast("请设置下次随访时间");
                    return;
                }
                Map<String,Object> map = new HashMap<>();
                map.put("doctor_id",UserManager.getInstance().getUserId());
                map.put("patient_id",bean.getPatient_id());
                map.put("im_id",bean.getIm_id());
                map.put("followup_time",days);
                // Sends the follow-up for the clicked message with followup_time as the raw
                // trimmed text; patient and IM ids come from the ContentBean the adapter cached.
                getPresenter().otherLoad(map,messageBean.getId());
                break;
        }
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    private void addDoctorPop(ContentBean bean) {

        MyPopTools popTools = new MyPopTools();
        // Full-width popup; the focus and input-method settings below let the days field take
        // keyboard input, and ADJUST_RESIZE resizes the popup for the keyboard.
        popupWindow = popTools.getPopWindow(R.layout.pop_visit_set,getActivity(),ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        View mMenuView = popupWindow.getContentView();
        TextView tvName = mMenuView.findViewById(R.id.tv_name);
        TextView tvRemarks = mMenuView.findViewById(R.id.tv_remarks);

        tvDays = mMenuView.findViewById(R.id.tv_days);
        popupWindow.setFocusable(true);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {

            }
        });

        if (bean != null) {
            tvRemarks.setText(StringUtils.joinString("提示：",bean.getRemarks()));
            // The name line joins patient name, gender and age with two spaces; without a bean,
            // both lines keep their layout text.
            tvName.setText(StringUtils.joinString(bean.getPatient_name(),"  ",bean.getGender(),"  ",bean.getAge()));
        }

        TextView tvCancel = mMenuView.findViewById(R.id.tv_cancel);
        TextView tvOk = mMenuView.findViewById(R.id.tv_ok);

        tvOk.setOnClickListener(v -> toReplyOne(1,bean));
        tvCancel.setOnClickListener(v -> toReplyOne(2,bean));
        // 设置菜单出现位置
        popupWindow.showAtLocation(getView(), Gravity.TOP, 0, 0);
    }

    @Override
    public void setVisitOk(long imId) {
        // Passes the IM id to the long overload of otherLoad, the same overload a type "1" row
        // click uses with a message id.
        getPresenter().otherLoad(imId);
    }

    @Override
    public void readOk() {
        // Marks the row clicked last as read and rebinds all rows, which updates its unread dot
        // and, for type "3", its status badge.
        if (adapter != null && messageBean !=null) {
            messageBean.setIs_read("1");
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void deleteMessage(String ids) {
        // The ids argument is not used; only event 1 is posted.
        RxBus.getInstance().post(new MessageEvent(1));
    }

    @Override
    public void editStatus(int type) {
        // Codes 1 and 2 show and hide the bottom delete bar, codes 3 and 4 set the select-all
        // label, and other codes do nothing.
        switch (type) {
            case 1:
                layoutBottom.setVisibility(View.VISIBLE);
                break;
            case 2:
                layoutBottom.setVisibility(View.GONE);
                break;
            case 3:
                tvAll.setText("反选");
                break;
            case 4:
                tvAll.setText("全选");
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // Set for both click targets, so the later popup and read callbacks act on this row.
        messageBean = (MessageBean) adapter.getItem(position);

        switch (view.getId()) {
            case R.id.iv_delete:
                if (messageBean.isCheckBoxStatus()) {
                    messageBean.setCheckBoxStatus(false);
                } else {
                    messageBean.setCheckBoxStatus(true);
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.layout_item:
                int type = -1;

                if (check()) {
                    return;
                }

                if (messageBean != null) {
                    // Maps type strings "1" to "5" onto 0 to 4 and anything else onto -1; only 0
                    // and 2 lead to an action.
                    switch (messageBean.getType()) {
                        case "1":
                            type = 0;
                            break;
                        case "2":
                            type = 1;
                            break;
                        case "3":
                            type = 2;
                            break;
                        case "4":
                            type = 3;
                            break;
                        case "5":
                            type = 4;
                            break;
                        default:
                            type = -1;
                            break;
                    }
                    if (type != 0) {
                        // Type "3": an unread row opens the follow-up popup with the ContentBean
                        // cached during binding; a read row shows a toast saying the reminder was
                        // already set.
                        if (type == 2) {
                            if (!"1".equals(messageBean.getIs_read())) {
                                addDoctorPop(messageBean.getBean());
                            } else {
                                ToastUtil.showToast("你已经设置过随访提醒了");
                            }
                        }
                    } else {
                        // Type "1": opens the detail screen with the item and also calls otherLoad
                        // with its id.
                        JIARouter.toMessageDetailActivity(provideContext(),messageBean);
                        getPresenter().otherLoad(messageBean.getId());
                    }
                }
                break;
        }
    }
}
