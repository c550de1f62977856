/*
 * Carries one payment record as a Parcelable: goods ids, address id, pay type, member id, amount,
 * trade time and number, record id and a nested WechatOrder. The class has one constructor. It is
 * protected and reads from a Parcel, and CREATOR calls it. writeToParcel writes the fields in the
 * same order that constructor reads them.
 */
package com.brisario.brisario.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Payment implements Parcelable {
    private String goods_ids;

    private String address_id;

    private int pay_type;

    private int member_id;

    /**
     * The amount is held and parceled as a String, and nothing here converts it to a number.
     */
    private String pay_money;

    private String trade_time;

    private String trade_no;

    private int id;

    private WechatOrder wechat_order;

    /**
     * Reads fields in the exact sequence writeToParcel writes them. Reordering either side without
     * the other misassigns every later value.
     */
    protected Payment(Parcel in) {
        goods_ids = in.readString();
        address_id = in.readString();
        pay_type = in.readInt();
        member_id = in.readInt();
        pay_money = in.readString();
        trade_time = in.readString();
        trade_no = in.readString();
        id = in.readInt();
        // WechatOrder's class loader lets the parcel instantiate that nested Parcelable. A null
        // order reads back as null.
        wechat_order = in.readParcelable(WechatOrder.class.getClassLoader());
    }

    public String getGoods_ids() {
        return goods_ids;
    }

    public void setGoods_ids(String goods_ids) {
        this.goods_ids = goods_ids;
    }

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public String getPay_money() {
        return pay_money;
    }

    public void setPay_money(String pay_money) {
        this.pay_money = pay_money;
    }

    public String getTrade_time() {
        return trade_time;
    }

    public void setTrade_time(String trade_time) {
        this.trade_time = trade_time;
    }

    public String getTrade_no() {
        return trade_no;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public WechatOrder getWechat_order() {
        return wechat_order;
    }

    public void setWechat_order(WechatOrder wechat_order) {
        this.wechat_order = wechat_order;
    }

    /**
     * Ends with the nested order, so the constructor must read it last as well.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(goods_ids);
        dest.writeString(address_id);
        dest.writeInt(pay_type);
        dest.writeInt(member_id);
        dest.writeString(pay_money);
        dest.writeString(trade_time);
        dest.writeString(trade_no);
        dest.writeInt(id);
        dest.writeParcelable(wechat_order, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds a Payment through the protected Parcel constructor. newArray returns an array of
     * null slots.
     */
    public static final Creator<Payment> CREATOR = new Creator<Payment>() {
        @Override
        public Payment createFromParcel(Parcel in) {
            return new Payment(in);
        }

        @Override
        public Payment[] newArray(int size) {
            return new Payment[size];
        }
    };
}
