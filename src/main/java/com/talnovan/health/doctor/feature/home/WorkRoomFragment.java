/*
 * Drives the doctor's workroom home screen: a header card showing the signed-in doctor, a grid of
 * six action tiles, a horizontal strip of two info tiles, and a card with the number of patients
 * due for follow-up. onViewCreated builds the lists first, then asks the presenter to subscribe to
 * User events and to push both tile lists. Each User event reaches loginEvent, which fills the
 * header, records status and requests the follow-up count, which returns through
 * setTodayFollowUpCount. Grid and header clicks pass a login check and then the shared status
 * field, and only status 2 lets them open a screen. fromBean carries the doctor id and a type into
 * the screens started from here.
 */
package com.talnovan.health.doctor.feature.home;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.common.JIARouter;
import com.talnovan.health.doctor.common.UserManager;
import com.talnovan.health.doctor.data.event.AuthenticationEvent;
import com.talnovan.health.doctor.data.model.ItemDataBean;
import com.orhanobut.logger.Logger;
import com.cyrenex.library.base.BaseFragment;
import com.cyrenex.library.common.RxBus;
import com.cyrenex.library.helper.RecyclerDivider;
import com.cyrenex.library.helper.WrapContentNocanScroll;
import com.cyrenex.library.model.User;
import com.cyrenex.library.utils.GlideUtils;
import com.cyrenex.library.utils.ScreenUtil;
import com.cyrenex.library.utils.StringUtils;
import com.cyrenex.library.utils.ToastUtil;
import com.cyrenex.library.utils.ui.widget.MyPopTools;

import java.util.List;

/**
 * 工作室
 */
