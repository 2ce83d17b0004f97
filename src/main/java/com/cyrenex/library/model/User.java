/*
 * A plain data holder for a user profile, passed between Android components as a Parcel. Nearly
 * every value is a string; id is a long, and status, appType and is_delete are ints. writeToParcel
 * and the Parcel constructor handle all 56 fields in one fixed order, and the static CREATOR uses
 * that constructor, so the two lists must change together. Every field has a plain getter and
 * setter, and id has two setter overloads.
 */
package com.cyrenex.library.model;

import android.os.Parcel;
import android.os.Parcelable;

public class User implements Parcelable {
    /**
     * education : 教育程度
     * mail : 电子邮件
     * headimg : 头像
     * doctor_name_pingyin : 姓名的拼音
     * qq_cd : 扣扣
     * office_id : 科室id
     * jpush_id : 极光ID
     * province :xxx省
     * skilled_therapy : 擅长疗法
     * findings_audit : 审核状态
     * job_title : 职称
     * create_time : 创建时间
     * beginwork : 开始工作时间
     * profile : 简介
     * telephone : 电话
     * hospital_id : 医院id
     * photo_path :头像路径
     * doctorRole : 角色
     * easemob_password : 环信密码
     * district :xx区
     * create_user : 创建用户
     * examine_user : 检查用户
     * examine_time : 检查时间
     * status : 状态
     * birthday : 出生时间
     * servicemotto : 服务
     * city : xx市
     * modify_user : 修改用户
     * modify_time : 修改时间
     * skilled_detail : 详细
     * skilled : 擅长
     * marriage : 婚姻状态
     * easemob_username : 环信id
     * alias : 别名
     * office_mobile : 科室电话
     * is_complete : 是否满
     * doctor_name : 医生姓名
     * native_place_cd : 出生地
     * address : 地址
     * sex : 性别
     * mobile : 手机电话
     * wechat : 微信id
     * follow : 关注数
     * follow_detail : 关注详细
     * fans : 关注人
     * id : 用户id
     * token : 服务器令牌
     */

    private String education;
    /**
     * Every string field may be null: the no-arg constructor sets nothing, and writeString and
     * readString carry null through the parcel unchanged.
     */
    private String mail;
    private String headimg;
    private String nation;
    private String doctor_name_pingyin;
    private String qq_cd;
    private String doctor_name_jp;
    private String office_id;
    private String jpush_id;
    private String province;
    private String skilled_therapy;
    /**
     * The only long field. It is written with writeLong and read with readLong at the same
     * position, and a mismatched type here would shift every later read.
     */
    private long id;
    private String findings_audit;
    private String job_title;
    private String create_time;
    private String beginwork;
    private String profile;
    private String telephone;
    private String hospital_id;
    private String photo_path;
    private String doctorRole;
    private String easemob_password;
    private String district;
    private String create_user;
    private String examine_user;
    private String examine_time;
    /**
     * Held as an int rather than text, so it is parcelled with writeInt and readInt.
     */
    private int status;
    private String birthday;
    private String servicemotto;
    private String city;
    private String modify_user;
    private String modify_time;
    private String skilled_detail;
    private String skilled;
    private String marriage;
    /**
     * An int that stays 0 unless it is set or read from a parcel.
     */
    private int appType;
    private String easemob_username;
    private String alias;
    private String office_mobile;
    private String is_complete;
    private String doctor_name;
    private String native_place_cd;
    private String address;
    private String sex;
    private String mobile;
    private String wechat;
    /**
     * Both follow and fans are held as text, so any counts arrive as strings and are not parsed
     * here.
     */
    private String follow;
    private String fans;
    /**
     * An int that stays 0 unless it is set or read from a parcel.
     */
    private int is_delete;
    private String token;
    private String describe;
    private String follow_detail;
    private String sign_url;
    /**
     * These last three fields are written and read at the very end of the parcel order, after
     * sign_url.
     */
    private String hospitalName;
    private String jobTitle;
    private String office_name;

    public String getOffice_name() {
        return office_name;
    }

