/*
 * Shows the common-questions screen: it sets the toolbar title with a back button and places a
 * QuestionFragment in fl_container.
 */
package com.talnovan.health.doctor.feature.home.question;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.talnovan.health.doctor.R;
import com.cyrenex.library.base.BaseActivity;
import com.cyrenex.library.base.IPresenter;
import com.cyrenex.library.common.ToolbarHelper;

/**
 * 常见问题
 */
public class QuestionActivity extends BaseActivity {

    QuestionFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question);
        new ToolbarHelper.Builder()
                .setTitle("常见问题")
                .setCanback(true)
                .build(this);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Only a fresh start adds the fragment; after recreation the fragment manager restores it,
        // the commit is empty and the fragment field stays null.
        if (savedInstanceState == null)
            transaction.add(R.id.fl_container, fragment = QuestionFragment.newInstance(0, ""));
        transaction.commit();
    }

    @Override
    public IPresenter createPresenter() {
        return null;
    }

    /**
     * Needs no extras; the fragment always gets type 0 and an empty second argument.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, QuestionActivity.class);
    }
}
