/*
 * A mutable record of 44 fields, all exposed through getters and setters: string and numeric
 * scalars, three lists of ImageBean and one list of PrescriptionBean. writeToParcel flattens every
 * field, the protected Parcel constructor rebuilds them, and CREATOR hands that constructor to the
 * platform. The first 32 fields are parcelled in declaration order. The later fields and the lists
 * follow the order inside writeToParcel, which differs from their declaration order, so the two
 * parcel methods are the reference for any change. The list setters and getters pass the list
 * objects themselves, so the bean and its callers share them.
 */
package com.talnovan.health.doctor.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.talnovan.health.doctor.feature.home.consult.chat.ImageBean;
import com.talnovan.health.doctor.feature.home.consult.report.PrescriptionBean;

import java.util.ArrayList;
import java.util.List;

public class PatientItemBean implements Parcelable {

    /**
     * Dates in this block are Strings (birthday, create_time, modify_time), while created_at and
     * followup_time below are longs; the parcel code uses writeString and writeLong to match.
     */
    private String birthday;
    private String cert_type;
    private String cert_cd;
    private String mail;
    private String city;
    private String nation;
    private String modify_user;
    private String modify_time;
    private String past_history;
    private String identity_card;
    /**
     * Unlike the long doctor ids in the sibling beans, this one is a String and is parcelled with
     * writeString.
     */
    private String doctor_id;
    private String province;
    private String marriage;
    private String patient_name;
    private String alias;
    private long id;
    private String height;
    private String family_history;
    private String native_place_cd;
    private String address;
    private String create_time;
    /**
     * sex, is_delete and status are ints, while height, weight and birthday are Strings; each
     * parcel call uses the matching type.
     */
    private int sex;
    private String mobile;
    private String weight;
    private String telephone;
    private String photo_path;
    private String life_habit;
    private int is_delete;
    private long user_id;
    private String create_user;
    private String region;
    /**
     * Declared as an int here, whereas ConsultOrderBean and ConsiliaBean keep status as a String,
     * so values cannot be copied across without conversion.
     */
    private int status;

    /**
     * These eight fields come after the first 32, but writeToParcel emits them in a different
     * order: doctor_handle_status, imId, created_at, followup_id, then the four lists, then
     * content, imTime, diagnosis and followup_time.
     */
    private int doctor_handle_status;
    private long imId;
    private long followup_time;


    private String content;
    private String diagnosis; //疾病诊断
    private String imTime;//聊天时间
    private long created_at;
    private long followup_id;

    //图片
    private List<ImageBean> stimages;
    /**
     * All three image lists are written with writeTypedList and read with
     * createTypedArrayList(ImageBean.CREATOR), which requires ImageBean to be Parcelable; a null
     * list comes back as null and an empty one as an empty ArrayList.
     */
    private List<ImageBean> faceimages;
    private List<ImageBean> otherimages;
    //处方信息
    private List<PrescriptionBean> prescriptionList;

    public long getFollowup_id() {
        return followup_id;
    }

    public void setFollowup_id(long followup_id) {
        this.followup_id = followup_id;
    }

    public int getDoctor_handle_status() {
        return doctor_handle_status;
    }