    public void setOffice_name(String office_name) {
        this.office_name = office_name;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    /**
     * Takes a long. The int overload further down stores into the same field, and a call with an
     * int argument picks that overload.
     */
    public void setId(long id) {
        this.id = id;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getDoctor_name_pingyin() {
        return doctor_name_pingyin;
    }

    public void setDoctor_name_pingyin(String doctor_name_pingyin) {
        this.doctor_name_pingyin = doctor_name_pingyin;
    }

    public String getQq_cd() {
        return qq_cd;
    }

    public void setQq_cd(String qq_cd) {
        this.qq_cd = qq_cd;
    }

    public String getDoctor_name_jp() {
        return doctor_name_jp;
    }

    public void setDoctor_name_jp(String doctor_name_jp) {
        this.doctor_name_jp = doctor_name_jp;
    }

    public String getOffice_id() {
        return office_id;
    }

    public void setOffice_id(String office_id) {
        this.office_id = office_id;
    }

    public String getJpush_id() {
        return jpush_id;
    }

    public void setJpush_id(String jpush_id) {
        this.jpush_id = jpush_id;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getSkilled_therapy() {
        return skilled_therapy;
    }

    public void setSkilled_therapy(String skilled_therapy) {
        this.skilled_therapy = skilled_therapy;
    }

    /**
     * Returns the long field, whichever setter filled it.
     */
    public long getId() {
        return id;
    }

    /**
     * The int is widened to long without change; for example, setId(42) stores 42L.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getFindings_audit() {
        return findings_audit;
    }

    public void setFindings_audit(String findings_audit) {
        this.findings_audit = findings_audit;
    }

    public String getJob_title() {
        return job_title;
    }

    public void setJob_title(String job_title) {
        this.job_title = job_title;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getBeginwork() {
        return beginwork;
    }

    public void setBeginwork(String beginwork) {
        this.beginwork = beginwork;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getHospital_id() {
        return hospital_id;
    }

    public void setHospital_id(String hospital_id) {
        this.hospital_id = hospital_id;
    }

    public String getPhoto_path() {
        return photo_path;
    }

    public void setPhoto_path(String photo_path) {
        this.photo_path = photo_path;
    }

    public String getDoctorRole() {
        return doctorRole;
    }

    public void setDoctorRole(String doctorRole) {
        this.doctorRole = doctorRole;
    }

    public String getEasemob_password() {
        return easemob_password;
    }

    public void setEasemob_password(String easemob_password) {
        this.easemob_password = easemob_password;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getCreate_user() {
        return create_user;
    }

    public void setCreate_user(String create_user) {
        this.create_user = create_user;
    }

    public String getExamine_user() {
        return examine_user;
    }

    public void setExamine_user(String examine_user) {
        this.examine_user = examine_user;
    }

    public String getExamine_time() {
        return examine_time;
    }

    public void setExamine_time(String examine_time) {
        this.examine_time = examine_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getServicemotto() {
        return servicemotto;
    }

    public void setServicemotto(String servicemotto) {
        this.servicemotto = servicemotto;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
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

    public String getSkilled_detail() {
        return skilled_detail;
    }

    public void setSkilled_detail(String skilled_detail) {
        this.skilled_detail = skilled_detail;
    }

    public String getSkilled() {
        return skilled;
    }

    public void setSkilled(String skilled) {
        this.skilled = skilled;
    }

    public String getMarriage() {
        return marriage;
    }

    public void setMarriage(String marriage) {
        this.marriage = marriage;
    }

    public int getAppType() {
        return appType;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public String getEasemob_username() {
        return easemob_username;
    }

    public void setEasemob_username(String easemob_username) {
        this.easemob_username = easemob_username;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getOffice_mobile() {
        return office_mobile;
    }

    public void setOffice_mobile(String office_mobile) {
        this.office_mobile = office_mobile;
    }

    public String getIs_complete() {
        return is_complete;
    }

    public void setIs_complete(String is_complete) {
        this.is_complete = is_complete;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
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

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getFollow() {
        return follow;
    }

    public void setFollow(String follow) {
        this.follow = follow;
    }

    public String getFans() {
        return fans;
    }

    /**
     * Builds a one-line dump of most fields in declaration order, leaving out id, fans, is_delete,
     * hospitalName, jobTitle and office_name. A null string prints as 'null' inside its quotes.
     */
    @Override
    public String toString() {
        return "User{" +
                "education='" + education + '\'' +
                ", mail='" + mail + '\'' +
                ", headimg='" + headimg + '\'' +
                ", nation='" + nation + '\'' +
                ", doctor_name_pingyin='" + doctor_name_pingyin + '\'' +
                ", qq_cd='" + qq_cd + '\'' +
                ", doctor_name_jp='" + doctor_name_jp + '\'' +
                ", office_id='" + office_id + '\'' +
                ", jpush_id='" + jpush_id + '\'' +
                ", province='" + province + '\'' +
                ", skilled_therapy='" + skilled_therapy + '\'' +
                ", findings_audit='" + findings_audit + '\'' +
                ", job_title='" + job_title + '\'' +
                ", create_time='" + create_time + '\'' +
                ", beginwork='" + beginwork + '\'' +
                ", profile='" + profile + '\'' +
                ", telephone='" + telephone + '\'' +
                ", hospital_id='" + hospital_id + '\'' +
                ", photo_path='" + photo_path + '\'' +
                ", doctorRole='" + doctorRole + '\'' +
                ", easemob_password='" + easemob_password + '\'' +
                ", district='" + district + '\'' +
                ", create_user='" + create_user + '\'' +
                ", examine_user='" + examine_user + '\'' +
                ", examine_time='" + examine_time + '\'' +
                ", status=" + status +
                ", birthday='" + birthday + '\'' +
                ", servicemotto='" + servicemotto + '\'' +
                ", city='" + city + '\'' +
                ", modify_user='" + modify_user + '\'' +
                ", modify_time='" + modify_time + '\'' +
                ", skilled_detail='" + skilled_detail + '\'' +
                ", skilled='" + skilled + '\'' +
                ", marriage='" + marriage + '\'' +
                ", appType=" + appType +
                ", easemob_username='" + easemob_username + '\'' +
                ", alias='" + alias + '\'' +
                ", office_mobile='" + office_mobile + '\'' +
                ", is_complete='" + is_complete + '\'' +
                ", doctor_name='" + doctor_name + '\'' +
                ", native_place_cd='" + native_place_cd + '\'' +
                ", address='" + address + '\'' +
                ", sex='" + sex + '\'' +
                ", mobile='" + mobile + '\'' +
                ", wechat='" + wechat + '\'' +
                ", follow='" + follow + '\'' +
                ", token='" + token + '\'' +
                ", describe='" + describe + '\'' +
                ", follow_detail='" + follow_detail + '\'' +
                ", sign_url='" + sign_url + '\'' +
                '}';
    }

    public void setFans(String fans) {
        this.fans = fans;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getFollow_detail() {
        return follow_detail;
    }

    public void setFollow_detail(String follow_detail) {
        this.follow_detail = follow_detail;
    }

    public String getSign_url() {
        return sign_url;
    }

    public void setSign_url(String sign_url) {
        this.sign_url = sign_url;
    }

    /**
     * Needed because declaring the Parcel constructor removes Java's implicit no-arg constructor;
     * all strings start null and all numbers start at 0.
     */
    public User() {

    }

    /**
     * Zero means the parcelled content carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in the exact order that the Parcel constructor reads them. A parcel
     * carries no field names, so only position matches values, and reordering one side corrupts
     * every field after the change.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.education);
        dest.writeString(this.mail);
        dest.writeString(this.headimg);
        dest.writeString(this.nation);
        dest.writeString(this.doctor_name_pingyin);
        dest.writeString(this.qq_cd);
        dest.writeString(this.doctor_name_jp);
        dest.writeString(this.office_id);
        dest.writeString(this.jpush_id);
        dest.writeString(this.province);
        dest.writeString(this.skilled_therapy);
        // id is the twelfth value and the only long in the sequence.
        dest.writeLong(this.id);
        dest.writeString(this.findings_audit);
        dest.writeString(this.job_title);
        dest.writeString(this.create_time);
        dest.writeString(this.beginwork);
        dest.writeString(this.profile);
        dest.writeString(this.telephone);
        dest.writeString(this.hospital_id);
        dest.writeString(this.photo_path);
        dest.writeString(this.doctorRole);
        dest.writeString(this.easemob_password);
        dest.writeString(this.district);
        dest.writeString(this.create_user);
        dest.writeString(this.examine_user);
        dest.writeString(this.examine_time);
        // The first of three int writes; it pairs with readInt for status at the same position.
        dest.writeInt(this.status);
        dest.writeString(this.birthday);
        dest.writeString(this.servicemotto);
        dest.writeString(this.city);
        dest.writeString(this.modify_user);
        dest.writeString(this.modify_time);
        dest.writeString(this.skilled_detail);
        dest.writeString(this.skilled);
        dest.writeString(this.marriage);
        // The second int write; it pairs with readInt for appType.
        dest.writeInt(this.appType);
        dest.writeString(this.easemob_username);
        dest.writeString(this.alias);
        dest.writeString(this.office_mobile);
        dest.writeString(this.is_complete);
        dest.writeString(this.doctor_name);
        dest.writeString(this.native_place_cd);
        dest.writeString(this.address);
        dest.writeString(this.sex);
        dest.writeString(this.mobile);
        dest.writeString(this.wechat);
        dest.writeString(this.follow);
        dest.writeString(this.fans);
        // The third int write; it pairs with readInt for is_delete.
        dest.writeInt(this.is_delete);
        dest.writeString(this.token);
        dest.writeString(this.describe);
        dest.writeString(this.follow_detail);
        dest.writeString(this.sign_url);
        // These three are appended last, so older-ordered fields keep their positions ahead of
        // them.
        dest.writeString(this.hospitalName);
        dest.writeString(this.jobTitle);
        dest.writeString(this.office_name);
    }

    /**
     * Rebuilds a User by reading values back in the order writeToParcel wrote them; CREATOR calls
     * it.
     */
    protected User(Parcel in) {
        this.education = in.readString();
        this.mail = in.readString();
        this.headimg = in.readString();
        this.nation = in.readString();
        this.doctor_name_pingyin = in.readString();
        this.qq_cd = in.readString();
        this.doctor_name_jp = in.readString();
        this.office_id = in.readString();
        this.jpush_id = in.readString();
        this.province = in.readString();
        this.skilled_therapy = in.readString();
        // Must stay a readLong at this twelfth position to match the writeLong of id.
        this.id = in.readLong();
        this.findings_audit = in.readString();
        this.job_title = in.readString();
        this.create_time = in.readString();
        this.beginwork = in.readString();
        this.profile = in.readString();
        this.telephone = in.readString();
        this.hospital_id = in.readString();
        this.photo_path = in.readString();
        this.doctorRole = in.readString();
        this.easemob_password = in.readString();
        this.district = in.readString();
        this.create_user = in.readString();
        this.examine_user = in.readString();
        this.examine_time = in.readString();
        // Matches the int write of status.
        this.status = in.readInt();
        this.birthday = in.readString();
        this.servicemotto = in.readString();
        this.city = in.readString();
        this.modify_user = in.readString();
        this.modify_time = in.readString();
        this.skilled_detail = in.readString();
        this.skilled = in.readString();
        this.marriage = in.readString();
        // Matches the int write of appType.
        this.appType = in.readInt();
        this.easemob_username = in.readString();
        this.alias = in.readString();
        this.office_mobile = in.readString();
        this.is_complete = in.readString();
        this.doctor_name = in.readString();
        this.native_place_cd = in.readString();
        this.address = in.readString();
        this.sex = in.readString();
        this.mobile = in.readString();
        this.wechat = in.readString();
        this.follow = in.readString();
        this.fans = in.readString();
        // Matches the int write of is_delete.
        this.is_delete = in.readInt();
        this.token = in.readString();
        this.describe = in.readString();
        this.follow_detail = in.readString();
        this.sign_url = in.readString();
        // The final three reads mirror the final three writes.
        this.hospitalName = in.readString();
        this.jobTitle = in.readString();
        this.office_name = in.readString();
    }

    /**
     * The static field named CREATOR that the platform looks up to rebuild User objects.
     * createFromParcel delegates to the Parcel constructor, and newArray returns a typed array of
     * nulls of the requested size.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}
