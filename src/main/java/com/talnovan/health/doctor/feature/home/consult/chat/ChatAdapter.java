/*
 * Renders each chat message as a list row, choosing the layout from MessageBodyBean.getItemType().
 * Left rows show the patient avatar and right rows show the user's own. Text rows show content as
 * text and image rows load content as an image address. The visit-result card parses content as
 * JSON, while the other cards show it as it is.
 */
package com.talnovan.health.doctor.feature.home.consult.chat;

import android.widget.ImageView;

import com.google.gson.Gson;
import com.talnovan.health.doctor.R;
import com.cyrenex.library.common.CommonMultiItemAdapter;
import com.cyrenex.library.common.CommonViewHolder;
import com.cyrenex.library.utils.GlideUtils;
import com.cyrenex.library.utils.ScreenUtil;
import com.cyrenex.library.utils.StringUtils;

import java.util.List;

public class ChatAdapter extends CommonMultiItemAdapter<MessageBodyBean> {


    /**
     * Avatar address for the TEXT_RIGHT and IMAGE_RIGHT rows.
     */
    String minePhoto;
    /**
     * Avatar address for the TEXT_LEFT, IMAGE_LEFT and CARD_RESULT rows.
     */
    String patientPhoto;
    /**
     * A single Gson instance, reused by every CARD_RESULT bind.
     */
    Gson gson = new Gson();
    public ChatAdapter(List<MessageBodyBean> data, String minePhoto, String patientPhoto) {
        super(data);
        this.minePhoto = minePhoto;
        this.patientPhoto = patientPhoto;
        // Every value getItemType() can return needs a layout here; prescription, visit, bill and
        // done cards share one.
        addItemType(MessageBodyBean.TEXT_LEFT, R.layout.item_chat_text_left);
        addItemType(MessageBodyBean.TEXT_RIGHT, R.layout.item_chat_text_right);
        addItemType(MessageBodyBean.IMAGE_RIGHT, R.layout.item_chat_image_right);
        addItemType(MessageBodyBean.IMAGE_LEFT, R.layout.item_chat_image_left);
        addItemType(MessageBodyBean.CARD_RESULT , R.layout.item_chat_visitresult_right);
        addItemType(MessageBodyBean.CARD_PRESCRIPTION , R.layout.item_chat_card);
        addItemType(MessageBodyBean.CARD_SUBSEQUENT_VISIT , R.layout.item_chat_card);
        addItemType(MessageBodyBean.CARD_DONE , R.layout.item_chat_card);
        addItemType(MessageBodyBean.CARD_SUBSEQUENT_VISIT_BILL , R.layout.item_chat_card);
    }

    @Override
    protected void convert(CommonViewHolder helper, MessageBodyBean item) {
        // This view is looked up for every row, but the four shared card types never load an
        // avatar into it.
        ImageView header = helper.getView(R.id.iv_header);
        // The switch uses getItemType(), not getType(). So a patient's text and the user's own
        // text both carry type 1, yet they land in different cases.
        switch (item.getItemType()){
            case MessageBodyBean.IMAGE_LEFT:
                helper.addOnClickListener(R.id.iv_image);
                ImageView image = helper.getView(R.id.iv_image);
                // For image rows, content holds the image address; the last argument is 5dp
                // converted to pixels for this screen.
                GlideUtils.loadImage(mContext , item.getContent() , image , R.color.line , 200, ScreenUtil.dip2px(mContext , 5));
                GlideUtils.loadImage(mContext , patientPhoto , header ,R.color.line , 200 , 0 , 0.0F , true);
                break;
            case MessageBodyBean.TEXT_LEFT:
                helper.setText(R.id.tv_content , item.getContent());
                GlideUtils.loadImage(mContext , patientPhoto , header ,R.color.line , 200 , 0 , 0.0F , true);
                break;
            case MessageBodyBean.TEXT_RIGHT:
                helper.setText(R.id.tv_content , item.getContent());
                GlideUtils.loadImage(mContext , minePhoto , header ,R.color.line , 200 , 0 , 0.0F , true);
                break;
            case MessageBodyBean.IMAGE_RIGHT:
                ImageView image_right = helper.getView(R.id.iv_image);
                helper.addOnClickListener(R.id.iv_image);
                GlideUtils.loadImage(mContext , item.getContent() , image_right , R.color.line , 200, ScreenUtil.dip2px(mContext , 5));
                GlideUtils.loadImage(mContext , minePhoto , header ,R.color.line , 200 , 0 , 0.0F , true);
                break;

            case MessageBodyBean.CARD_RESULT:
                // Gson returns null when content is null and throws when the JSON is malformed, so
                // only a null result reaches the check below.
                CardConsultBean bean = gson.fromJson(item.getContent() , CardConsultBean.class);
                if(bean!=null) {
                    // The card's id is copied onto the message, so anything holding this
                    // MessageBodyBean can read it through getExtId() once the row has been bound.
                    item.setExtId(bean.getId());
                    helper.setText(R.id.tv_content ,
                            StringUtils.joinString("服药后：" , bean.getEffect() , "\n已改善症状情况：", bean.getImprove()));
                }
                // The avatar is loaded even when parsing gave null, leaving the text from the
                // layout or the recycled row.
                GlideUtils.loadImage(mContext , patientPhoto , header ,R.color.line , 200 , 0 , 0.0F , true);
                break;
            case MessageBodyBean.CARD_PRESCRIPTION:
            case MessageBodyBean.CARD_SUBSEQUENT_VISIT:
            case MessageBodyBean.CARD_DONE:
            case MessageBodyBean.CARD_SUBSEQUENT_VISIT_BILL:
                helper.setText(R.id.tv_content , item.getContent());
                break;
        }
        helper.addOnClickListener(R.id.iv_image);
    }
}
