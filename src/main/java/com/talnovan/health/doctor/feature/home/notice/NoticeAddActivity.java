/*
 * Screen that either shows one notice read-only or lets the user write and send a new one, chosen
 * by whether a NoticeItemBean arrives in the "bean" intent extra. In view mode the inputs are
 * disabled and the text shows in a plain TextView. In create mode a send menu item validates title
 * and content, checks login and asks the presenter to publish. When the presenter reports success,
 * the activity broadcasts a NoticeEvent so the list presenter reloads, then closes.
 */
package com.talnovan.health.doctor.feature.home.notice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.common.UserManager;
import com.talnovan.health.doctor.data.event.NoticeEvent;
import com.talnovan.health.doctor.data.model.NoticeItemBean;
import com.cyrenex.library.base.BaseActivity;
import com.cyrenex.library.common.RxBus;
import com.cyrenex.library.common.ToolbarHelper;
import com.cyrenex.library.helper.wiget.CalculateEdittext;
import com.cyrenex.library.utils.ToastUtil;

public class NoticeAddActivity extends BaseActivity<NoticeAddContract.Presenter> implements NoticeAddContract.View {

    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.tv_content)
    CalculateEdittext tvContent;

    ToolbarHelper toolbarHelper;
    /**
     * Non-null means view mode; onCreateOptionsMenu also reads it, so it must be set in onCreate
     * before the menu is built.
     */
    NoticeItemBean bean;
    @BindView(R.id.tv_contentdetal)
    TextView tvContentdetal;

    @BindView(R.id.tv_hint)
    TextView tvHint;

    @Override
    public NoticeAddContract.Presenter createPresenter() {
        return new NoticeAddPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_add);
        ButterKnife.bind(this);
        // The key must match the one newIntent writes; a missing extra yields null, which means
        // create mode.
        bean = getIntent().getParcelableExtra("bean");
        String title = "";
        if (bean != null) {
            tvContent.setEnabled(false);
            tvName.setEnabled(false);


            tvName.setText(bean.getTitle());
            tvContentdetal.setText(bean.getContent());
            tvContent.setVisibility(View.GONE);
            tvHint.setVisibility(View.GONE);
            tvContentdetal.setVisibility(View.VISIBLE);

            title = "公告详情";
        }else {
            // The current text length is read first so that setNumLength and setSelection both
            // start from it.
            String s = tvContent.getEdittextStr();
            tvContent.setEditHeight(200);
            tvContent.setHint("请输入消息内容");
            tvContent.setNumLength(s.length(),300);

            tvContent.requestFocus();
            tvContent.setSelection(s.length());

            title = "新增公告";
        }
        toolbarHelper = new ToolbarHelper.Builder()
                .setTitle(title)
                .setCanback(true)
                .build(this);
        toolbarHelper.setMenuItemOnClickListener(onMenuItemClick);

        // These focus requests and the always-visible keyboard setting apply in both modes,
        // including view mode, where the fields are disabled.
        tvName.setFocusable(true);
        tvName.setFocusableInTouchMode(true);
        tvName.requestFocus();
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    public static Intent newIntent(Context context, NoticeItemBean bean) {
        Intent intent = new Intent(context, NoticeAddActivity.class);
        intent.putExtra("bean",bean);
        return intent;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only create mode gets the send item; in view mode the menu stays empty, so the click
        // listener is never reached.
        if (bean == null) {
            menu.add(1, 1, 1, "发送");
            menu.getItem(0).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        }
        return true;
    }

    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            if (check()) return false;
            final String name = tvName.getText().toString().trim();
            final String content = tvContent.getEdittextStr();

            // Both are trimmed (getEdittextStr trims too), so content made only of spaces fails
            // this check.
            if (TextUtils.isEmpty(name)) {
                ToastUtil.showToast("名称不能为空");
                return false;
            }
            if (TextUtils.isEmpty(content)) {
                ToastUtil.showToast("内容不能为空");
                return false;
            }
            // Publishing waits for the login check and a non-zero user id; with id 0 the tap still
            // returns true but nothing is sent.
            UserManager.getInstance().checkLogin(provideContext(), new UserManager.CallBack() {
                @Override
                public void onLogged() {
                    long uid = UserManager.getInstance().getUserId();
                    if (0 != uid) {
                        getPresenter().doctorReleaseNotice(uid, name, content);
                    }
                }
            });
            return true;
        }
    };

    @Override
    public void doctorReleaseNoticeOk() {
        //发布系统公告成功,通知Fragment刷新数据
        RxBus.getInstance().post(new NoticeEvent());
        finish();
    }
}
