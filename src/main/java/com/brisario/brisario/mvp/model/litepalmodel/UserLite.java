/*
 * Caches a user's profile, membership and count data as a LitePal record built from either a User
 * or a UserInfo. Both converting constructors copy the same twenty-eight fields and do nothing
 * when given null, leaving the defaults of 0 and null. id, psw, region, qr_code, device_token and
 * udid are never filled by them and must be set through their own setters. The remaining methods
 * are plain accessors with no checks, and toString prints most fields as one line of text.
 */
package com.brisario.brisario.mvp.model.litepalmodel;

import com.brisario.brisario.mvp.model.entity.User;
import com.brisario.brisario.mvp.model.entity.UserInfo;

import org.litepal.crud.DataSupport;

/**
 * Mixes stored types: counts and flags are ints or a long, while add_integral and recommend_hide
 * are text that the constructors build from the source values by appending an empty string.
 */
public class UserLite extends DataSupport {
    /**
     * Record id, kept separate from userId, which holds the source's id.
     */
    private int id;
    /**
     * Filled from the source's getId by both constructors.
     */
    private int userId;
    private String address;
    private String name;
    private String real_name;
    private String psw;
    /**
     * Filled from the source's getMobile.
     */
    private String phone;
    /**
     * Both constructors fill this from the source's getSign, not from a getter named for a token.
     */
    private String token;
    private String region;
    private String idcard;
    private String sex;
    private String avatar;
    private String qr_code;
    private String device_token;
    private String email;
    private String udid;

    private int email_notice;

    /**
     * Text form of the source's add_integral, produced in both constructors by appending an empty
     * string.
     */
    private String add_integral;

    /**
     * Set to "0" by the constructors when the source has no value, so it never holds the text null
     * after conversion.
     */
    private String recommend_hide;
    private String city;
    private String province;
    private long integral; // 我的积分
    private int is_ommittee_member; // 是否为委员
    private int vip;//是否VIP
    private int vip_month;//开通几个月
    private String vip_start_at;//VIP开始时间
    private String vip_end_at;//VIP结束时间
    private int incomeCount;
    private int productCount;//我的发布总数
    private int productStatus_1_Count;
    private String notify; // 消息通知开关
    private String evaluating_level;
    private String ommittee_status;
    private int vip_type;

    /**
     * Leaves every field at its default, so the object can be filled through setters.
     */
    public UserLite() {
    }

    /**
     * Copies profile, VIP and count values from a User. With null, nothing is copied and the
     * object keeps 0 and null values.
     */
    public UserLite(User userInfo) {
        if (userInfo != null) {
            this.setUserId(userInfo.getId());
            this.setName(userInfo.getName());
            this.setAddress(userInfo.getAddress());
            this.setAvatar(userInfo.getAvatar());
            this.setReal_name(userInfo.getReal_name());
            this.setSex(userInfo.getSex());
            this.setIdcard(userInfo.getIdcard());
            this.setEmail(userInfo.getEmail());
            this.setProvince(userInfo.getProvince());
            this.setCity(userInfo.getCity());
            this.setToken(userInfo.getSign());
            this.setPhone(userInfo.getMobile());
            this.setSex(userInfo.getSex());
            this.setIntegral(userInfo.getIntegral());
            // Passed through as returned, unlike the UserInfo constructor, which converts it to
            // text first.
            this.setNotify(userInfo.getNotify());
            // Appending an empty string turns the source value into text: 5 becomes "5", and a
            // null reference would become the four-character text null.
            this.setAdd_integral(userInfo.getAdd_integral() + "");
            this.setEmail_notice(userInfo.getEmail_notice());
            // The null check comes first so a missing value is stored as "0"; without it, the
            // concatenation below would store the text null. A source value of 1 is stored as "1".
            if (userInfo.getRecommend_hide() == null) {
                this.setRecommend_hide("0");
            } else {
                this.setRecommend_hide(userInfo.getRecommend_hide() + "");
            }
            this.setVip(userInfo.getVip());
            this.setVip_month(userInfo.getVip_month());
            this.setVip_start_at(userInfo.getVip_start_at());
            this.setVip_end_at(userInfo.getVip_end_at());
            this.setIncomeCount(userInfo.getIncomeCount());
            this.setProductCount(userInfo.getProductCount());
            this.setProductStatus_1_Count(userInfo.getProductStatus_1_Count());
            this.setIs_ommittee_member(userInfo.getIs_ommittee_member());
            this.setOmmittee_status(userInfo.getOmmittee_status());
            this.setVip_type(userInfo.getVip_type());
            this.setEvaluating_level(userInfo.getEvaluating_level());
        }
    }

