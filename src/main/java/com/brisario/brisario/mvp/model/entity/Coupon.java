/*
 * Holds one coupon: its ids, owner member, order links, time strings, name and activity label,
 * money, type and limit codes, and two selection flags, and can be passed as a Parcelable. The
 * Parcel constructor, called through CREATOR, reads every field in the exact order writeToParcel
 * writes them, so any added field must go at the same position in both. Booleans travel as single
 * bytes. All other members are getters and setters with no checks, so values are kept exactly as
 * set.
 */
package com.brisario.brisario.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Coupon implements Parcelable {

    private int id;
    private int member_id;
    private String use_time;
    private String order_id;
    private String created_at;
    private String validity_time;
    private String cou_name;
    private String act_name;
    private int cou_money;
    private int cou_type;
    private int from_type;
    private int cou_limit;
    private int from_order_id;
    private int cou_id;
    /**
     * Selection flag exposed through isChoose and setChoose rather than names built from the
     * field; it is parcelled too, so its value survives a round trip.
     */
    private boolean isChoose;
    private int type;
    private String act_label;
    /**
     * A second, separate boolean flag with isIs_checked and setIs_checked accessors; setting one
     * of the two flags never changes the other.
     */
    private boolean is_checked;

    protected Coupon(Parcel in) {
        id = in.readInt();
        member_id = in.readInt();
        use_time = in.readString();
        order_id = in.readString();
        created_at = in.readString();
        validity_time = in.readString();
        // act_name is read before cou_name, matching the write order though not the field
        // declaration order; swapping either side would put each string into the other field.
        act_name = in.readString();
        cou_name = in.readString();
        cou_money = in.readInt();
        cou_type = in.readInt();
        from_type = in.readInt();
        cou_limit = in.readInt();
        from_order_id = in.readInt();
        cou_id = in.readInt();
        // A boolean comes in as one byte: any nonzero byte reads as true, and writeToParcel sends
        // 1 for true and 0 for false.
        isChoose = in.readByte() != 0;
        type = in.readInt();
        act_label = in.readString();
        is_checked = in.readByte() != 0;
    }

    /**
     * Writes eighteen values; the order here is the contract the Parcel constructor reads against.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(member_id);
        dest.writeString(use_time);
        dest.writeString(order_id);
        dest.writeString(created_at);
        dest.writeString(validity_time);
        dest.writeString(act_name);
        dest.writeString(cou_name);
        dest.writeInt(cou_money);
        dest.writeInt(cou_type);
        dest.writeInt(from_type);
        dest.writeInt(cou_limit);
        dest.writeInt(from_order_id);
        dest.writeInt(cou_id);
        dest.writeByte((byte) (isChoose ? 1 : 0));
        dest.writeInt(type);
        dest.writeString(act_label);
        dest.writeByte((byte) (is_checked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static CREATOR by name to rebuild Coupon objects and arrays from a
     * Parcel.
     */
    public static final Creator<Coupon> CREATOR = new Creator<Coupon>() {
        @Override
        public Coupon createFromParcel(Parcel in) {
            return new Coupon(in);
        }

        @Override
        public Coupon[] newArray(int size) {
            return new Coupon[size];
        }
    };

    public String getAct_name() {
        return act_name;
    }

    public void setAct_name(String act_name) {
        this.act_name = act_name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setAct_label(String act_label) {
        this.act_label = act_label;
    }

    public void setIs_checked(boolean is_checked) {
        this.is_checked = is_checked;
    }

    public int getType() {
        return type;
    }

    public String getAct_label() {
        return act_label;
    }

    public boolean isIs_checked() {
        return is_checked;
    }

    public void setChoose(boolean choose) {
        this.isChoose = choose;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    /**
     * Returns the String field typed as Object, so callers cast it back to String to use it as
     * text; a null field returns null.
     */
    public Object getUse_time() {
        return use_time;
    }

    public void setUse_time(String use_time) {
        this.use_time = use_time;
    }

    /**
     * Same as getUse_time: order_id is a String but comes back typed as Object.
     */
    public Object getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getValidity_time() {
        return validity_time;
    }

    public void setValidity_time(String validity_time) {
        this.validity_time = validity_time;
    }

    public String getCou_name() {
        return cou_name;
    }

    public void setCou_name(String cou_name) {
        this.cou_name = cou_name;
    }

    public int getCou_money() {
        return cou_money;
    }

    public void setCou_money(int cou_money) {
        this.cou_money = cou_money;
    }

    public int getCou_type() {
        return cou_type;
    }

    public void setCou_type(int cou_type) {
        this.cou_type = cou_type;
    }

    public int getFrom_type() {
        return from_type;
    }

    public void setFrom_type(int from_type) {
        this.from_type = from_type;
    }

    public int getCou_limit() {
        return cou_limit;
    }

    public void setCou_limit(int cou_limit) {
        this.cou_limit = cou_limit;
    }

    public int getFrom_order_id() {
        return from_order_id;
    }

    public void setFrom_order_id(int from_order_id) {
        this.from_order_id = from_order_id;
    }

    public int getCou_id() {
        return cou_id;
    }

    public void setCou_id(int cou_id) {
        this.cou_id = cou_id;
    }
}
