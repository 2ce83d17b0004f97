/*
 * Shows a doctor's card with name, job title, avatar and a QR code, and lets the user save it to
 * the gallery or share it as an image. onCreate fills two card layouts with the same values from
 * the User in the intent and asks the presenter for the code. The presenter calls setDoctorCode
 * back, which draws one QR bitmap into both code ImageViews. Saving and sharing both capture
 * layoutGroup1 as a bitmap, so changes meant to appear in the saved or shared image belong in that
 * second copy. Sharing opens a popup whose three buttons all end in toReplyOne.
 */
package com.talnovan.health.doctor.feature.home.card;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.common.UserManager;
import com.talnovan.health.doctor.utils.ImagePickerUtils;
import com.talnovan.health.doctor.utils.helper.ShareManager;
import com.cyrenex.library.base.BaseActivity;
import com.cyrenex.library.common.ToolbarHelper;
import com.cyrenex.library.model.User;
import com.cyrenex.library.utils.GlideUtils;
import com.cyrenex.library.utils.ImageUtil;
import com.cyrenex.library.utils.ScreenUtil;
import com.cyrenex.library.utils.ToastUtil;
import com.cyrenex.library.utils.ui.widget.MyPopTools;

public class MineCardActivity extends BaseActivity<MineCardContract.Presenter> implements MineCardContract.View {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.layout_share)
    RelativeLayout layoutShare;
    @BindView(R.id.layout_save)
    RelativeLayout layoutSave;
    @BindView(R.id.layout_group)
    RelativeLayout layoutGroup;
    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.tv_job1)
    TextView tvJob1;
    @BindView(R.id.iv_code1)
    ImageView ivCode1;
    @BindView(R.id.iv_header1)
    ImageView ivHeader1;
    @BindView(R.id.layout_group1)
    RelativeLayout layoutGroup1;

    /**
     * Holds the popup from the latest showShare call so toReplyOne can dismiss it; null until the
     * first share tap.
     */
    PopupWindow popupWindow;
    User user;

    /**
     * Side length in pixels of the square QR bitmap.
     */
    int cardWidth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_card);
        // Views must be bound before any line below touches them.
        ButterKnife.bind(this);
        getPresenter().start();

        // Set before the code request at the end of onCreate because setDoctorCode reads it when
        // the result arrives.
        cardWidth = ScreenUtil.dip2px(provideContext(), 200.0f);

        // Without the "user" extra both cards keep their layout defaults for name, job and avatar,
        // but the QR code is still requested.
        user = getIntent().getParcelableExtra("user");
        if (user != null) {
            tvName.setText(user.getDoctor_name());
            tvName1.setText(user.getDoctor_name());
            tvJob.setText(user.getJobTitle());
            tvJob1.setText(user.getJobTitle());
            GlideUtils.loadImage(provideContext(), user.getPhoto_path(), ivHeader,
                    R.drawable.ic_header, 200, 0, 0.0f, true);
            GlideUtils.loadImage(provideContext(), user.getPhoto_path(), ivHeader1,
                    R.drawable.ic_header, 200, 0, 0.0f, true);
        }
        new ToolbarHelper.Builder()
                .setTitle("添加患者")
                .setCanback(true)
                .build(this);

        // The code is requested for the UserManager user id, not for the user passed in the
        // intent.
        getPresenter().getDoctorCode(UserManager.getInstance().getUserId(), 1);
    }

    /**
     * Last bitmap captured for sharing in toReplyOne; the save branch uses its own local bitmap
     * instead.
     */
    Bitmap bitmap;


    @Override
    public MineCardContract.Presenter createPresenter() {
        return new MineCardPresenter();
    }

    /**
     * The user goes under the "user" key that onCreate reads back, so the two keys must match.
     */
    public static Intent newIntent(Context context, User user) {
        Intent intent = new Intent(context, MineCardActivity.class);
        intent.putExtra("user", user);
        return intent;
    }

    @OnClick({R.id.layout_share, R.id.layout_save})
    public void onViewClicked(View view) {
        // When the base class check() returns true the click is dropped before either action runs.
        if (check()) {
            return;
        }
        switch (view.getId()) {
            case R.id.layout_share:
                showShare();
                break;
            case R.id.layout_save:
                // Captures the second card copy; if capture gives null, nothing is saved and no
                // message is shown.
                Bitmap bitmap = ImageUtil.loadBitmapFromView(layoutGroup1);
                if (bitmap != null)
                    ImageUtil.saveBmp2Gallery(provideContext(), bitmap, "我的名片");
                break;
        }
    }

    @Override
    public void setDoctorCode(DoctorCardBean bean) {
        if (bean != null) {
            // One square bitmap is made and shared by both ImageViews; a null bean leaves both
            // empty.
            final Bitmap bitmap = ImagePickerUtils.createQRImage(bean.getCode(), cardWidth, cardWidth);
            ivCode.setImageBitmap(bitmap);
            ivCode1.setImageBitmap(bitmap);
        }
    }

    private void showShare() {
        // A new popup is built on each share tap and replaces the previous reference.
        popupWindow = new MyPopTools().getPopWindow(R.layout.pop_share, this, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        View contentView = popupWindow.getContentView();
        popupWindow.setFocusable(true);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
            }
        });
        LinearLayout layout_circle = contentView.findViewById(R.id.layout_circle);
        LinearLayout layout_friend =  contentView.findViewById(R.id.layout_friend);
        TextView tv_cancel =  contentView.findViewById(R.id.tv_cancel);
        // Types 1 and 2 select the two share targets and 0 is cancel; all three go through
        // toReplyOne.
        layout_circle.setOnClickListener(v -> toReplyOne(1));
        layout_friend.setOnClickListener(v -> toReplyOne(2));
        tv_cancel.setOnClickListener(v -> toReplyOne(0));
        // Shown at the top of the window that holds tvJob.
        popupWindow.showAtLocation(tvJob, Gravity.TOP, 0, 0);
    }

    /**
     * Type 1 passes true and type 2 passes false as the second argument to shareFriendsImage; any
     * other value only dismisses the popup.
     */
    public void toReplyOne(int type) {
        if (type == 1 || type == 2) {
            // When this check fails the method returns before dismissing, so the popup stays open
            // behind the toast.
            if (!ShareManager.getInstance(provideContext()).isWXAppInstalledAndSupported()) {
                ToastUtil.showToast(R.string.wechat_uninstalled);
                return;
            }

            bitmap = ImageUtil.loadBitmapFromView(layoutGroup1);
            ShareManager.getInstance(this).shareFriendsImage(bitmap, 1 == type);
        }
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