    /**
     * Same copy as the User constructor, with the same null handling, reading from a UserInfo
     * instead; the only difference in conversion is notify.
     */
    public UserLite(UserInfo userInfo) {
        if (userInfo != null) {
            this.setUserId(userInfo.getId());
            this.setName(userInfo.getName());
            this.setAddress(userInfo.getAddress());
            this.setAvatar(userInfo.getAvatar());
            this.setReal_name(userInfo.getReal_name());
            this.setSex(userInfo.getSex());
            this.setIdcard(userInfo.getIdcard());
            this.setEmail(userInfo.getEmail());
            this.setToken(userInfo.getSign());
            this.setPhone(userInfo.getMobile());
            this.setCity(userInfo.getCity());
            this.setIntegral(userInfo.getIntegral());
            this.setProvince(userInfo.getProvince());
            this.setSex(userInfo.getSex());
            this.setEmail_notice(userInfo.getEmail_notice());
            // Appending an empty string converts whatever getNotify returns to text: a null
            // reference would be stored as the text null, and a number such as 1 as "1".
            this.setNotify(userInfo.getNotify() + "");
            this.setAdd_integral(userInfo.getAdd_integral() + "");
            // Same rule as in the User constructor: a missing value gives "0", and any other value
            // gives its text form.
            if (userInfo.getRecommend_hide() == null) {
                this.setRecommend_hide("0");
            } else {
                this.setRecommend_hide(userInfo.getRecommend_hide() + "");
            }
            this.setVip(userInfo.getVip());
            this.setVip_month(userInfo.getVip_month());
            this.setVip_start_at(userInfo.getVip_start_at());
            this.setVip_end_at(userInfo.getVip_end_at());
            this.setIncomeCount(userInfo.getIncomeCount());
            this.setProductCount(userInfo.getProductCount());
            this.setProductStatus_1_Count(userInfo.getProductStatus_1_Count());
            this.setIs_ommittee_member(userInfo.getIs_ommittee_member());
            this.setOmmittee_status(userInfo.getOmmittee_status());
            this.setVip_type(userInfo.getVip_type());
            this.setEvaluating_level(userInfo.getEvaluating_level());
        }
    }

    public String getEvaluating_level() {
        return evaluating_level;
    }

    public void setEvaluating_level(String evaluating_level) {
        this.evaluating_level = evaluating_level;
    }

    public int getVip_type() {
        return vip_type;
    }

    public void setVip_type(int vip_type) {
        this.vip_type = vip_type;
    }

    public String getOmmittee_status() {
        return ommittee_status;
    }

