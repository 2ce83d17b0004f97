/*
 * Binds MessageBean items into item_message rows: title, content, formatted creation time, a type
 * label, an unread dot and a delete checkbox whose visibility depends on the adapter's type. For
 * message type "3" the content is parsed as JSON into a ContentBean. That bean is cached on the
 * item and supplies both the shown description and a set/unset status badge. The fragment later
 * reads the cached bean when it opens the follow-up popup.
 */
package com.talnovan.health.doctor.feature.home.message;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talnovan.health.doctor.R;
import com.cyrenex.library.common.CommonAdapter;
import com.cyrenex.library.common.CommonViewHolder;
import com.cyrenex.library.utils.DateUtils;
import com.cyrenex.library.utils.StringUtils;

import java.util.List;

public class MessageAdapter extends CommonAdapter<MessageBean> {

    private int type = 1;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public MessageAdapter(List<MessageBean> data, int type) {
        super(R.layout.item_message, data);
        this.type = type;
        gson = new Gson();
    }

    Gson gson;

    @Override
    protected void convert(CommonViewHolder holder, MessageBean item) {
        holder.setText(R.id.tv_name,item.getTitle()).setText(R.id.tv_content,item.getContent())
                .setText(R.id.tv_time, DateUtils.formarDataByLong("yyyy-MM-dd HH:mm:ss",item.getCreated_at()))
                .setText(R.id.tv_type, StringUtils.getMessageType(item.getType()));
        ImageView ivDelete =  holder.getView(R.id.iv_delete);
        TextView tvStatus = holder.getView(R.id.tv_status);




        // Visibility depends only on whether the adapter type is 2; the selected state set below
        // mirrors the item's checkbox flag, so toggling that flag and rebinding updates the icon.
        holder.setGone(R.id.iv_delete,type!=2);
        TextView tvContent = holder.getView(R.id.tv_content);
        // Any is_read value other than "1", including null, counts as unread here and in the type
        // "3" badge below.
        holder.setGone(R.id.iv_red,!"1".equals(item.getIs_read()));

        // Clicks on these two views reach the fragment's onItemChildClick, which tells them apart
        // by view id.
        holder.addOnClickListener(R.id.layout_item,R.id.iv_delete);
        ivDelete.setSelected(item.isCheckBoxStatus());

        switch (item.getType()) {
            case "3":
                tvStatus.setVisibility(View.VISIBLE);
                String content = item.getContent();
                if (!TextUtils.isEmpty(content)) {
                    // Empty content skips parsing and keeps the raw text from the chained setText;
                    // Gson throws JsonSyntaxException when the content is not valid JSON.
                    ContentBean bean = gson.fromJson(content,ContentBean.class);
                    if (bean!=null) {
                        item.setBean(bean);
                        tvContent.setText(bean.getDesc());
                    }
                }
                // Unread type "3" items show "未设置" (not set) in the selected state; read ones show
                // "已设置" (set) unselected.
                if (!"1".equals(item.getIs_read())) {
                    tvStatus.setSelected(true);
                    tvStatus.setText("未设置");
                } else {
                    tvStatus.setSelected(false);
                    tvStatus.setText("已设置");
                }

                break;
             default:
                 tvStatus.setVisibility(View.GONE);
                 tvContent.setText(item.getContent());
                 break;
        }
    }
}
