/*
 * A mutable record of fifteen fields with getters, setters and Android Parcelable support.
 * writeToParcel flattens the fields, and the protected Parcel constructor restores them; both
 * follow the order in writeToParcel rather than the declaration order. CREATOR calls that
 * constructor when the platform rebuilds an instance. Sex appears twice, as the int sex and the
 * String sexName, and nothing here keeps the two consistent.
 */
package com.talnovan.health.doctor.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ConsultOrderBean implements Parcelable {

    /**
     * Declared first but parcelled twelfth, between patient_name and id; the parcel position is
     * what counts, not this declaration.
     */
    private String doctor_handle_status;
    private String birthday;
    /**
     * A double, so it is written with writeDouble and read with readDouble; changing its type
     * means changing both parcel calls together.
     */
    private double cost;
    private int sex;
    private long created_at;
    private String content;
    private long doctor_id;
    private long user_id;
    private long patient_id;
    private String record_no;
    private String sexName;
    private String patient_name;
    private long id;
    private int age;
    private String status;

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public double getCost() {
        return cost;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(long doctor_id) {
        this.doctor_id = doctor_id;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public long getPatient_id() {
        return patient_id;
    }

    public void setPatient_id(long patient_id) {
        this.patient_id = patient_id;
    }

    public String getRecord_no() {
        return record_no;
    }

    public void setRecord_no(String record_no) {
        this.record_no = record_no;
    }

    public String getSexName() {
        return sexName;
    }

    public void setSexName(String sexName) {
        this.sexName = sexName;
    }

    public String getPatient_name() {
        return patient_name;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    public String getDoctor_handle_status() {
        return doctor_handle_status;
    }

    public void setDoctor_handle_status(String doctor_handle_status) {
        this.doctor_handle_status = doctor_handle_status;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    /**
     * Leaves all fields at Java defaults: null strings, 0 for the integral numbers and 0.0 for
     * cost.
     */
    public ConsultOrderBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The reader must mirror this exact sequence of 15 typed writes. The Parcel keeps no field
     * names, so a new field inserted anywhere needs the same insertion at the same position in the
     * Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.birthday);
        dest.writeDouble(this.cost);
        dest.writeInt(this.sex);
        dest.writeLong(this.created_at);
        dest.writeString(this.content);
        dest.writeLong(this.doctor_id);
        dest.writeLong(this.user_id);
        dest.writeLong(this.patient_id);
        dest.writeString(this.record_no);
        dest.writeString(this.sexName);
        dest.writeString(this.patient_name);
        dest.writeString(this.doctor_handle_status);
        dest.writeLong(this.id);
        dest.writeInt(this.age);
        dest.writeString(this.status);
    }

    /**
     * Each read consumes the next value in the parcel, so read order and types must match
     * writeToParcel one for one; for example, reading age as a long instead of an int would push
     * status onto the wrong bytes.
     */
    protected ConsultOrderBean(Parcel in) {
        this.birthday = in.readString();
        this.cost = in.readDouble();
        this.sex = in.readInt();
        this.created_at = in.readLong();
        this.content = in.readString();
        this.doctor_id = in.readLong();
        this.user_id = in.readLong();
        this.patient_id = in.readLong();
        this.record_no = in.readString();
        this.sexName = in.readString();
        this.patient_name = in.readString();
        this.doctor_handle_status = in.readString();
        this.id = in.readLong();
        this.age = in.readInt();
        this.status = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel and to allocate
     * arrays of the given size.
     */
    public static final Parcelable.Creator<ConsultOrderBean> CREATOR = new Parcelable.Creator<ConsultOrderBean>() {
        @Override
        public ConsultOrderBean createFromParcel(Parcel source) {
            return new ConsultOrderBean(source);
        }

        @Override
        public ConsultOrderBean[] newArray(int size) {
            return new ConsultOrderBean[size];
        }
    };
}
