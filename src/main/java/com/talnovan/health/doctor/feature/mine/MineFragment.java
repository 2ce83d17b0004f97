/*
 * Shows the current user's header (photo, name, card and background) and sends taps on its menu
 * entries to other screens through JIARouter. Butterknife binds the views and routes every tap to
 * onViewClicked. That method drops the tap when check() is true and runs most targets through
 * UserManager.checkLogin. For six entries it also requires the cached status to be 2 before
 * handing the view to toClick. The status field is set only by loginEvent, which runs in
 * onViewCreated with the user UserManager holds and can be called again through MineContract.View.
 */
package com.talnovan.health.doctor.feature.mine;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.common.JIARouter;
import com.talnovan.health.doctor.common.UserManager;
import com.talnovan.health.doctor.data.event.AuthenticationEvent;
import com.cyrenex.library.base.BaseFragment;
import com.cyrenex.library.common.RxBus;
import com.cyrenex.library.model.User;
import com.cyrenex.library.utils.DateUtils;
import com.cyrenex.library.utils.GlideUtils;
import com.cyrenex.library.utils.StringUtils;
import com.cyrenex.library.utils.ToastUtil;

import java.util.Date;

public class MineFragment extends BaseFragment<MineContract.Presenter> implements MineContract.View {

    /**
     * Bundle keys under which newInstance stores its two strings and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.layout_order)
    LinearLayout layoutOrder;
    @BindView(R.id.layout_case)
    LinearLayout layoutCase;
    @BindView(R.id.layout_often)
    LinearLayout layoutOften;
    @BindView(R.id.layout_publish)
    LinearLayout layoutPublish;
    @BindView(R.id.layout_workroomset)
    LinearLayout layoutWorkroomSet;
    @BindView(R.id.layout_collect)
    LinearLayout layoutCollect;
    @BindView(R.id.layout_share)
    LinearLayout layoutShare;
    @BindView(R.id.layout_setting)
    LinearLayout layoutSetting;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.layout_card)
    LinearLayout layoutCard;
    @BindView(R.id.layout_header)
    RelativeLayout layoutHeader;
    @BindView(R.id.layout_mine)
    LinearLayout layoutMine;
    @BindView(R.id.layout_common)
    LinearLayout layoutCommon;
    @BindView(R.id.tv_toDeal)
    TextView tvToDeal;

    /**
     * Copies of the two newInstance arguments, left null when the fragment was built without
     * arguments.
     */
    private String mParam1;
    private String mParam2;
    /**
     * Status of the last user passed to loginEvent, or 0 when no user is logged in or the mobile
     * is empty. onViewClicked opens the six gated entries only when it equals 2, so it is only as
     * current as the last loginEvent call.
     */
    private int status = 0;

    public MineFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MineFragment.
     */
    public static MineFragment newInstance(String param1, String param2) {
        MineFragment fragment = new MineFragment();
        // The values go into the arguments Bundle rather than fields so they come back when the
        // system re-creates the fragment.
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment built with the public constructor has no arguments Bundle, so both params
        // stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Draws the header from the user UserManager holds and sets status before the presenter
        // starts, so the first taps are gated on that user; a null user takes the logged-out
        // branch.
        loginEvent(UserManager.getInstance().getUser());
        getPresenter().start();
    }

