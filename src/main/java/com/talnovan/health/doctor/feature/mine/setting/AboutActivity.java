/*
 * Shows an about screen: it inflates the layout, binds the header image and version text, sets up
 * a toolbar with a back action and fills the version text from the app's version name. It has no
 * presenter, and callers open it through the intent returned by newIntent.
 */
package com.talnovan.health.doctor.feature.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnovan.health.doctor.R;
import com.cyrenex.library.base.BaseActivity;
import com.cyrenex.library.base.IPresenter;
import com.cyrenex.library.common.ToolbarHelper;
import com.cyrenex.library.utils.AppUtil;
import com.cyrenex.library.utils.StringUtils;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ButterKnife.bind(this);
        new ToolbarHelper.Builder().setTitle("关于").setCanback(true).build(this);
        // The label and the version name are joined into one string before display.
        tvVersion.setText(StringUtils.joinString("版本号", AppUtil.getVersionName(this.provideContext())));
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, AboutActivity.class);
    }

    @Override
    public IPresenter createPresenter() {
        return null;
    }
}
