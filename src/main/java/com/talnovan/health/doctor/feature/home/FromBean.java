/*
 * Describes where a screen was opened from and what it carries: a type, the doctor id, and
 * optionally a patient and a dictionary entry. It is parcelable so it can go into fragment
 * arguments and intents. It is also mutable, so a list can set the chosen patient on it before
 * passing it on. The nested patient and dictionary objects are written with writeParcelable and
 * read back using their own class loaders.
 */
package com.talnovan.health.doctor.feature.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.talnovan.health.doctor.data.model.DictionariesBean;
import com.talnovan.health.doctor.data.model.PatientItemBean;

/**
 * 页面来源：type 0 普通列表，1 选择患者（咨询/患者）或从随访进入（聊天）
 */
public class FromBean implements Parcelable {

    private int type;
    private long doctorId;
    private PatientItemBean patientBean;
    private DictionariesBean dictionariesBean;

    public FromBean() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(long doctorId) {
        this.doctorId = doctorId;
    }

    public PatientItemBean getPatientBean() {
        return patientBean;
    }

    public void setPatientBean(PatientItemBean patientBean) {
        this.patientBean = patientBean;
    }

    public DictionariesBean getDictionariesBean() {
        return dictionariesBean;
    }

    public void setDictionariesBean(DictionariesBean dictionariesBean) {
        this.dictionariesBean = dictionariesBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeLong(this.doctorId);
        // writeParcelable writes a marker for null, so a missing patient or dictionary comes back
        // as null.
        dest.writeParcelable(this.patientBean, flags);
        dest.writeParcelable(this.dictionariesBean, flags);
    }

    protected FromBean(Parcel in) {
        // The read order must mirror writeToParcel: the int, then the long, then the two nested
        // objects.
        this.type = in.readInt();
        this.doctorId = in.readLong();
        // Passing the nested class's loader lets readParcelable find that class's CREATOR.
        this.patientBean = in.readParcelable(PatientItemBean.class.getClassLoader());
        this.dictionariesBean = in.readParcelable(DictionariesBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<FromBean> CREATOR = new Parcelable.Creator<FromBean>() {
        @Override
        public FromBean createFromParcel(Parcel source) {
            return new FromBean(source);
        }

        @Override
        public FromBean[] newArray(int size) {
            return new FromBean[size];
        }
    };
}
