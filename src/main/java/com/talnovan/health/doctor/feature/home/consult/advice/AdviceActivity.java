/*
 * Edits the doctor's advice text. The bean from the intent, or a new one, fills an editor that
 * counts up to 300 characters. The Save menu item writes the text back into the bean, posts the
 * bean on RxBus and closes the screen. The screen has no presenter.
 */
package com.talnovan.health.doctor.feature.home.consult.advice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.talnovan.health.doctor.R;
import com.cyrenex.library.base.BaseActivity;
import com.cyrenex.library.base.IPresenter;
import com.cyrenex.library.common.RxBus;
import com.cyrenex.library.common.ToolbarHelper;
import com.cyrenex.library.helper.wiget.CalculateEdittext;

/**
 * 医生建议（医嘱），保存后发给开方页面
 */
public class AdviceActivity extends BaseActivity {

    CalculateEdittext tvContent;
    AdviceBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advice);
        tvContent = findViewById(R.id.tv_content);
        bean = getIntent().getParcelableExtra("bean");
        if (bean == null) {
            bean = new AdviceBean();
        }
        // A null content is shown as an empty editor, and the cursor is placed after any existing
        // text.
        String s = bean.getContent() == null ? "" : bean.getContent();
        tvContent.setEditHeight(200);
        tvContent.setHint("请输入医嘱，如饮食禁忌、服药注意事项");
        tvContent.setNumLength(s.length(), 300);
        tvContent.setText(s);
        tvContent.setSelection(s.length());
        new ToolbarHelper.Builder().setTitle("医嘱").setCanback(true).build(this)
                .setMenuItemOnClickListener(item -> {
                    // When check() returns true the save is skipped and false is returned, so the
                    // screen stays open.
                    if (check()) return false;
                    bean.setContent(tvContent.getEdittextStr());
                    RxBus.getInstance().post(bean);
                    finish();
                    return true;
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // This is the only menu item, so the toolbar listener does not check which item was
        // clicked.
        menu.add(1, 1, 1, "保存");
        menu.getItem(0).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return true;
    }

    public static Intent newIntent(Context context, AdviceBean bean) {
        Intent intent = new Intent(context, AdviceActivity.class);
        intent.putExtra("bean", bean);
        return intent;
    }

    @Override
    public IPresenter createPresenter() {
        return null;
    }
}
