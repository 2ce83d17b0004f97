/*
 * Parcelable holder for one image path, so the path can be put into an intent or a bundle.
 */
package com.talnovan.health.doctor.feature.home.consult.chat;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 图片
 */
public class ImageBean implements Parcelable {

    private String path;

    /**
     * A new object keeps path null until setPath is called.
     */
    public ImageBean() {
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // path is the only field written; the Parcel constructor must read any fields in this same
        // order.
        dest.writeString(this.path);
    }

    protected ImageBean(Parcel in) {
        this.path = in.readString();
    }

    public static final Parcelable.Creator<ImageBean> CREATOR = new Parcelable.Creator<ImageBean>() {
        @Override
        public ImageBean createFromParcel(Parcel source) {
            return new ImageBean(source);
        }

        @Override
        public ImageBean[] newArray(int size) {
            return new ImageBean[size];
        }
    };
}
