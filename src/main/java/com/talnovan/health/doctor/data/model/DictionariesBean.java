/*
 * A mutable record of nine fields with getters, setters and Android Parcelable support.
 * writeToParcel writes the fields in declaration order, and the protected Parcel constructor reads
 * them back in that same order. CREATOR calls that constructor whenever the platform rebuilds an
 * instance, such as when the bean travels inside an Intent or Bundle.
 */
package com.talnovan.health.doctor.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DictionariesBean implements Parcelable {

    private String tbsname;
    /**
     * parent_id is a long while dictionaries_id is an int, and the parcel code uses writeLong and
     * writeInt to match; keep each pair of calls aligned with its field type.
     */
    private long parent_id;
    private int dictionaries_id;
    private String name;
    private String bianma;
    private String bz;
    /**
     * This value is only stored and parcelled; nothing in this class sorts by it.
     */
    private int order_by;
    private String mark;
    private String name_en;

    public String getTbsname() {
        return tbsname;
    }

    public void setTbsname(String tbsname) {
        this.tbsname = tbsname;
    }

    public long getParent_id() {
        return parent_id;
    }

    public void setParent_id(long parent_id) {
        this.parent_id = parent_id;
    }

    public int getDictionaries_id() {
        return dictionaries_id;
    }

    public void setDictionaries_id(int dictionaries_id) {
        this.dictionaries_id = dictionaries_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBianma() {
        return bianma;
    }

    public void setBianma(String bianma) {
        this.bianma = bianma;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public int getOrder_by() {
        return order_by;
    }

    public void setOrder_by(int order_by) {
        this.order_by = order_by;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getName_en() {
        return name_en;
    }

    public void setName_en(String name_en) {
        this.name_en = name_en;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Six strings and three numbers go out in declaration order; the long at position two and the
     * ints at positions three and seven must be read back at the same positions.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tbsname);
        dest.writeLong(this.parent_id);
        dest.writeInt(this.dictionaries_id);
        dest.writeString(this.name);
        dest.writeString(this.bianma);
        dest.writeString(this.bz);
        dest.writeInt(this.order_by);
        dest.writeString(this.mark);
        dest.writeString(this.name_en);
    }

    /**
     * Fields stay null or 0 until they are set.
     */
    public DictionariesBean() {
    }

    protected DictionariesBean(Parcel in) {
        this.tbsname = in.readString();
        this.parent_id = in.readLong();
        this.dictionaries_id = in.readInt();
        this.name = in.readString();
        this.bianma = in.readString();
        this.bz = in.readString();
        this.order_by = in.readInt();
        this.mark = in.readString();
        this.name_en = in.readString();
    }

    public static final Parcelable.Creator<DictionariesBean> CREATOR = new Parcelable.Creator<DictionariesBean>() {
        @Override
        public DictionariesBean createFromParcel(Parcel source) {
            return new DictionariesBean(source);
        }

        @Override
        public DictionariesBean[] newArray(int size) {
            return new DictionariesBean[size];
        }
    };
}
