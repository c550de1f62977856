/*
 * One complaint with its Brand, text, status values and rating fields, passed between Android
 * components as a Parcel. The Parcel constructor and writeToParcel must handle the seventeen
 * fields in the same order and with the same types. The nested Brand goes through its own
 * Parcelable code, and the boolean travels as one byte. Setters exist only for assessment,
 * can_assessment_append, enterprise_grade, performance_status, position, status and
 * user_apply_finish, so the other fields stay as first filled.
 */
package com.brisario.brisario.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Complain implements Parcelable {
    private String assessment;
    private Brand brand;
    private int can_assessment_append;
    private String content;
    private String date_time;
    private String default_pic;
    private int enterprise_grade;
    private int id;
    private int performance_status;
    private int performance_type;
    private int position;
    private String racification_offline_status;
    private int status;
    private String title;
    private int tousu_result_id;
    private String tsnumber;
    private boolean user_apply_finish;

    /**
     * Leaves all fields at defaults: numbers 0, strings and brand null, user_apply_finish false.
     */
    public Complain() {
    }

    public String getAssessment() { return assessment; }
    public Brand getBrand() { return brand; }
    public int getCan_assessment_append() { return can_assessment_append; }
    public String getContent() { return content; }
    public String getDate_time() { return date_time; }
    public String getDefault_pic() { return default_pic; }
    public int getEnterprise_grade() { return enterprise_grade; }
    public int getId() { return id; }
    public int getPerformance_status() { return performance_status; }
    public int getPerformance_type() { return performance_type; }
    public int getPosition() { return position; }
    public String getRacification_offline_status() { return racification_offline_status; }
    public int getStatus() { return status; }
    public String getTitle() { return title; }
    public int getTousu_result_id() { return tousu_result_id; }
    public String getTsnumber() { return tsnumber; }
    public boolean isUser_apply_finish() { return user_apply_finish; }
    public void setAssessment(String assessment) { this.assessment = assessment; }
    public void setCan_assessment_append(int can_assessment_append) { this.can_assessment_append = can_assessment_append; }
    public void setEnterprise_grade(int enterprise_grade) { this.enterprise_grade = enterprise_grade; }
    public void setPerformance_status(int performance_status) { this.performance_status = performance_status; }
    public void setPosition(int position) { this.position = position; }
    public void setStatus(int status) { this.status = status; }
    public void setUser_apply_finish(boolean user_apply_finish) { this.user_apply_finish = user_apply_finish; }

    /**
     * Reads values in the exact write order. For example, the string assessment comes first, then
     * the Brand, then can_assessment_append as an int.
     */
    protected Complain(Parcel in) {
        assessment = in.readString();
        // Uses Brand's class loader so the nested object's class can be found and rebuilt; a null
        // brand written by writeParcelable comes back as null.
        brand = in.readParcelable(Brand.class.getClassLoader());
        can_assessment_append = in.readInt();
        content = in.readString();
        date_time = in.readString();
        default_pic = in.readString();
        enterprise_grade = in.readInt();
        id = in.readInt();
        performance_status = in.readInt();
        performance_type = in.readInt();
        position = in.readInt();
        racification_offline_status = in.readString();
        status = in.readInt();
        title = in.readString();
        tousu_result_id = in.readInt();
        tsnumber = in.readString();
        // Any non-zero byte reads as true; writeToParcel writes 1 for true and 0 for false.
        user_apply_finish = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(assessment);
        // Forwards flags to the nested Brand; writeParcelable also records the class name, which
        // lets readParcelable find the matching CREATOR.
        dest.writeParcelable(brand, flags);
        dest.writeInt(can_assessment_append);
        dest.writeString(content);
        dest.writeString(date_time);
        dest.writeString(default_pic);
        dest.writeInt(enterprise_grade);
        dest.writeInt(id);
        dest.writeInt(performance_status);
        dest.writeInt(performance_type);
        dest.writeInt(position);
        dest.writeString(racification_offline_status);
        dest.writeInt(status);
        dest.writeString(title);
        dest.writeInt(tousu_result_id);
        dest.writeString(tsnumber);
        dest.writeByte((byte) (user_apply_finish ? 1 : 0));
    }

    /**
     * Returns 0 because neither this object nor its Brand writes file descriptors.
     */
    @Override
    public int describeContents() { return 0; }

    /**
     * Android looks up this field to recreate Complain objects and arrays from a Parcel.
     */
    public static final Creator<Complain> CREATOR = new Creator<Complain>() {
        @Override public Complain createFromParcel(Parcel in) { return new Complain(in); }
        @Override public Complain[] newArray(int size) { return new Complain[size]; }
    };
}
