/*
 * Parcelable holder for the advice text, passed to AdviceActivity through the intent and posted
 * back on RxBus after saving.
 */
package com.talnovan.health.doctor.feature.home.consult.advice;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 医嘱
 */
public class AdviceBean implements Parcelable {

    private String content;

    public AdviceBean() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // content is the only field written, and the Parcel constructor reads it back in the same
        // single step.
        dest.writeString(this.content);
    }

    protected AdviceBean(Parcel in) {
        this.content = in.readString();
    }

    public static final Parcelable.Creator<AdviceBean> CREATOR = new Parcelable.Creator<AdviceBean>() {
        @Override
        public AdviceBean createFromParcel(Parcel source) {
            return new AdviceBean(source);
        }

        @Override
        public AdviceBean[] newArray(int size) {
            return new AdviceBean[size];
        }
    };
}
