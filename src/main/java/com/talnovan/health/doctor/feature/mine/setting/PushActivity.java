/*
 * Shows six notification switches that share a single listener, under a toolbar with a back
 * button. Toggling a switch changes only its on-screen state. createPresenter returns null, so no
 * presenter is created for this screen.
 */
package com.talnovan.health.doctor.feature.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnovan.health.doctor.R;
import com.cyrenex.library.base.BaseActivity;
import com.cyrenex.library.base.IPresenter;
import com.cyrenex.library.common.ToolbarHelper;

public class PushActivity extends BaseActivity {
    /**
     * Bound from the layout but never given text here.
     */
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.st_recommend)
    Switch stRecommend;
    @BindView(R.id.st_approve)
    Switch stApprove;
    @BindView(R.id.st_activity)
    Switch stActivity;
    @BindView(R.id.st_message)
    Switch stMessage;
    @BindView(R.id.st_support)
    Switch stSupport;
    @BindView(R.id.st_quiet)
    Switch stQuiet;

    /**
     * The intent takes no extras.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, PushActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push);
        ButterKnife.bind(this);
        new ToolbarHelper.Builder()
                .setTitle("推送消息设置")
                .setCanback(true)
                .build(this);

        // All six switches report to the same listener.
        stRecommend.setOnCheckedChangeListener(listener);
        stApprove.setOnCheckedChangeListener(listener);
        stActivity.setOnCheckedChangeListener(listener);
        stMessage.setOnCheckedChangeListener(listener);
        stSupport.setOnCheckedChangeListener(listener);
        stQuiet.setOnCheckedChangeListener(listener);
    }

    // Switch changes are not acted on
    CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        }
    };

    @Override
    public IPresenter createPresenter() {
        // Returning null means this activity has no presenter.
        return null;
    }
}