    @Override
    public MineContract.Presenter createPresenter() {
        return new MineFragmentPresenter();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    /**
     * Opens the screen for one of the six gated entries. onViewClicked calls it only after
     * checkLogin succeeded and status is 2, and each branch checks login once more before routing.
     * Ids other than the six listed fall through and do nothing.
     */
    public void toClick(final View view) {
        switch (view.getId()) {
            case R.id.layout_order:
                UserManager.getInstance().checkLogin(getActivity(), new UserManager.CallBack() {
                    @Override
                    public void onLogged() {
                        JIARouter.toMineOrderActivity(getActivity(), 0);
                    }
                });

                break;
            case R.id.layout_case:
                UserManager.getInstance().checkLogin(getActivity(), new UserManager.CallBack() {
                    @Override
                    public void onLogged() {

                        JIARouter.toMineCaseActivity(getActivity());

                    }
                });

                break;
            case R.id.iv_message:
                UserManager.getInstance().checkLogin(getContext(), new UserManager.CallBack() {
                    @Override
                    public void onLogged() {
                        JIARouter.toMessageActivity(getActivity());

                    }
                });

                break;
            case R.id.layout_often:
                UserManager.getInstance().checkLogin(getActivity(), new UserManager.CallBack() {
                    @Override
                    public void onLogged() {
                        JIARouter.toRecipeActivity(getActivity());
                    }
                });


                break;
            case R.id.layout_workroomset:
                UserManager.getInstance().checkLogin(getActivity(), new UserManager.CallBack() {
                    @Override
                    public void onLogged() {
                        JIARouter.toWorkRoomSetActivity(getActivity());
                    }
                });

                break;
            case R.id.layout_collect:
                UserManager.getInstance().checkLogin(getActivity(), new UserManager.CallBack() {
                    @Override
                    public void onLogged() {
                        JIARouter.toCollectActivity(getActivity());
                    }
                });

                break;
        }

    }

    /**
     * Single entry point for all eleven bound taps. When check() returns true the tap is ignored.
     * Otherwise layout_info and tv_toDeal share one login-guarded route, share and setting open
     * with no login check, publish only shows a toast, and every other id goes to the status-gated
     * default branch.
     */
    @OnClick({R.id.layout_info, R.id.tv_toDeal, R.id.layout_share, R.id.layout_setting, R.id.iv_message, R.id.layout_order, R.id.layout_case, R.id.layout_often, R.id.layout_publish, R.id.layout_workroomset, R.id.layout_collect})
    public void onViewClicked(final View view) {
        if (check()) {
            return;
        }
        switch (view.getId()) {
            case R.id.layout_info:
            case R.id.tv_toDeal:
                UserManager.getInstance().checkLogin(getActivity(), new UserManager.CallBack() {
                    @Override
                    public void onLogged() {
                        JIARouter.toPersonInfoActivity(getActivity());
                    }
                });

                break;
            case R.id.layout_share:
                JIARouter.toShareColleagueActivity(getActivity());

                break;
            case R.id.layout_setting:
                JIARouter.toSettingActivity(getActivity());
                break;
            case R.id.layout_publish:
                // Publish opens nothing; it only shows a toast.
                ToastUtil.showToast("敬请期待");
                break;
            // The default branch receives iv_message, layout_order, layout_case, layout_often,
            // layout_workroomset and layout_collect, which are exactly the ids toClick handles.
            default:
                // Only authenticated users (status 2) may open these entries
                UserManager.getInstance().checkLogin(getContext(), new UserManager.CallBack() {
                    @Override
                    public void onLogged() {
                        // status is read when checkLogin calls back, not when the tap happened, so
                        // a loginEvent in between can change the outcome.
                        if (2 == status) {
                            toClick(view);
                        } else {
                            // Any other status, including 0, is posted on RxBus as an
                            // AuthenticationEvent carrying the current value. For example, status
                            // 3 posts AuthenticationEvent(3) and opens nothing here.
                            RxBus.getInstance().post(new AuthenticationEvent(status));
                        }
                    }
                });
                break;
        }


    }

    /**
     * Redraws the header for user and caches its status. No user, or an empty mobile, counts as
     * logged out: status 0, a sign-in prompt, the card hidden, the logged-out background and the
     * default avatar. Otherwise status 0, 3 or 4 shows the card on the login background, and any
     * other status hides it on the authentication background.
     */
    @Override
    public void loginEvent(User user) {
        if (user == null || TextUtils.isEmpty(user.getMobile())) {
            status=0;
            tvName.setText("点击登录");
            tvTag.setText("欢迎来到示例医馆");
            layoutCard.setVisibility(View.GONE);
            layoutHeader.setBackground(getResources().getDrawable(R.drawable.ic_mine_unlogin));
            GlideUtils.loadImage(provideContext(), "", ivHeader, R.drawable.ic_header, 200, 0, 0, true);
            return;
        } else {
            // A logged-in user with status 0 still gets the card and the login background, unlike
            // the logged-out case, which also sets 0.
            status = user.getStatus();
            if(0==status||3==status||4==status){
                layoutCard.setVisibility(View.VISIBLE);
                layoutHeader.setBackground(getResources().getDrawable(R.drawable.ic_mine_login));
            }else{
                layoutHeader.setBackground(getResources().getDrawable(R.drawable.ic_mine_login_authentication));
                layoutCard.setVisibility(View.GONE);
            }
            GlideUtils.loadImage(provideContext(), user.getPhoto_path(), ivHeader, R.drawable.ic_header, 200, 0, 0, true);
            tvName.setText(StringUtils.joinString(user.getDoctor_name(), DateUtils.formarDataByLong("yyyy", new Date().getTime()), "工作室"));
            // The name finally shown is doctor_name, or the mobile number when doctor_name is
            // empty; a user with no name but a mobile shows the mobile.
            if (TextUtils.isEmpty(user.getDoctor_name())) {
                tvName.setText(user.getMobile());
            } else {
                tvName.setText(user.getDoctor_name());
            }

        }
    }

    /**
     * Steps the status of the user UserManager holds from 0 to 5 and wraps around: 2 becomes 3,
     * and 5 becomes 0. It then shows the new value and posts the user object on RxBus. It changes
     * the user but not the status field, which only loginEvent updates. Nothing happens when no
     * user is held.
     */
    public void textStatus() {
        User user = UserManager.getInstance().getUser();
        if (user != null) {
            int new_status = (user.getStatus() + 1) % 6;
            ToastUtil.showToast("稍等..." + new_status);
            user.setStatus(new_status);
            RxBus.getInstance().post(user);
        }
    }


}
