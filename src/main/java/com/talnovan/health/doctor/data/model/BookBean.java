/*
 * Holds a book's title, cover and PDF path, and can be passed between components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the three strings in the same order, or
 * values land in the wrong fields.
 */
package com.talnovan.health.doctor.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 医书; pdf_path is the URL of the book's PDF, read when the book is opened.
 */
public class BookBean implements Parcelable {

    private String title;
    private String cover;
    private String pdf_path;

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getPdf_path() {
        return pdf_path;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.cover);
        dest.writeString(this.pdf_path);
    }

    public BookBean() {
    }

    protected BookBean(Parcel in) {
        this.title = in.readString();
        this.cover = in.readString();
        this.pdf_path = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<BookBean> CREATOR = new Parcelable.Creator<BookBean>() {
        @Override
        public BookBean createFromParcel(Parcel source) {
            return new BookBean(source);
        }

        @Override
        public BookBean[] newArray(int size) {
            return new BookBean[size];
        }
    };
}
