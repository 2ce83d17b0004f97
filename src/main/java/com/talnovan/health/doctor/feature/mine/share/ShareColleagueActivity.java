/*
 * Shows the signed-in doctor's colleague code as a QR image and shares that image to WeChat.
 * onCreate asks the presenter for code type 2, and setDoctorCode turns the answer into a square
 * bitmap in ivCode. The share button opens a popup whose three buttons all go to toShare. toShare
 * only sends once the bitmap exists and WeChat passes the support check.
 */
package com.talnovan.health.doctor.feature.mine.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.common.UserManager;
import com.talnovan.health.doctor.feature.home.card.DoctorCardBean;
import com.talnovan.health.doctor.feature.home.card.MineCardContract;
import com.talnovan.health.doctor.feature.home.card.MineCardPresenter;
import com.talnovan.health.doctor.utils.ImagePickerUtils;
import com.talnovan.health.doctor.utils.helper.ShareManager;
import com.cyrenex.library.base.BaseActivity;
import com.cyrenex.library.common.ToolbarHelper;
import com.cyrenex.library.utils.ScreenUtil;
import com.cyrenex.library.utils.ToastUtil;
import com.cyrenex.library.utils.ui.widget.MyPopTools;

/**
 * 同事分享: the doctor's code for colleagues (type 2) as a QR image, shared to WeChat.
 */
public class ShareColleagueActivity extends BaseActivity<MineCardContract.Presenter> implements MineCardContract.View {

    ImageView ivCode;
    /**
     * Stays null until setDoctorCode builds the QR image, and also stays null when the code is
     * empty, because createQRImage then returns null.
     */
    Bitmap bitmap;
    /**
     * Each showShare call builds a new popup. toShare dismisses it, which works because toShare is
     * only reached from that popup's buttons.
     */
    PopupWindow popupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_colleague);
        ivCode = findViewById(R.id.iv_code);
        new ToolbarHelper.Builder().setTitle("同事分享").setCanback(true).build(this);
        findViewById(R.id.tv_share).setOnClickListener(v -> showShare());
        getPresenter().start();
        // Type 2 is the colleague code. The result comes back through the view callback
        // setDoctorCode.
        getPresenter().getDoctorCode(UserManager.getInstance().getUserId(), 2);
    }

    @Override
    public void setDoctorCode(DoctorCardBean bean) {
        if (bean != null) {
            // 200 dp converted to pixels, for example 600 px at density 3. The QR image is that
            // many pixels on each side.
            int width = ScreenUtil.dip2px(provideContext(), 200.0f);
            bitmap = ImagePickerUtils.createQRImage(bean.getCode(), width, width);
            ivCode.setImageBitmap(bitmap);
        }
    }

    /**
     * The share popup of MineCardActivity: 1 朋友圈, 2 朋友, 0 cancel.
     */
    private void showShare() {
        if (check()) {
            return;
        }
        popupWindow = new MyPopTools().getPopWindow(R.layout.pop_share, this, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        View contentView = popupWindow.getContentView();
        // 1 shares to the timeline, 2 sends to a chat and 0 only closes. toShare passes toTimeline
        // as true only for 1.
        contentView.findViewById(R.id.layout_circle).setOnClickListener(v -> toShare(1));
        contentView.findViewById(R.id.layout_friend).setOnClickListener(v -> toShare(2));
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> toShare(0));
        // ivCode only supplies the window to attach to. The popup sits at the top of the screen
        // with no offset.
        popupWindow.showAtLocation(ivCode, Gravity.TOP, 0, 0);
    }

    private void toShare(int type) {
        if (type == 1 || type == 2) {
            // If WeChat is missing or too old, this returns before the dismiss, so the toast
            // appears and the popup stays open.
            if (!ShareManager.getInstance(provideContext()).isWXAppInstalledAndSupported()) {
                ToastUtil.showToast(R.string.wechat_uninstalled);
                return;
            }
            // Nothing to share until the code has arrived.
            if (bitmap != null) {
                ShareManager.getInstance(this).shareFriendsImage(bitmap, 1 == type);
            }
        }
        // Runs for cancel and after a share attempt, including one that sent nothing because the
        // bitmap was still null.
        popupWindow.dismiss();
    }

    @Override
    public MineCardContract.Presenter createPresenter() {
        return new MineCardPresenter();
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, ShareColleagueActivity.class);
    }
}
