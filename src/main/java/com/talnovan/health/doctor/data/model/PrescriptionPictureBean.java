/*
 * Holds a record of 33 fields, most of them Strings, and moves it between Android components as a
 * Parcelable. Plain getters and setters store values unchanged. writeToParcel writes every field
 * in declaration order, and the protected Parcel constructor, reached through CREATOR, reads them
 * back in that same order with the same types. Several field names match those in
 * PrescriptionOrderBean but have other types here: amount and pay_amount are Strings, doctor_id
 * and body_weight are ints, and replaced_boil is a String. Values therefore cannot be copied
 * between the two beans without conversion.
 */
package com.talnovan.health.doctor.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PrescriptionPictureBean implements Parcelable {

    /**
     * A String here, where PrescriptionOrderBean holds an int under the same name. It is parcelled
     * with writeString and readString, so null survives a round trip.
     */
    private String replaced_boil;
    private String gender;
    private String pay_visible;
    private long created_at;
    private String create_type;
    private String audit_status;
    private String type;
    private String prescription_no;
    /**
     * An int, so the parcel code uses writeInt and readInt for it. Values beyond the int range
     * cannot be held here, unlike the long doctor_id in PrescriptionOrderBean.
     */
    private int doctor_id;
    private String audited_by;
    private String patient_name;
    /**
     * id is a long here, unlike the int id in PrescriptionOrderBean. It is written and read with
     * the 8-byte long methods.
     */
    private long id;
    private String doctor_name;
    private String id_number;
    /**
     * amount and pay_amount are kept as Strings. Any arithmetic on them needs the caller to parse
     * them first, and a null value is passed through as null.
     */
    private String amount;
    private String dialectical_thinking;
    private String doctor_sign;
    private String pay_amount;
    private String diagnosis;
    private String audited_sign;
    private long im_id;
    /**
     * pay_time is a String, while created_at above is a long. The two are parcelled with different
     * methods.
     */
    private String pay_time;
    private String medical_advice;
    private String prescription_photo;
    private String phone;
    private long patient_id;
    private String audited_at;
    /**
     * body_weight is an int here but a String in PrescriptionOrderBean, so the parcel code uses
     * writeInt and readInt for it.
     */
    private int body_weight;
    private String fail_reason;
    private String audited_doctor;
    private int age;
    private String remarks;
    private int status;

    public String getReplaced_boil() {
        return replaced_boil;
    }

    public void setReplaced_boil(String replaced_boil) {
        this.replaced_boil = replaced_boil;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getPay_visible() {
        return pay_visible;
    }

    public void setPay_visible(String pay_visible) {
        this.pay_visible = pay_visible;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public String getCreate_type() {
        return create_type;
    }

    public void setCreate_type(String create_type) {
        this.create_type = create_type;
    }

    public String getAudit_status() {
        return audit_status;
    }

    public void setAudit_status(String audit_status) {
        this.audit_status = audit_status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPrescription_no() {
        return prescription_no;
    }

    public void setPrescription_no(String prescription_no) {
        this.prescription_no = prescription_no;
    }

    public int getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(int doctor_id) {
        this.doctor_id = doctor_id;
    }

    public String getAudited_by() {
        return audited_by;
    }

    public void setAudited_by(String audited_by) {
        this.audited_by = audited_by;
    }

    public String getPatient_name() {
        return patient_name;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public String getId_number() {
        return id_number;
    }

    public void setId_number(String id_number) {
        this.id_number = id_number;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDialectical_thinking() {
        return dialectical_thinking;
    }

    public void setDialectical_thinking(String dialectical_thinking) {
        this.dialectical_thinking = dialectical_thinking;
    }

    public String getDoctor_sign() {
        return doctor_sign;
    }

    public void setDoctor_sign(String doctor_sign) {
        this.doctor_sign = doctor_sign;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public String getAudited_sign() {
        return audited_sign;
    }

    public void setAudited_sign(String audited_sign) {
        this.audited_sign = audited_sign;
    }

    public long getIm_id() {
        return im_id;
    }

    public void setIm_id(long im_id) {
        this.im_id = im_id;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getMedical_advice() {
        return medical_advice;
    }

    public void setMedical_advice(String medical_advice) {
        this.medical_advice = medical_advice;
    }

    public String getPrescription_photo() {
        return prescription_photo;
    }

    public void setPrescription_photo(String prescription_photo) {
        this.prescription_photo = prescription_photo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public long getPatient_id() {
        return patient_id;
    }

    public void setPatient_id(long patient_id) {
        this.patient_id = patient_id;
    }

    public String getAudited_at() {
        return audited_at;
    }

    public void setAudited_at(String audited_at) {
        this.audited_at = audited_at;
    }

    public int getBody_weight() {
        return body_weight;
    }

    public void setBody_weight(int body_weight) {
        this.body_weight = body_weight;
    }

    public String getFail_reason() {
        return fail_reason;
    }

    public void setFail_reason(String fail_reason) {
        this.fail_reason = fail_reason;
    }

    public String getAudited_doctor() {
        return audited_doctor;
    }

    public void setAudited_doctor(String audited_doctor) {
        this.audited_doctor = audited_doctor;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 33 fields in the order they are declared. The Parcel constructor has only
     * positions to go by, so each write here pairs with the read at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.replaced_boil);
        dest.writeString(this.gender);
        dest.writeString(this.pay_visible);
        dest.writeLong(this.created_at);
        dest.writeString(this.create_type);
        dest.writeString(this.audit_status);
        dest.writeString(this.type);
        dest.writeString(this.prescription_no);
        // doctor_id goes as an int (4 bytes), between two Strings. Changing its type means
        // changing the matching readInt in the constructor, or every later field shifts.
        dest.writeInt(this.doctor_id);
        dest.writeString(this.audited_by);
        dest.writeString(this.patient_name);
        // id goes as a long (8 bytes), paired with readLong below.
        dest.writeLong(this.id);
        dest.writeString(this.doctor_name);
        dest.writeString(this.id_number);
        dest.writeString(this.amount);
        dest.writeString(this.dialectical_thinking);
        dest.writeString(this.doctor_sign);
        dest.writeString(this.pay_amount);
        dest.writeString(this.diagnosis);
        dest.writeString(this.audited_sign);
        dest.writeLong(this.im_id);
        dest.writeString(this.pay_time);
        dest.writeString(this.medical_advice);
        dest.writeString(this.prescription_photo);
        dest.writeString(this.phone);
        dest.writeLong(this.patient_id);
        dest.writeString(this.audited_at);
        // body_weight is the only int among the late fields apart from age and status. A wrong
        // read width here would shift fail_reason, audited_doctor, age, remarks and status.
        dest.writeInt(this.body_weight);
        dest.writeString(this.fail_reason);
        dest.writeString(this.audited_doctor);
        dest.writeInt(this.age);
        dest.writeString(this.remarks);
        // status closes the layout. A new field should be appended after it here and after the
        // status read in the constructor.
        dest.writeInt(this.status);
    }

    /**
     * Leaves the numbers at 0 and the Strings null. writeString encodes null, so a freshly made
     * bean can be parcelled as it is.
     */
    public PrescriptionPictureBean() {
    }

    /**
     * Rebuilds a bean from a Parcel written by writeToParcel, one read per field in the same
     * order. Each read consumes the next value, so a missing or reordered line misplaces every
     * field after it. The constructor is protected: outside code uses CREATOR, while subclasses
     * can still chain to it.
     */
    protected PrescriptionPictureBean(Parcel in) {
        this.replaced_boil = in.readString();
        this.gender = in.readString();
        this.pay_visible = in.readString();
        this.created_at = in.readLong();
        this.create_type = in.readString();
        this.audit_status = in.readString();
        this.type = in.readString();
        this.prescription_no = in.readString();
        // readInt pairs with writeInt for doctor_id.
        this.doctor_id = in.readInt();
        this.audited_by = in.readString();
        this.patient_name = in.readString();
        this.id = in.readLong();
        this.doctor_name = in.readString();
        this.id_number = in.readString();
        this.amount = in.readString();
        this.dialectical_thinking = in.readString();
        this.doctor_sign = in.readString();
        this.pay_amount = in.readString();
        this.diagnosis = in.readString();
        this.audited_sign = in.readString();
        this.im_id = in.readLong();
        this.pay_time = in.readString();
        this.medical_advice = in.readString();
        this.prescription_photo = in.readString();
        this.phone = in.readString();
        this.patient_id = in.readLong();
        this.audited_at = in.readString();
        // readInt pairs with writeInt for body_weight.
        this.body_weight = in.readInt();
        this.fail_reason = in.readString();
        this.audited_doctor = in.readString();
        this.age = in.readInt();
        this.remarks = in.readString();
        // The final read must match the final write. Otherwise the bytes left over or missing
        // corrupt what the caller reads next from the same Parcel.
        this.status = in.readInt();
    }

    /**
     * Android looks up this public static final field by the exact name CREATOR when it unparcels
     * the bean.
     */
    public static final Parcelable.Creator<PrescriptionPictureBean> CREATOR = new Parcelable.Creator<PrescriptionPictureBean>() {
        @Override
        public PrescriptionPictureBean createFromParcel(Parcel source) {
            return new PrescriptionPictureBean(source);
        }

        // Used when an array of these beans is unparcelled. It only allocates a null-filled array
        // of the requested size.
        @Override
        public PrescriptionPictureBean[] newArray(int size) {
            return new PrescriptionPictureBean[size];
        }
    };
}
