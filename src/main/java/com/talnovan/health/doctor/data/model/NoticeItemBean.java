/*
 * Holds a notice's title, content and creation time, and is parcelable so one notice can be handed
 * to another screen. All three fields are strings, written and read in the same order.
 */
package com.talnovan.health.doctor.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 公告; created_at is epoch milliseconds as numeric text.
 */
public class NoticeItemBean implements Parcelable {

    private String title;
    private String content;
    /**
     * Kept as text, so a caller wanting a date must first parse it to a long.
     */
    private String created_at;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.created_at);
    }

    public NoticeItemBean() {
    }

    /**
     * The read order must match writeToParcel field for field: title, content, then created_at.
     */
    protected NoticeItemBean(Parcel in) {
        this.title = in.readString();
        this.content = in.readString();
        this.created_at = in.readString();
    }

    public static final Parcelable.Creator<NoticeItemBean> CREATOR = new Parcelable.Creator<NoticeItemBean>() {
        @Override
        public NoticeItemBean createFromParcel(Parcel source) {
            return new NoticeItemBean(source);
        }

        @Override
        public NoticeItemBean[] newArray(int size) {
            return new NoticeItemBean[size];
        }
    };
}
