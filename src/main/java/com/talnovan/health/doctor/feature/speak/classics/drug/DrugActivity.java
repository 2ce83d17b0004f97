/*
 * Hosts the drug list screen: onCreate sets the layout and a toolbar with a back button, then
 * places one DrugFragment into the fl_container view. newIntent builds the launch Intent, carrying
 * the caller's int under the "type" key, and createPresenter returns null, so the activity keeps
 * no presenter of its own.
 */
package com.talnovan.health.doctor.feature.speak.classics.drug;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.talnovan.health.doctor.R;
import com.cyrenex.library.base.BaseActivity;
import com.cyrenex.library.base.IPresenter;
import com.cyrenex.library.common.ToolbarHelper;

public class DrugActivity extends BaseActivity {

    /**
     * Assigned only when this onCreate adds a new fragment; after a restore it stays null.
     */
    DrugFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drug);

        new ToolbarHelper.Builder()
                .setTitle("药")
                .setCanback(true)
                .build(this);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Adding only on a fresh start keeps a restored activity from stacking a second fragment
        // over the one the fragment manager brings back.
        if (savedInstanceState == null)
            ft.add(R.id.fl_container, (fragment = DrugFragment.newInstance("","")));
        ft.commit();
    }

    public static Intent newIntent(Context context,int type) {
        Intent intent = new Intent(context, DrugActivity.class);
        intent.putExtra("type",type);
        return intent;
    }

    @Override
    public IPresenter createPresenter() {
        return null;
    }

}