    public void setOmmittee_status(String ommittee_status) {
        this.ommittee_status = ommittee_status;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public void setVip_month(int vip_month) {
        this.vip_month = vip_month;
    }

    public void setVip_start_at(String vip_start_at) {
        this.vip_start_at = vip_start_at;
    }

    public void setVip_end_at(String vip_end_at) {
        this.vip_end_at = vip_end_at;
    }

    public void setIncomeCount(int incomeCount) {
        this.incomeCount = incomeCount;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public void setProductStatus_1_Count(int productStatus_1_Count) {
        this.productStatus_1_Count = productStatus_1_Count;
    }

    public int getVip() {
        return vip;
    }

    public int getVip_month() {
        return vip_month;
    }

    public String getVip_start_at() {
        return vip_start_at;
    }

    public String getVip_end_at() {
        return vip_end_at;
    }

    public int getIncomeCount() {
        return incomeCount;
    }

    public int getProductCount() {
        return productCount;
    }

    public int getProductStatus_1_Count() {
        return productStatus_1_Count;
    }

    public int getEmail_notice() {
        return email_notice;
    }

    public void setEmail_notice(int email_notice) {
        this.email_notice = email_notice;
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * Holds "0" rather than null after either converting constructor has run on a non-null source.
     */
    public String getRecommend_hide() {
        return recommend_hide;
    }

    public void setRecommend_hide(String recommend_hide) {
        this.recommend_hide = recommend_hide;
    }

    public String getAdd_integral() {
        return add_integral;
    }

    public void setAdd_integral(String add_integral) {
        this.add_integral = add_integral;
    }

    public String getNotify() {
        return notify;
    }

    public void setNotify(String notify) {
        this.notify = notify;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setUserId(int user_id) {
        this.userId = user_id;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public void setPsw(String psw) {
        this.psw = psw;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setQr_code(String qr_code) {
        this.qr_code = qr_code;
    }

    public void setDevice_token(String device_token) {
        this.device_token = device_token;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    public int getId() {
        return id;
    }

    /**
     * The source's id after conversion, or 0 for an object built empty or from null.
     */
    public int getUserId() {
        return userId;
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getPsw() {
        return psw;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Returns what a constructor copied from getSign, or what setToken stored.
     */
    public String getToken() {
        return token;
    }

    public String getRegion() {
        return region;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getQr_code() {
        return qr_code;
    }

    public String getDevice_token() {
        return device_token;
    }

    public String getUdid() {
        return udid;
    }

    public long getIntegral() {
        return integral;
    }

    public void setIntegral(long integral) {
        this.integral = integral;
    }

    public int getIs_ommittee_member() {
        return is_ommittee_member;
    }

    public void setIs_ommittee_member(int is_ommittee_member) {
        this.is_ommittee_member = is_ommittee_member;
    }

    /**
     * Prints thirty-one of the thirty-four fields, with each string in single quotes and null
     * fields shown as null. evaluating_level, ommittee_status and vip_type are left out, so
     * changes to them do not show in this text.
     */
    @Override
    public String toString() {
        return "UserLite{" +
                "id=" + id +
                ", userId=" + userId +
                ", address='" + address + '\'' +
                ", name='" + name + '\'' +
                ", real_name='" + real_name + '\'' +
                ", psw='" + psw + '\'' +
                ", phone='" + phone + '\'' +
                ", token='" + token + '\'' +
                ", region='" + region + '\'' +
                ", idcard='" + idcard + '\'' +
                ", sex='" + sex + '\'' +
                ", avatar='" + avatar + '\'' +
                ", qr_code='" + qr_code + '\'' +
                ", device_token='" + device_token + '\'' +
                ", email='" + email + '\'' +
                ", udid='" + udid + '\'' +
                ", email_notice=" + email_notice +
                ", add_integral='" + add_integral + '\'' +
                ", recommend_hide='" + recommend_hide + '\'' +
                ", city='" + city + '\'' +
                ", province='" + province + '\'' +
                ", integral=" + integral +
                ", is_ommittee_member=" + is_ommittee_member +
                ", vip=" + vip +
                ", vip_month=" + vip_month +
                ", vip_start_at='" + vip_start_at + '\'' +
                ", vip_end_at='" + vip_end_at + '\'' +
                ", incomeCount=" + incomeCount +
                ", productCount=" + productCount +
                ", productStatus_1_Count=" + productStatus_1_Count +
                ", notify='" + notify + '\'' +
                '}';
    }
}
