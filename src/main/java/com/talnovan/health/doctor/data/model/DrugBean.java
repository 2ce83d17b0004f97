/*
 * Holds one drug line made of name, quantity and unit, and is parcelable so it can travel in
 * intents and bundles. quantity is the only mutable field, and setQuantity changes it in place on
 * whatever object the caller holds.
 */
package com.talnovan.health.doctor.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 药品; sent back to the server as JSON inside the "drugs" field, so every field is sent.
 */
public class DrugBean implements Parcelable {

    private String name;
    private int quantity;
    private String unit;

    public String getName() {
        return name;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getUnit() {
        return unit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeInt(this.quantity);
        dest.writeString(this.unit);
    }

    public DrugBean() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote, string then int then string; a new field
     * must be added at the same position in both methods.
     */
    protected DrugBean(Parcel in) {
        this.name = in.readString();
        this.quantity = in.readInt();
        this.unit = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild single objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<DrugBean> CREATOR = new Parcelable.Creator<DrugBean>() {
        @Override
        public DrugBean createFromParcel(Parcel source) {
            return new DrugBean(source);
        }

        @Override
        public DrugBean[] newArray(int size) {
            return new DrugBean[size];
        }
    };
}
