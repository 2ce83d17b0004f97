/*
 * Shows the current user's past prescription-photo submissions. It sets up a toolbar with a back
 * button and hosts a PrescriptionPictureFragment in fl_container. The fragment's own presenter
 * does all loading, so this activity has no presenter.
 */
package com.talnovan.health.doctor.feature.home.reply.picture;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.common.UserManager;
import com.talnovan.health.doctor.data.model.CommonRequestBean;
import com.cyrenex.library.base.BaseActivity;
import com.cyrenex.library.base.IPresenter;
import com.cyrenex.library.common.ToolbarHelper;

public class HistoryPrescriptionPictureActivity extends BaseActivity {

    PrescriptionPictureFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_picture);
        new ToolbarHelper.Builder()
                .setTitle("历史拍方记录")
                .setCanback(true)
                .build(this);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // The request bean carries the current user's id, unboxed with longValue(), and the
        // fragment gets an empty second argument. A new instance is built on every onCreate, but
        // the check below adds it only on a first start.
        fragment = PrescriptionPictureFragment.newInstance(
                new CommonRequestBean(UserManager.getInstance().getUserId().longValue()),
                "");
        // A recreated activity gets its fragment back in fl_container, so it is added on a first
        // start only.
        if (savedInstanceState == null)
            transaction.add(R.id.fl_container,fragment);
        // Commit runs on both paths; after recreation the transaction is empty.
        transaction.commit();
    }

    /**
     * No extras are needed because the fragment's arguments come from UserManager inside onCreate.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, HistoryPrescriptionPictureActivity.class);
    }

    @Override
    public IPresenter createPresenter() {
        // Returning null means this screen has no presenter of its own.
        return null;
    }
}