    public void setDoctor_handle_status(int doctor_handle_status) {
        this.doctor_handle_status = doctor_handle_status;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    /**
     * Returns the stored reference itself, so changes a caller makes to the list show up in this
     * bean and in any later parcel.
     */
    public List<PrescriptionBean> getPrescriptionList() {
        return prescriptionList;
    }

    /**
     * Stores the caller's list object itself rather than a copy.
     */
    public void setPrescriptionList(List<PrescriptionBean> prescriptionList) {
        this.prescriptionList = prescriptionList;
    }

    public List<ImageBean> getStimages() {
        return stimages;
    }

    public void setStimages(List<ImageBean> stimages) {
        this.stimages = stimages;
    }

    public List<ImageBean> getFaceimages() {
        return faceimages;
    }

    public void setFaceimages(List<ImageBean> faceimages) {
        this.faceimages = faceimages;
    }

    public List<ImageBean> getOtherimages() {
        return otherimages;
    }

    public void setOtherimages(List<ImageBean> otherimages) {
        this.otherimages = otherimages;
    }

    public long getImId() {
        return imId;
    }

    public void setImId(long imId) {
        this.imId = imId;
    }

    public long getFollowup_time() {
        return followup_time;
    }

    public void setFollowup_time(long followup_time) {
        this.followup_time = followup_time;
    }


    public String getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public String getImTime() {
        return imTime;
    }

    public void setImTime(String imTime) {
        this.imTime = imTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCert_type() {
        return cert_type;
    }

    public void setCert_type(String cert_type) {
        this.cert_type = cert_type;
    }

    public String getCert_cd() {
        return cert_cd;
    }

    public void setCert_cd(String cert_cd) {
        this.cert_cd = cert_cd;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getModify_user() {
        return modify_user;
    }

    public void setModify_user(String modify_user) {
        this.modify_user = modify_user;
    }

    public String getModify_time() {
        return modify_time;
    }

    public void setModify_time(String modify_time) {
        this.modify_time = modify_time;
    }

    public String getPast_history() {
        return past_history;
    }

    public void setPast_history(String past_history) {
        this.past_history = past_history;
    }

    public String getIdentity_card() {
        return identity_card;
    }

    public void setIdentity_card(String identity_card) {
        this.identity_card = identity_card;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getMarriage() {
        return marriage;
    }

    public void setMarriage(String marriage) {
        this.marriage = marriage;
    }

    public String getPatient_name() {
        return patient_name;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getFamily_history() {
        return family_history;
    }

    public void setFamily_history(String family_history) {
        this.family_history = family_history;
    }

    public String getNative_place_cd() {
        return native_place_cd;
    }

    public void setNative_place_cd(String native_place_cd) {
        this.native_place_cd = native_place_cd;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getPhoto_path() {
        return photo_path;
    }

    public void setPhoto_path(String photo_path) {
        this.photo_path = photo_path;
    }

    public String getLife_habit() {
        return life_habit;
    }

    public void setLife_habit(String life_habit) {
        this.life_habit = life_habit;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public String getCreate_user() {
        return create_user;
    }

    public void setCreate_user(String create_user) {
        this.create_user = create_user;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    /**
     * Leaves every string and list null and every number 0; prescriptionList becomes non-null here
     * only through setPrescriptionList, whereas the Parcel constructor always creates it.
     */
    public PatientItemBean() {
    }

    /**
     * 0 means no file descriptors are among the written values.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Values are written without names, so the Parcel constructor must consume the same 44 values
     * in this order with matching types, and any new field needs the same call at the same spot in
     * both methods. For example, a new writeLong placed before writeTypedList(stimages) without a
     * matching read would make createTypedArrayList take part of that long as the list size.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.birthday);
        dest.writeString(this.cert_type);
        dest.writeString(this.cert_cd);
        dest.writeString(this.mail);
        dest.writeString(this.city);
        dest.writeString(this.nation);
        dest.writeString(this.modify_user);
        dest.writeString(this.modify_time);
        dest.writeString(this.past_history);
        dest.writeString(this.identity_card);
        dest.writeString(this.doctor_id);
        dest.writeString(this.province);
        dest.writeString(this.marriage);
        dest.writeString(this.patient_name);
        dest.writeString(this.alias);
        dest.writeLong(this.id);
        dest.writeString(this.height);
        dest.writeString(this.family_history);
        dest.writeString(this.native_place_cd);
        dest.writeString(this.address);
        dest.writeString(this.create_time);
        dest.writeInt(this.sex);
        dest.writeString(this.mobile);
        dest.writeString(this.weight);
        dest.writeString(this.telephone);
        dest.writeString(this.photo_path);
        dest.writeString(this.life_habit);
        dest.writeInt(this.is_delete);
        dest.writeLong(this.user_id);
        dest.writeString(this.create_user);
        dest.writeString(this.region);
        dest.writeInt(this.status);
        // From here the order departs from declaration order: created_at and followup_id come
        // before the lists, and followup_time comes last.
        dest.writeInt(doctor_handle_status);
        dest.writeLong(imId);
        dest.writeLong(created_at);
        dest.writeLong(followup_id);
        // writeTypedList writes a size prefix and then each ImageBean through its own
        // writeToParcel; a null list is written as size -1.
        dest.writeTypedList(stimages);
        dest.writeTypedList(faceimages);
        dest.writeTypedList(otherimages);
        // writeList writes each element through writeValue, which tags the element's kind, so
        // PrescriptionBean must be a kind writeValue accepts, such as Parcelable or Serializable;
        // unlike the image lists, this list is not typed.
        dest.writeList(prescriptionList);
        dest.writeString(content);
        dest.writeString(imTime);
        dest.writeString(diagnosis);
        // followup_time is written last even though it is declared before content, so the reader
        // also takes it last.
        dest.writeLong(followup_time);

    }

    /**
     * Mirrors writeToParcel value for value; the assignments after status follow the write order
     * rather than the declaration order.
     */
    protected PatientItemBean(Parcel in) {
        this.birthday = in.readString();
        this.cert_type = in.readString();
        this.cert_cd = in.readString();
        this.mail = in.readString();
        this.city = in.readString();
        this.nation = in.readString();
        this.modify_user = in.readString();
        this.modify_time = in.readString();
        this.past_history = in.readString();
        this.identity_card = in.readString();
        this.doctor_id = in.readString();
        this.province = in.readString();
        this.marriage = in.readString();
        this.patient_name = in.readString();
        this.alias = in.readString();
        this.id = in.readLong();
        this.height = in.readString();
        this.family_history = in.readString();
        this.native_place_cd = in.readString();
        this.address = in.readString();
        this.create_time = in.readString();
        this.sex = in.readInt();
        this.mobile = in.readString();
        this.weight = in.readString();
        this.telephone = in.readString();
        this.photo_path = in.readString();
        this.life_habit = in.readString();
        this.is_delete = in.readInt();
        this.user_id = in.readLong();
        this.create_user = in.readString();
        this.region = in.readString();
        this.status = in.readInt();
        doctor_handle_status=in.readInt();
        imId=in.readLong();
        created_at=in.readLong();
        followup_id=in.readLong();
        // createTypedArrayList returns null when the writer stored a null list, and otherwise a
        // new ArrayList built with ImageBean.CREATOR.
        stimages=in.createTypedArrayList(ImageBean.CREATOR);
        faceimages=in.createTypedArrayList(ImageBean.CREATOR);
        otherimages=in.createTypedArrayList(ImageBean.CREATOR);
        // The list is created before readList fills it, so prescriptionList is never null after
        // unparceling; a null list on the writing side comes back empty.
        prescriptionList=new ArrayList<>();
        // readList needs a class loader that can find the element classes named in the parcel;
        // PrescriptionBean's own loader is used for that.
        in.readList(prescriptionList,PrescriptionBean.class.getClassLoader());
        content=in.readString();
        imTime=in.readString();
        diagnosis=in.readString();
        followup_time=in.readLong();


    }

    /**
     * Android locates this static CREATOR to rebuild PatientItemBean objects from a Parcel and to
     * allocate arrays of the requested size, filled with null.
     */
    public static final Parcelable.Creator<PatientItemBean> CREATOR = new Parcelable.Creator<PatientItemBean>() {
        @Override
        public PatientItemBean createFromParcel(Parcel source) {
            return new PatientItemBean(source);
        }

        @Override
        public PatientItemBean[] newArray(int size) {
            return new PatientItemBean[size];
        }
    };
}
