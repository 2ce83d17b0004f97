/*
 * A mutable record of twelve fields, eight strings and four longs, with getters, setters and
 * Android Parcelable support. writeToParcel flattens the fields in declaration order, and the
 * protected Parcel constructor reads them back in that same order. CREATOR calls that constructor
 * whenever the platform rebuilds an instance. The public no-argument constructor leaves every
 * field at its Java default: null for strings and 0 for longs.
 */
package com.talnovan.health.doctor.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ConsiliaBean implements Parcelable {

    private long doctor_id;
    private String disease;
    private String sex;
    private String effect;
    private String patient_name;
    private long diagnosis_time;
    private String diagnosis;
    private long created_at;
    private String theme;
    private long id;
    /**
     * age and sex are Strings here, not numbers, so any numeric use needs parsing first.
     */
    private String age;
    private String status;

    public long getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(long doctor_id) {
        this.doctor_id = doctor_id;
    }

    public String getDisease() {
        return disease;
    }

    public void setDisease(String disease) {
        this.disease = disease;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getEffect() {
        return effect;
    }

    public void setEffect(String effect) {
        this.effect = effect;
    }

    public String getPatient_name() {
        return patient_name;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    public long getDiagnosis_time() {
        return diagnosis_time;
    }

    public void setDiagnosis_time(long diagnosis_time) {
        this.diagnosis_time = diagnosis_time;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any change to this sequence must be mirrored in the Parcel constructor below. The Parcel
     * stores values without names, so a mismatch reads one field's bytes as another's; for
     * example, moving writeLong(id) after writeString(age) would leave the reader misaligned from
     * theme onward.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.doctor_id);
        dest.writeString(this.disease);
        dest.writeString(this.sex);
        dest.writeString(this.effect);
        dest.writeString(this.patient_name);
        dest.writeLong(this.diagnosis_time);
        dest.writeString(this.diagnosis);
        dest.writeLong(this.created_at);
        dest.writeString(this.theme);
        dest.writeLong(this.id);
        dest.writeString(this.age);
        dest.writeString(this.status);
    }

    public ConsiliaBean() {
    }

    /**
     * Null strings survive the round trip, because writeString and readString carry null
     * explicitly.
     */
    protected ConsiliaBean(Parcel in) {
        this.doctor_id = in.readLong();
        this.disease = in.readString();
        this.sex = in.readString();
        this.effect = in.readString();
        this.patient_name = in.readString();
        this.diagnosis_time = in.readLong();
        this.diagnosis = in.readString();
        this.created_at = in.readLong();
        this.theme = in.readString();
        this.id = in.readLong();
        this.age = in.readString();
        this.status = in.readString();
    }

    /**
     * Android looks up this static field to recreate instances; newArray returns an array of nulls
     * of the requested size.
     */
    public static final Parcelable.Creator<ConsiliaBean> CREATOR = new Parcelable.Creator<ConsiliaBean>() {
        @Override
        public ConsiliaBean createFromParcel(Parcel source) {
            return new ConsiliaBean(source);
        }

        @Override
        public ConsiliaBean[] newArray(int size) {
            return new ConsiliaBean[size];
        }
    };
}
