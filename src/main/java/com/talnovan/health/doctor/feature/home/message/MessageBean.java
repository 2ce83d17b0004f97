/*
 * One message row, made of the server fields plus two local ones: the check state used in edit
 * mode and the parsed ContentBean for type 3. It is Parcelable, but only the six server fields go
 * into the parcel. A copy rebuilt from a parcel therefore has checkBoxStatus false and bean null.
 */
package com.talnovan.health.doctor.feature.home.message;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 系统消息，type 1 系统消息，2 患者咨询提醒，3 设置随访提醒，4 随访提醒，5 拍照开方转方提醒
 */
public class MessageBean implements Parcelable {

    private long id;
    private String title;
    private String content;
    private long created_at;
    /**
     * type is a string, so compare it as text, such as "3", not as a number.
     */
    private String type;
    //"1" 已读
    private String is_read;

    //编辑时是否选中
    private boolean checkBoxStatus;
    //type 3 解析后的内容
    private ContentBean bean;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getCreated_at() {
        return created_at;
    }

    public String getType() {
        return type;
    }

    public String getIs_read() {
        return is_read;
    }

    /**
     * Setting "1" marks the row as read, but only in this object.
     */
    public void setIs_read(String is_read) {
        this.is_read = is_read;
    }

    public boolean isCheckBoxStatus() {
        return checkBoxStatus;
    }

    public void setCheckBoxStatus(boolean checkBoxStatus) {
        this.checkBoxStatus = checkBoxStatus;
    }

    public ContentBean getBean() {
        return bean;
    }

    public void setBean(ContentBean bean) {
        this.bean = bean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor: id, title, content, created_at, type,
        // is_read.
        dest.writeLong(this.id);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeLong(this.created_at);
        dest.writeString(this.type);
        dest.writeString(this.is_read);
    }

    public MessageBean() {
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them.
     */
    protected MessageBean(Parcel in) {
        this.id = in.readLong();
        this.title = in.readString();
        this.content = in.readString();
        this.created_at = in.readLong();
        this.type = in.readString();
        this.is_read = in.readString();
    }

    public static final Parcelable.Creator<MessageBean> CREATOR = new Parcelable.Creator<MessageBean>() {
        @Override
        public MessageBean createFromParcel(Parcel source) {
            return new MessageBean(source);
        }

        @Override
        public MessageBean[] newArray(int size) {
            return new MessageBean[size];
        }
    };
}
