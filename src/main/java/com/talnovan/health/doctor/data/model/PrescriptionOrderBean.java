/*
 * Carries a record of 40 fields, including a list of DrugBean, and lets Android pass it between
 * components as a Parcelable. Each field has a plain getter and setter with no checks, so values
 * stay exactly as given, null included. writeToParcel writes every field in declaration order, and
 * the protected Parcel constructor, called by CREATOR, reads them back in that same order with
 * matching types. The nested drug list is parcelled through DrugBean's own CREATOR. Adding,
 * removing or moving a field means changing the write list and the read list together, or every
 * later field is read from the wrong position.
 */
package com.talnovan.health.doctor.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PrescriptionOrderBean implements Parcelable {
    /**
     * Nested list of DrugBean. It is written with writeTypedList and rebuilt through
     * DrugBean.CREATOR, so DrugBean parcels each element itself. A null list is still null after a
     * round trip.
     */
    private List<DrugBean> drugs;
    private String order_no;
    private int replaced_boil;
    private String gender;
    /**
     * totle_cost and the other double fields go through writeDouble and readDouble, so they come
     * back bit for bit. They still carry ordinary binary rounding: 0.1 + 0.2 stored here reads
     * back as 0.30000000000000004.
     */
    private double totle_cost;
    private double help_cost;
    private String pay_visible;
    private String stick_count;
    private String orderStatus;
    /**
     * created_at, orderTime and pay_time are longs written with writeLong, while audited_at
     * further down is a String written with writeString.
     */
    private long created_at;
    private String create_type;
    private String audit_status;
    private String type;
    /**
     * doctor_id, im_id and patient_id are longs, while id below is an int. The parcel code uses
     * the matching width for each one.
     */
    private long doctor_id;
    private String audited_by;
    private long orderTime;
    private String totle_stick;
    private String patient_name;
    private int id;
    private String doctor_name;
    private String id_number;
    private double amount;
    private String dialectical_thinking;
    private String doctor_sign;
    private double pay_amount;
    private String diagnosis;
    private double drug_cost;
    private String audited_sign;
    private String day_stick;
    private long im_id;
    private double freight_cost;
    private long pay_time;
    private String medical_advice;
    private String phone;
    private long patient_id;
    private String audited_at;
    private String body_weight;
    private String audited_doctor;
    private int age;
    private int status;

    /**
     * Returns the stored list itself, so a caller that adds or removes items changes this bean's
     * contents too.
     */
    public List<DrugBean> getDrugs() {
        return drugs;
    }

    /**
     * Keeps the caller's list reference without copying it. Later changes to that list show up
     * here and in the next writeToParcel.
     */
    public void setDrugs(List<DrugBean> drugs) {
        this.drugs = drugs;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public int getReplaced_boil() {
        return replaced_boil;
    }

    public void setReplaced_boil(int replaced_boil) {
        this.replaced_boil = replaced_boil;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public double getTotle_cost() {
        return totle_cost;
    }

    public void setTotle_cost(double totle_cost) {
        this.totle_cost = totle_cost;
    }

    public double getHelp_cost() {
        return help_cost;
    }

    public void setHelp_cost(double help_cost) {
        this.help_cost = help_cost;
    }

    public String getPay_visible() {
        return pay_visible;
    }

    public void setPay_visible(String pay_visible) {
        this.pay_visible = pay_visible;
    }

    public String getStick_count() {
        return stick_count;
    }

    public void setStick_count(String stick_count) {
        this.stick_count = stick_count;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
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

    public long getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(long doctor_id) {
        this.doctor_id = doctor_id;
    }

    public String getAudited_by() {
        return audited_by;
    }

    public void setAudited_by(String audited_by) {
        this.audited_by = audited_by;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public String getTotle_stick() {
        return totle_stick;
    }

    public void setTotle_stick(String totle_stick) {
        this.totle_stick = totle_stick;
    }

    public String getPatient_name() {
        return patient_name;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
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

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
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

    public double getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(double pay_amount) {
        this.pay_amount = pay_amount;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public double getDrug_cost() {
        return drug_cost;
    }

    public void setDrug_cost(double drug_cost) {
        this.drug_cost = drug_cost;
    }

    public String getAudited_sign() {
        return audited_sign;
    }

    public void setAudited_sign(String audited_sign) {
        this.audited_sign = audited_sign;
    }

    public String getDay_stick() {
        return day_stick;
    }

    public void setDay_stick(String day_stick) {
        this.day_stick = day_stick;
    }

    public long getIm_id() {
        return im_id;
    }

    public void setIm_id(long im_id) {
        this.im_id = im_id;
    }

    public double getFreight_cost() {
        return freight_cost;
    }

    public void setFreight_cost(double freight_cost) {
        this.freight_cost = freight_cost;
    }

    public long getPay_time() {
        return pay_time;
    }

    public void setPay_time(long pay_time) {
        this.pay_time = pay_time;
    }

    public String getMedical_advice() {
        return medical_advice;
    }

    public void setMedical_advice(String medical_advice) {
        this.medical_advice = medical_advice;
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

    public String getBody_weight() {
        return body_weight;
    }

    public void setBody_weight(String body_weight) {
        this.body_weight = body_weight;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Leaves every number at 0 and the list and all strings null. writeToParcel accepts those
     * nulls, because writeTypedList and writeString both encode null.
     */
    public PrescriptionOrderBean() {
    }

    /**
     * Writes each field with the Parcel method for its type. The sequence is the wire format: the
     * Parcel constructor has no field names to go by and relies only on the position of each
     * value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For a list of two drugs, this writes the count 2 and then each DrugBean through its own
        // writeToParcel. For a null list it writes -1, which createTypedArrayList turns back into
        // null.
        dest.writeTypedList(this.drugs);
        dest.writeString(this.order_no);
        dest.writeInt(this.replaced_boil);
        dest.writeString(this.gender);
        dest.writeDouble(this.totle_cost);
        dest.writeDouble(this.help_cost);
        dest.writeString(this.pay_visible);
        dest.writeString(this.stick_count);
        dest.writeString(this.orderStatus);
        dest.writeLong(this.created_at);
        dest.writeString(this.create_type);
        dest.writeString(this.audit_status);
        dest.writeString(this.type);
        // doctor_id is written as a long (8 bytes). Reading it with readInt would misalign every
        // field after it.
        dest.writeLong(this.doctor_id);
        dest.writeString(this.audited_by);
        dest.writeLong(this.orderTime);
        dest.writeString(this.totle_stick);
        dest.writeString(this.patient_name);
        // id is written as an int (4 bytes), unlike the long doctor_id above. The constructor
        // mirrors this with readInt.
        dest.writeInt(this.id);
        dest.writeString(this.doctor_name);
        dest.writeString(this.id_number);
        dest.writeDouble(this.amount);
        dest.writeString(this.dialectical_thinking);
        dest.writeString(this.doctor_sign);
        dest.writeDouble(this.pay_amount);
        dest.writeString(this.diagnosis);
        dest.writeDouble(this.drug_cost);
        dest.writeString(this.audited_sign);
        dest.writeString(this.day_stick);
        dest.writeLong(this.im_id);
        dest.writeDouble(this.freight_cost);
        dest.writeLong(this.pay_time);
        dest.writeString(this.medical_advice);
        dest.writeString(this.phone);
        dest.writeLong(this.patient_id);
        dest.writeString(this.audited_at);
        dest.writeString(this.body_weight);
        dest.writeString(this.audited_doctor);
        // age and status end the layout as two ints. A new field must be appended here and at the
        // end of the Parcel constructor at the same time.
        dest.writeInt(this.age);
        dest.writeInt(this.status);
    }

    /**
     * Rebuilds a bean from a Parcel written by writeToParcel. Each read consumes the next value,
     * so the statement order here must match the write order one for one. The constructor is
     * protected, so outside code reaches it through CREATOR, while subclasses can still chain to
     * it.
     */
    protected PrescriptionOrderBean(Parcel in) {
        // Reads the count first: -1 gives null, any other count builds an ArrayList whose elements
        // come from DrugBean.CREATOR.
        this.drugs = in.createTypedArrayList(DrugBean.CREATOR);
        this.order_no = in.readString();
        this.replaced_boil = in.readInt();
        this.gender = in.readString();
        this.totle_cost = in.readDouble();
        this.help_cost = in.readDouble();
        this.pay_visible = in.readString();
        this.stick_count = in.readString();
        this.orderStatus = in.readString();
        this.created_at = in.readLong();
        this.create_type = in.readString();
        this.audit_status = in.readString();
        this.type = in.readString();
        this.doctor_id = in.readLong();
        this.audited_by = in.readString();
        this.orderTime = in.readLong();
        this.totle_stick = in.readString();
        this.patient_name = in.readString();
        // readInt here pairs with writeInt for id. readLong would consume 8 bytes and shift
        // doctor_name and everything after it.
        this.id = in.readInt();
        this.doctor_name = in.readString();
        this.id_number = in.readString();
        this.amount = in.readDouble();
        this.dialectical_thinking = in.readString();
        this.doctor_sign = in.readString();
        this.pay_amount = in.readDouble();
        this.diagnosis = in.readString();
        this.drug_cost = in.readDouble();
        this.audited_sign = in.readString();
        this.day_stick = in.readString();
        this.im_id = in.readLong();
        this.freight_cost = in.readDouble();
        this.pay_time = in.readLong();
        this.medical_advice = in.readString();
        this.phone = in.readString();
        this.patient_id = in.readLong();
        this.audited_at = in.readString();
        this.body_weight = in.readString();
        this.audited_doctor = in.readString();
        this.age = in.readInt();
        // This is the last read. If the reads and writes ever differ in number, the leftover or
        // missing bytes corrupt whatever the caller reads next from the same Parcel.
        this.status = in.readInt();
    }

    /**
     * Android finds this public static final field by its exact name CREATOR when it unparcels the
     * bean, so it must not be renamed or made non-static.
     */
    public static final Creator<PrescriptionOrderBean> CREATOR = new Creator<PrescriptionOrderBean>() {
        @Override
        public PrescriptionOrderBean createFromParcel(Parcel source) {
            return new PrescriptionOrderBean(source);
        }

        @Override
        public PrescriptionOrderBean[] newArray(int size) {
            return new PrescriptionOrderBean[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor, so the bean needs no special marshalling
     * flags.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
