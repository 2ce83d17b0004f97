/*
 * Entry screen for the photo-prescription flow. It takes a FromBean from the launching intent and
 * stamps it with the current user's id. Two buttons then lead either to the history list or to the
 * next step, which receives that FromBean.
 */
package com.talnovan.health.doctor.feature.home.reply.picture;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.common.JIARouter;
import com.talnovan.health.doctor.common.UserManager;
import com.talnovan.health.doctor.feature.home.FromBean;
import com.cyrenex.library.base.BaseActivity;
import com.cyrenex.library.base.IPresenter;
import com.cyrenex.library.common.ToolbarHelper;

public class ReplayPictureActivity extends BaseActivity {

    FromBean fromBean;

    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.tv_next)
    TextView tvNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_replay_photo);
        ButterKnife.bind(this);
        // The key "fromBean" must match newIntent. The value is dereferenced on the next line, so
        // the extra must be present.
        fromBean = getIntent().getParcelableExtra("fromBean");
        // The doctor id is replaced before the bean is passed on, whatever the caller put there.
        fromBean.setDoctorId(UserManager.getInstance().getUserId());
        new ToolbarHelper.Builder()
                .setTitle("拍照开方")
                .setCanback(true)
                .build(this);
        // The next button is put in its selected state once, when the screen opens.
        tvNext.setSelected(true);
    }

    @OnClick({R.id.tv_history, R.id.tv_next})
    public void onViewClicked(View view) {
        // When check() returns true the click is ignored.
        if(check()){
            return;
        }
        switch (view.getId()) {
            case R.id.tv_history:
                //历史拍方记录
                JIARouter.toHistoryPrescriptionPictureActivity(this);
                break;
            case R.id.tv_next:
                //下一步
                JIARouter.toAddPrescriptionPictureActivity(this,fromBean);
                break;
        }
    }

    public static Intent newIntent(Context context, FromBean fromBean) {
        Intent intent = new Intent(context, ReplayPictureActivity.class);
        intent.putExtra("fromBean",fromBean);
        return intent;
    }

    @Override
    public IPresenter createPresenter() {
        return null;
    }
}
