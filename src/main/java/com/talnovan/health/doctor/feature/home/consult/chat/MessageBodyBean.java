/*
 * Holds one chat record from the server: sender, receiver, record id, type code, content, creation
 * time and size, plus extId, which ChatAdapter fills from visit-result cards. As a MultiItemEntity
 * it reports the layout type. Text and image messages sent by the logged-in user are flipped to
 * right-hand variants, so the adapter draws them on the user's side.
 */
package com.talnovan.health.doctor.feature.home.consult.chat;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talnovan.health.doctor.common.UserManager;

public class MessageBodyBean implements MultiItemEntity {

    public final static int TEXT_LEFT = 1; //患者对话
    public final static int CARD_PRESCRIPTION = 2; //发处方
    public final static int CARD_SUBSEQUENT_VISIT = 3; //下次复诊时间
    public final static int CARD_DONE = 4; //关闭会话
    public final static int CARD_SUBSEQUENT_VISIT_BILL = 5;
    public final static int IMAGE_LEFT = 6 ;
    /**
     * 101 and 102 are the values getItemType() puts in place of TEXT_LEFT and IMAGE_LEFT when the
     * current user is the sender.
     */
    public final static int TEXT_RIGHT = 101;
    public final static int IMAGE_RIGHT = 102;
    public final static int CARD_RESULT = 7;
    private long sender_by;
    private long received_by;
    private long im_record_id;
    private int type;
    private String content;
    /**
     * This field is set by ChatAdapter from the id in a parsed visit-result card.
     */
    private long extId;
    private long created_at;
    private String size;

    public long getExtId() {
        return extId;
    }

    public void setExtId(long extId) {
        this.extId = extId;
    }

    public long getSender_by() {
        return sender_by;
    }

    public void setSender_by(long sender_by) {
        this.sender_by = sender_by;
    }

    public long getReceived_by() {
        return received_by;
    }

    public void setReceived_by(long received_by) {
        this.received_by = received_by;
    }

    public long getIm_record_id() {
        return im_record_id;
    }

    public void setIm_record_id(long im_record_id) {
        this.im_record_id = im_record_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    @Override
    public int getItemType() {
        int result;
        // Sender ids are compared as primitive longs against the id UserManager returns for the
        // logged-in user.
        boolean self = getSender_by() == UserManager.getInstance().getUserId().longValue();
        result = getType();
        if(self){
           // Only types 1 and 6 are remapped; for example, type 1 from self gives 101 and type 6
           // gives 102. Card types 2 to 5 and 7 are returned unchanged, whoever sent them.
           switch (result){
               case TEXT_LEFT:
                   result = TEXT_RIGHT;
                   break;
               case IMAGE_LEFT:
                   result = IMAGE_RIGHT;
                   break;
           }
        }
        return result;
    }

}
