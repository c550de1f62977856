/*
 * Parcelable order record: address, two area levels, contact mobile and username, order number,
 * detail text, creation time, and int grade, own_expense and status. writeToParcel and the
 * protected Parcel constructor must list the eleven fields in the same order, and CREATOR uses
 * that constructor to rebuild instances. With no setters, fields change only through that
 * constructor or from outside the class.
 */
package com.brisario.brisario.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductOrderList implements Parcelable {
    private String address;
    private String ar_level_1;
    private String ar_level_2;
    private String created_at;
    private String detail;
    private int grade;
    private String mobile;
    private String order_no;
    private int own_expense;
    private int status;
    private String username;

    public ProductOrderList() {
    }

    public String getAddress() { return address; }
    public String getAr_level_1() { return ar_level_1; }
    public String getAr_level_2() { return ar_level_2; }
    public String getCreated_at() { return created_at; }
    public String getDetail() { return detail; }
    public int getGrade() { return grade; }
    public String getMobile() { return mobile; }
    public String getOrder_no() { return order_no; }
    public int getOwn_expense() { return own_expense; }
    public int getStatus() { return status; }
    public String getUsername() { return username; }

    /**
     * The read order is five strings, an int, two strings, two ints, then a string. Moving one int
     * read in among the string reads would read the wrong kind of value and throw off every later
     * field.
     */
    protected ProductOrderList(Parcel in) {
        address = in.readString();
        ar_level_1 = in.readString();
        ar_level_2 = in.readString();
        created_at = in.readString();
        detail = in.readString();
        grade = in.readInt();
        mobile = in.readString();
        order_no = in.readString();
        own_expense = in.readInt();
        status = in.readInt();
        username = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeString(ar_level_1);
        dest.writeString(ar_level_2);
        dest.writeString(created_at);
        dest.writeString(detail);
        dest.writeInt(grade);
        dest.writeString(mobile);
        dest.writeString(order_no);
        dest.writeInt(own_expense);
        dest.writeInt(status);
        dest.writeString(username);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<ProductOrderList> CREATOR = new Creator<ProductOrderList>() {
        @Override public ProductOrderList createFromParcel(Parcel in) { return new ProductOrderList(in); }
        @Override public ProductOrderList[] newArray(int size) { return new ProductOrderList[size]; }
    };
}
