/*
 * Holds the same profile fields as User, with notify as an int, and implements Parcelable so a
 * profile can pass between Android components. writeToParcel and the Parcel constructor handle all
 * twenty-eight fields in one fixed order. Each value must be read with the method that matches how
 * it was written: readInt for ints, readLong for integral, readString for strings and readValue
 * for the nullable recommend_hide.
 */
package com.brisario.brisario.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInfo implements Parcelable {
    private int add_integral;
    private String address;
    private String avatar;
    private String city;
    private String email;
    private int email_notice;
    private String evaluating_level;
    private int id;
    private String idcard;
    private int incomeCount;
    private long integral;
    private int is_ommittee_member;
    private String mobile;
    private String name;
    private int notify;
    private String ommittee_status;
    private int productCount;
    private int productStatus_1_Count;
    private String province;
    private String real_name;
    /**
     * Boxed so that null can mean unset; getRecommend_hide may return null.
     */
    private Integer recommend_hide;
    private String sex;
    private String sign;
    private int vip;
    private String vip_end_at;
    private int vip_month;
    private String vip_start_at;
    private int vip_type;

    /**
     * Leaves every field at its Java default: 0 for numbers, and null for strings and
     * recommend_hide.
     */
    public UserInfo() {
    }

    public int getAdd_integral() { return add_integral; }
    public String getAddress() { return address; }
    public String getAvatar() { return avatar; }
    public String getCity() { return city; }
    public String getEmail() { return email; }
    public int getEmail_notice() { return email_notice; }
    public String getEvaluating_level() { return evaluating_level; }
    public int getId() { return id; }
    public String getIdcard() { return idcard; }
    public int getIncomeCount() { return incomeCount; }
    public long getIntegral() { return integral; }
    public int getIs_ommittee_member() { return is_ommittee_member; }
    public String getMobile() { return mobile; }
    public String getName() { return name; }
    public int getNotify() { return notify; }
    public String getOmmittee_status() { return ommittee_status; }
    public int getProductCount() { return productCount; }
    public int getProductStatus_1_Count() { return productStatus_1_Count; }
    public String getProvince() { return province; }
    public String getReal_name() { return real_name; }
    public Integer getRecommend_hide() { return recommend_hide; }
    public String getSex() { return sex; }
    public String getSign() { return sign; }
    public int getVip() { return vip; }
    public String getVip_end_at() { return vip_end_at; }
    public int getVip_month() { return vip_month; }
    public String getVip_start_at() { return vip_start_at; }
    public int getVip_type() { return vip_type; }

    protected UserInfo(Parcel in) {
        add_integral = in.readInt();
        address = in.readString();
        avatar = in.readString();
        city = in.readString();
        email = in.readString();
        email_notice = in.readInt();
        evaluating_level = in.readString();
        id = in.readInt();
        idcard = in.readString();
        incomeCount = in.readInt();
        // Read with readLong to match writeLong. Reading it as an int would take only four of its
        // eight bytes and misalign every field after it.
        integral = in.readLong();
        is_ommittee_member = in.readInt();
        mobile = in.readString();
        name = in.readString();
        notify = in.readInt();
        ommittee_status = in.readString();
        productCount = in.readInt();
        productStatus_1_Count = in.readInt();
        province = in.readString();
        real_name = in.readString();
        // readValue reads the type tag that writeValue stored before the value. A null
        // recommend_hide therefore comes back null rather than 0, and a non-null one comes back as
        // an Integer.
        recommend_hide = (Integer) in.readValue(Integer.class.getClassLoader());
        sex = in.readString();
        sign = in.readString();
        vip = in.readInt();
        vip_end_at = in.readString();
        vip_month = in.readInt();
        vip_start_at = in.readString();
        vip_type = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(add_integral);
        dest.writeString(address);
        dest.writeString(avatar);
        dest.writeString(city);
        dest.writeString(email);
        dest.writeInt(email_notice);
        dest.writeString(evaluating_level);
        dest.writeInt(id);
        dest.writeString(idcard);
        dest.writeInt(incomeCount);
        dest.writeLong(integral);
        dest.writeInt(is_ommittee_member);
        dest.writeString(mobile);
        dest.writeString(name);
        dest.writeInt(notify);
        dest.writeString(ommittee_status);
        dest.writeInt(productCount);
        dest.writeInt(productStatus_1_Count);
        dest.writeString(province);
        dest.writeString(real_name);
        // writeValue stores a type tag ahead of the value, which lets the nullable Integer
        // survive; writeInt has no way to represent null.
        dest.writeValue(recommend_hide);
        dest.writeString(sex);
        dest.writeString(sign);
        dest.writeInt(vip);
        dest.writeString(vip_end_at);
        dest.writeInt(vip_month);
        dest.writeString(vip_start_at);
        dest.writeInt(vip_type);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        // createFromParcel delegates to the protected constructor; newArray only allocates an
        // array of nulls of the requested size.
        @Override public UserInfo createFromParcel(Parcel in) { return new UserInfo(in); }
        @Override public UserInfo[] newArray(int size) { return new UserInfo[size]; }
    };
}
