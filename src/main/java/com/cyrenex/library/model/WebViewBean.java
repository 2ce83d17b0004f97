/*
 * A Parcelable holder for a web page's id, title, url, type and share flag. The constructors fill
 * url and optionally title and the share flag, leaving id and type to the setters. writeToParcel
 * and the Parcel constructor move the five values in one fixed order, and CREATOR rebuilds
 * instances through that constructor.
 */
package com.cyrenex.library.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WebViewBean implements Parcelable {
    //id
    private long id;
    //标题
    private String title;
    //链接
    private String url;
    //类型
    private int type;
    /**
     * False unless the three-argument constructor or setShare sets it.
     */
    private boolean isShare = false;

    /**
     * Reads values in the same order that writeToParcel writes them; the share flag comes back
     * true for any nonzero byte.
     */
    protected WebViewBean(Parcel in) {
        id = in.readLong();
        title = in.readString();
        url = in.readString();
        type = in.readInt();
        isShare = in.readByte() != 0;
    }

    public static final Creator<WebViewBean> CREATOR = new Creator<WebViewBean>() {
        @Override
        public WebViewBean createFromParcel(Parcel in) {
            return new WebViewBean(in);
        }

        @Override
        public WebViewBean[] newArray(int size) {
            return new WebViewBean[size];
        }
    };

    /**
     * The title stays null, id and type stay 0, and share stays false.
     */
    public WebViewBean(String url) {
        this.url = url;
    }

    public WebViewBean(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public WebViewBean(String title, String url, boolean isShare) {
        this.title = title;
        this.url = url;
        this.isShare = isShare;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isShare() {
        return isShare;
    }

    public void setShare(boolean isShare) {
        this.isShare = isShare;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(url);
        dest.writeInt(type);
        // The boolean is stored in the parcel as a byte: 1 for true, 0 for false.
        dest.writeByte((byte) (isShare ? 1 : 0));
    }

    /**
     * Prints all five fields, with a null title or url shown as 'null' inside its quotes.
     */
    @Override
    public String toString() {
        return "WebViewBean{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", url='" + url + '\'' +
                ", type=" + type +
                ", isShare=" + isShare +
                '}';
    }
}