public class WorkRoomFragment extends BaseFragment<WorkRoomContract.Presenter> implements
        WorkRoomContract.View {
    @BindView(R.id.recycler_view_one)
    RecyclerView recyclerViewOne;
    @BindView(R.id.recycler_view_two)
    RecyclerView recyclerViewTwo;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.layout_card)
    LinearLayout layoutCard;
    @BindView(R.id.layout_header)
    RelativeLayout layoutHeader;
    @BindView(R.id.layout_name)
    LinearLayout layoutName;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_card)
    TextView tvCard;
    @BindView(R.id.tv_toDeal)
    TextView tvToDeal;
    @BindView(R.id.iv_card_image)
    ImageView ivCardImage;

    /**
     * adapterOne backs the tile grid and is filled by setData; adapterTwo backs the horizontal
     * strip and is filled by setData2.
     */
    WorkRoomAdapter adapterOne;
    WorkRoomTwoAdapter adapterTwo;
    /**
     * Both are read from the fragment arguments in onCreate.
     */
    private String mParam1;
    private String mParam2;
    /**
     * Kept as a field so that toReplyOne can dismiss the chooser that addDoctorPop opened.
     */
    PopupWindow popupWindow;

    /**
     * Carries the doctor id and a type into the screens opened by toClick and toReplyOne; its type
     * is rewritten before every launch.
     */
    FromBean fromBean;
    /**
     * Set only in loginEvent and passed to the card screen by toClick(0).
     */
    User user;
    /**
     * Copied from the user in loginEvent and reset to 0 when signed out; 2 is the only value that
     * opens a screen, and any other value is posted inside an AuthenticationEvent.
     */
    private int status = 0;

    public WorkRoomFragment() {
    }

    /**
     * The strings go into the arguments Bundle, so they survive when the system recreates the
     * fragment.
     */
    public static WorkRoomFragment newInstance(String param1, String param2) {
        WorkRoomFragment fragment = new WorkRoomFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the bare constructor instead of
        // newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_workroom, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // fromBean must exist before initView, because initView can call loginEvent, and
        // loginEvent writes the doctor id into fromBean.
        fromBean = new FromBean();
        initView();
        tvToDeal.setText("立即处理");
        ivCardImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_workroom_card));
        fromBean.setDoctorId(UserManager.getInstance().getUserId());
        // start comes before the loads so that the User subscription is in place; loadData and
        // loadData2 call setData and setData2 at once, which needs the adapters that initView
        // created.
        getPresenter().start();
        getPresenter().loadData();
        getPresenter().loadData2();
    }

    private void initView() {
        // This local variable hides the user field; the field is set only inside loginEvent.
        User user = UserManager.getInstance().getUser();
        if (null != user) {
            loginEvent(user);
            Logger.i("user-------------------------"+user.toString());
        }
        // The grid's layout manager is given the context and 2; the strip gets a plain horizontal
        // LinearLayoutManager.
        recyclerViewOne.setLayoutManager(new WrapContentNocanScroll(provideContext(), 2));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewTwo.setLayoutManager(layoutManager);
        adapterOne = new WorkRoomAdapter(null);
        adapterTwo = new WorkRoomTwoAdapter(null);
        recyclerViewOne.setAdapter(adapterOne);
        recyclerViewTwo.setAdapter(adapterTwo);
        // Grid gaps are 10dp tall and 14dp wide, strip gaps are 6dp by 6dp, both in the window
        // background colour.
        recyclerViewOne.addItemDecoration(RecyclerDivider.builder()
                .color(getResources().getColor(R.color.window_backColor))
                .height(ScreenUtil.dip2px(provideContext(), 10))
                .width(ScreenUtil.dip2px(provideContext(), 14))
                .build());
        recyclerViewTwo.addItemDecoration(RecyclerDivider.builder().
                color(getResources().getColor(R.color.window_backColor))
                .height(ScreenUtil.dip2px(provideContext(), 6))
                .width(ScreenUtil.dip2px(provideContext(), 6))
                .build());

        // The tile position is passed on as-is, so the order of the list in loadData decides which
        // screen each tile opens; the int stored in each ItemDataBean is not used here.
        adapterOne.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // The rest of the handler runs in the onLogged callback, then stops early when
                // check() is true, and otherwise goes through the status gate.
                UserManager.getInstance().checkLogin(getContext(), new UserManager.CallBack() {
                    @Override
                    public void onLogged() {
                        if (check()) return;
                        if (2 == status) {
                            toClick(position);
                        } else {
                            RxBus.getInstance().post(new AuthenticationEvent(status));
                        }
                    }
                });

            }
        });
    }


    /**
     * type is the grid position; fromBean first takes that position, and cases 1 and 4 then reset
     * it to 0. For example, tile 1 launches the consult screen with type 0, while tile 2 leaves
     * type 2 in place for the chooser. A position above 5 only changes fromBean.
     */
    public void toClick(int type) {
        fromBean.setType(type);
        switch (type) {
            case 0:
                JIARouter.toMineCardActivity(WorkRoomFragment.this.getActivity(), user);
                break;
            case 1:
                fromBean.setType(0);
                JIARouter.toConsultActivity(getActivity(), fromBean);
                break;
            case 2:
                // This tile opens the chooser instead of a screen; the choice continues in
                // toReplyOne.
                addDoctorPop();
                //开方
                break;
            case 3:
                JIARouter.toVisitActivity(getActivity());
                //随访
                break;
            case 4:
                fromBean.setType(0);
                JIARouter.toPatientActivity(getActivity(), fromBean);
                break;
            case 5:
                JIARouter.toNoticeActivity(getActivity());
                //发布公告
                break;

        }
    }

    @Override
    public WorkRoomContract.Presenter createPresenter() {
        return new WorkRoomFragmentPresenter();
    }

    /**
     * Replaces the grid contents with the list from the presenter.
     */
    @Override
    public void setData(List<ItemDataBean> list) {
        adapterOne.setNewData(list);
    }

    @Override
    public void setData2(List<ItemDataBean> list) {
        // The listener is set again each time data arrives; position 0 shows a toast, position 1
        // opens the question screen, and any other position does nothing.
        adapterTwo.setNewData(list);
        adapterTwo.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (check()) return;
                switch (position) {
                    case 0:
                        ToastUtil.showToast("敬请期待");
                        break;
                    case 1:
                        JIARouter.toQuestionActivity(getActivity());
                        break;
                }
            }
        });
    }

    /**
     * Called from initView with the cached user and from the presenter for every User on RxBus. A
     * user counts as signed in only when it is non-null and its id is not 0; otherwise the card is
     * hidden, status returns to 0 and placeholder texts are shown.
     */
    @Override
    public void loginEvent(User user) {
        if (null != user && 0 != user.getId()) {
            if (null != fromBean)
                fromBean.setDoctorId(user.getId());

            this.user = user;
            status = user.getStatus();
            layoutCard.setVisibility(View.VISIBLE);

            // Falls back to StringUtils.getMobileLast of the mobile number when the doctor name is
            // empty or equals the mobile number; in both branches the name is then joined with the
            // "workroom" suffix.
            if (TextUtils.isEmpty(user.getDoctor_name()) || user.getMobile().equals(user.getDoctor_name())) {
                tvName.setText(StringUtils.joinString(StringUtils.getMobileLast(user.getMobile()), "的工作室"));
            } else {
                tvName.setText(StringUtils.joinString(user.getDoctor_name(), "的工作室"));
            }
            // The tag shows the hospital name when either the hospital or the office name is
            // non-empty; when both are empty, the tag text is left unchanged.
            if (!TextUtils.isEmpty(user.getHospitalName()) || !TextUtils.isEmpty(user.getOffice_name())) {
                tvTag.setText(user.getHospitalName());
            }
            GlideUtils.loadImage(provideContext(), user.getPhoto_path(), ivHeader, R.drawable.ic_header, 200, 0, 0f, true);
            // After the header is filled, the follow-up count is requested with UserManager's user
            // id, not user.getId(); the answer comes back in setTodayFollowUpCount.
            layoutHeader.setBackground(getResources().getDrawable(R.drawable.ic_mine_login));
            //获取随访数量
            getPresenter().getTodayFollowUpCount(UserManager.getInstance().getUserId());
        } else {
            // The signed-out branch reloads the avatar from an empty path with the same default
            // header drawable.
            layoutCard.setVisibility(View.GONE);
            status = 0;
            tvName.setText("点击登录");
            tvTag.setText("欢迎来到云杉诊所");
            layoutHeader.setBackground(getResources().getDrawable(R.drawable.ic_mine_unlogin));
            GlideUtils.loadImage(provideContext(), "", ivHeader, R.drawable.ic_header, 200, 0, 0f, true);
        }
    }

    @Override
    public void setTodayFollowUpCount(int count) {


        // The "handle now" button is shown only for a non-zero count.
        if (0 != count) {
            tvToDeal.setVisibility(View.VISIBLE);
        } else {
            tvToDeal.setVisibility(View.GONE);
        }
        // Clearing first is needed because the three appends below would otherwise pile up on
        // every refresh. With count 3 the card reads "您有 3 位患者需要随访", with the 3 drawn in
        // colorPrimary.
        tvCard.setText(null);
        SpannableString countString = new SpannableString(String.valueOf(count));
        // The span covers the whole number; its updateDrawState sets the colour and removes the
        // underline.
        countString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.colorPrimary));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {

            }
        }, 0, countString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvCard.append(new SpannedString("您有 "));
        tvCard.append(countString);
        tvCard.append(new SpannedString(" 位患者需要随访"));
    }

    /**
     * Bound to four views. check() can stop any click first. layout_info goes through a login
     * check to the profile screen, layout_assistant shows a toast, and iv_message and tv_toDeal go
     * through the status gate into toClick(View).
     */
    @OnClick({R.id.layout_info, R.id.layout_assistant, R.id.tv_toDeal, R.id.iv_message})
    public void onViewClicked(View view) {
        if (check()) return;
        switch (view.getId()) {
            case R.id.layout_info:
                UserManager.getInstance().checkLogin(getActivity(), new UserManager.CallBack() {
                    @Override
                    public void onLogged() {
                        JIARouter.toPersonInfoActivity(getActivity());
                    }
                });
                break;
            case R.id.layout_assistant:
                ToastUtil.showToast("敬请期待");
                break;
            default:
                if (2 == status) {
                    toClick(view);
                } else {
                    RxBus.getInstance().post(new AuthenticationEvent(status));
                }
        }
    }

    /**
     * Each branch runs its own login check before it opens the message screen or the follow-up
     * screen.
     */
    public void toClick(View view) {
        switch (view.getId()) {
            case R.id.iv_message:
                UserManager.getInstance().checkLogin(getContext(), new UserManager.CallBack() {
                    @Override
                    public void onLogged() {
                        JIARouter.toMessageActivity(getActivity());
                    }
                });
                break;
            case R.id.tv_toDeal:
                UserManager.getInstance().checkLogin(getContext(), new UserManager.CallBack() {
                    @Override
                    public void onLogged() {
                        JIARouter.toVisitActivity(getActivity());
                    }
                });
                break;
        }
    }

    /**
     * The cancel button passes 0, which matches no case. Choice 1 sets type 1 and opens the
     * case-type screen. Choice 2 opens the picture reply with the type that toClick left, which is
     * 2. Choice 3 opens the profile. After every choice the popup is dismissed if it exists.
     */
    public void toReplyOne(int choice) {
        switch (choice) {
            case 1:
                fromBean.setType(1);
                JIARouter.toCaseTypeActivity(getActivity(), fromBean);
                break;
            case 2:
                JIARouter.toReplayPictureActivity(getActivity(), fromBean);
                break;
            case 3:
                JIARouter.toPersonInfoActivity(getActivity());
                break;
        }
        if (null != popupWindow)
            popupWindow.dismiss();
    }

    /**
     * Builds a full-width popup from pop_reply that takes focus and resizes for the soft keyboard.
     * Its two options and its cancel button route into toReplyOne. The popup is shown at the top
     * of the window that holds tvName.
     */
    private void addDoctorPop() {
        popupWindow = new MyPopTools().getPopWindow(
                R.layout.pop_reply, getActivity(), ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        final View view = popupWindow.getContentView();

        popupWindow.setFocusable(true);

        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            public void onDismiss() {
            }
        });
        TextView tv_replay_one = view.findViewById(R.id.tv_replay_one);
        TextView tv_reply_two = view.findViewById(R.id.tv_reply_two);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_replay_one.setOnClickListener((v) -> {
            WorkRoomFragment.this.toReplyOne(1);
        });
        tv_reply_two.setOnClickListener((v) -> {
            WorkRoomFragment.this.toReplyOne(2);
        });
        tv_cancel.setOnClickListener((v) -> this.toReplyOne(0));
        popupWindow.showAtLocation(tvName, Gravity.TOP, 0, 0);
    }


    /**
     * Bundle keys shared by newInstance and onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
}
