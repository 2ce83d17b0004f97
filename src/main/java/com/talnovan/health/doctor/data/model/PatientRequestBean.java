/*
 * Holds a doctor id and two int values and carries them between Android components as a
 * Parcelable. writeToParcel flattens the fields, and the Parcel constructor, reached through
 * CREATOR, rebuilds them in the same order. A bean made with the no-arg constructor starts with
 * all three fields at 0.
 */
package com.talnovan.health.doctor.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PatientRequestBean implements Parcelable {

    public long doctorId;
    private int values;
    private int values2;

    public PatientRequestBean() {
        super();
    }

    public long getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(long doctorId) {
        this.doctorId = doctorId;
    }

    public int getValues() {
        return values;
    }

    public void setValues(int values) {
        this.values = values;
    }

    public int getValues2() {
        return values2;
    }

    public void setValues2(int values2) {
        this.values2 = values2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.doctorId);
        dest.writeInt(this.values);
        dest.writeInt(this.values2);
    }

    protected PatientRequestBean(Parcel in) {
        this.doctorId = in.readLong();
        this.values = in.readInt();
        this.values2 = in.readInt();
    }

    public static final Parcelable.Creator<PatientRequestBean> CREATOR = new Parcelable.Creator<PatientRequestBean>() {
        @Override
        public PatientRequestBean createFromParcel(Parcel source) {
            return new PatientRequestBean(source);
        }

        @Override
        public PatientRequestBean[] newArray(int size) {
            return new PatientRequestBean[size];
        }
    };
}
