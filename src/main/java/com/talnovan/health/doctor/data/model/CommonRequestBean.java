/*
 * Holds one long identifier and two int values, and makes them Parcelable so they can be flattened
 * into an Android Parcel and rebuilt through CREATOR. writeToParcel and the Parcel constructor
 * must keep the same long, int, int order.
 */
package com.talnovan.health.doctor.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CommonRequestBean implements Parcelable{

    private long doctorId;
    private int value1;
    private int value2;

    public CommonRequestBean(long doctor_id, int value1, int value2) {
        this.doctorId = doctor_id;
        this.value1 = value1;
        this.value2 = value2;
    }

    /**
     * Leaves value1 and value2 at their int default of 0, and those zeros are still written to the
     * parcel like any other value.
     */
    public CommonRequestBean(long doctor_id) {
        this.doctorId = doctor_id;
    }

    public long getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(long doctor_id) {
        this.doctorId = doctor_id;
    }

    public int getValue1() {
        return value1;
    }

    public void setValue1(int value1) {
        this.value1 = value1;
    }

    public int getValue2() {
        return value2;
    }

    public void setValue2(int value2) {
        this.value2 = value2;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.doctorId);
        dest.writeInt(this.value1);
        dest.writeInt(this.value2);
    }

    /**
     * Reads the values in exactly the order writeToParcel wrote them; swapping the two int reads
     * would silently exchange value1 and value2.
     */
    protected CommonRequestBean(Parcel in) {
        this.doctorId = in.readLong();
        this.value1 = in.readInt();
        this.value2 = in.readInt();
    }

    public static final Creator<CommonRequestBean> CREATOR = new Creator<CommonRequestBean>() {
        @Override
        public CommonRequestBean createFromParcel(Parcel source) {
            return new CommonRequestBean(source);
        }

        @Override
        public CommonRequestBean[] newArray(int size) {
            return new CommonRequestBean[size];
        }
    };
}
