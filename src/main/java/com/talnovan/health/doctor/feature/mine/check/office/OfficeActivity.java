/*
 * Hosts the department list screen. It sets the layout, builds a toolbar titled 科室 with a back
 * button, and places one OfficeFragment in fl_container. newIntent builds the Intent that opens
 * it.
 */
package com.talnovan.health.doctor.feature.mine.check.office;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.talnovan.health.doctor.R;
import com.cyrenex.library.base.BaseActivity;
import com.cyrenex.library.base.IPresenter;
import com.cyrenex.library.common.ToolbarHelper;

public class OfficeActivity extends BaseActivity {

    OfficeFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_office);
        new ToolbarHelper.Builder()
                .setTitle("科室")
                .setCanback(true)
                .build(this);

        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the earlier one, so adding again would stack a duplicate; in that case the
        // field stays null.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (savedInstanceState == null)
            transaction.add(R.id.fl_container, fragment = OfficeFragment.newInstance("",""));
        transaction.commit();

    }

    @Override
    public IPresenter createPresenter() {
        return null;
    }

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, OfficeActivity.class);
        return intent;
    }
}
