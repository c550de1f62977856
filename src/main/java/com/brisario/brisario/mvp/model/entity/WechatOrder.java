/*
 * Holds a payment order's six string fields, read from JSON, and lets them cross Android component
 * boundaries as a Parcelable. The Parcel constructor and writeToParcel must handle the fields in
 * the same order, and CREATOR rebuilds instances from that stream.
 */
package com.brisario.brisario.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

public class WechatOrder implements Parcelable {
    private String noncestr;
    /**
     * The JSON key is "package", which is a Java keyword, so the field takes another name and the
     * annotation maps it back.
     */
    @SerializedName("package")
    private String packageX;
    private String partnerid;
    private String prepayid;
    private String sign;
    private String timestamp;

    public WechatOrder() {
    }

    public String getNoncestr() { return noncestr; }
    public String getPackageX() { return packageX; }
    public String getPartnerid() { return partnerid; }
    public String getPrepayid() { return prepayid; }
    public String getSign() { return sign; }
    public String getTimestamp() { return timestamp; }

    /**
     * Reads noncestr, packageX, partnerid, prepayid, sign and timestamp in exactly the order
     * writeToParcel writes them. Adding or moving a field in only one of the two methods shifts
     * every later value without any error.
     */
    protected WechatOrder(Parcel in) {
        noncestr = in.readString();
        packageX = in.readString();
        partnerid = in.readString();
        prepayid = in.readString();
        sign = in.readString();
        timestamp = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(noncestr);
        dest.writeString(packageX);
        dest.writeString(partnerid);
        dest.writeString(prepayid);
        dest.writeString(sign);
        dest.writeString(timestamp);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<WechatOrder> CREATOR = new Creator<WechatOrder>() {
        @Override public WechatOrder createFromParcel(Parcel in) { return new WechatOrder(in); }
        @Override public WechatOrder[] newArray(int size) { return new WechatOrder[size]; }
    };
}
