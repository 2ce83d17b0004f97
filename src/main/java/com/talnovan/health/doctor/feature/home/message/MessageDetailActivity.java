/*
 * Shows one notice in full. The MessageBean passed in the intent supplies its id, the presenter
 * fetches the detail by that id, and the reply fills the sender type, title, time and content
 * views. Views are bound with ButterKnife before the request starts, so they exist when the reply
 * arrives.
 */
package com.talnovan.health.doctor.feature.home.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnovan.health.doctor.R;
import com.cyrenex.library.base.BaseActivity;
import com.cyrenex.library.common.ToolbarHelper;
import com.cyrenex.library.utils.DateUtils;
import com.cyrenex.library.utils.StringUtils;

public class MessageDetailActivity extends BaseActivity<MessageDetailContract.Presenter> implements MessageDetailContract.View {

    MessageBean bean;
    @BindView(R.id.tv_from)
    TextView tvFrom;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_detail);
        ButterKnife.bind(this);
        // Read with the same "bean" key that newIntent writes; if the extra is absent, no request
        // is made and the views keep their layout text.
        bean = getIntent().getParcelableExtra("bean");
        new ToolbarHelper.Builder().setTitle("消息中心").setCanback(true).build(this);
        getPresenter().start();
        if (bean != null) {
            getPresenter().getDoctorSystemNaticeDetail(bean.getId());
        }
    }

    @Override
    public MessageDetailContract.Presenter createPresenter() {
        return new MessageDetailPresenter();
    }

    @Override
    public void setDoctorSystemNaticeDetail(MessageBean bean) {
        if (bean != null) {
            // Prefixes "来自：" (from) to the label derived from the message type.
            tvFrom.setText(StringUtils.joinString("来自：",StringUtils.getMessageType(bean.getType())));
            tvTitle.setText(bean.getTitle());
            tvTime.setText(DateUtils.formarDataByLong("yyyy-MM-dd HH:mm:ss",bean.getCreated_at()));
            tvContent.setText(bean.getContent());
        }
    }

    public static Intent newIntent(Context context, MessageBean bean) {
        Intent intent = new Intent(context, MessageDetailActivity.class);
        intent.putExtra("bean", bean);
        return intent;
    }
}
