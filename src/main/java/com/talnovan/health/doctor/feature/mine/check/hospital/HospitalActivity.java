/*
 * Hosts the hospital list screen. It sets the layout, builds a toolbar titled 医疗机构 with a back
 * button, and places one HospitalFragment in fl_container. Other screens open it with the Intent
 * from newIntent.
 */
package com.talnovan.health.doctor.feature.mine.check.hospital;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.talnovan.health.doctor.R;
import com.cyrenex.library.base.BaseActivity;
import com.cyrenex.library.base.IPresenter;
import com.cyrenex.library.common.ToolbarHelper;

public class HospitalActivity extends BaseActivity {

    HospitalFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital);
        new ToolbarHelper.Builder()
                .setTitle("医疗机构")
                .setCanback(true)
                .build(this);

        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the earlier fragment, so adding again would stack a second copy; in that case
        // the field stays null.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (savedInstanceState == null)
            transaction.add(R.id.fl_container, fragment = HospitalFragment.newInstance("",""));
        transaction.commit();

    }

    @Override
    public IPresenter createPresenter() {
        return null;
    }

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, HospitalActivity.class);
        return intent;
    }
}
