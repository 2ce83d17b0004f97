/*
 * Hosts the job title list screen. It sets the layout, builds a toolbar titled 职称 with a back
 * button, and places in fl_container one JobFragment created with the argument "jobTitle".
 * newIntent builds the Intent that opens it.
 */
package com.talnovan.health.doctor.feature.mine.check.job;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.talnovan.health.doctor.R;
import com.cyrenex.library.base.BaseActivity;
import com.cyrenex.library.base.IPresenter;
import com.cyrenex.library.common.ToolbarHelper;

public class JobActivity extends BaseActivity {

    JobFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job);
        new ToolbarHelper.Builder()
                .setTitle("职称")
                .setCanback(true)
                .build(this);

        // Adding only when savedInstanceState is null keeps a single fragment. On recreation the
        // fragment manager restores the old one and the field stays null.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (savedInstanceState == null)
            transaction.add(R.id.fl_container, fragment = JobFragment.newInstance("jobTitle",""));
        transaction.commit();

    }

    @Override
    public IPresenter createPresenter() {
        return null;
    }

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, JobActivity.class);
        return intent;
    }
}
