/*
 * Parcelable holder of seven strings: a user name; the chosen attribute, appeal and question; and
 * type_id, subtype_id and brand_name. The public no-arg constructor plus the setters builds a new
 * instance. The protected Parcel constructor, reached through CREATOR, restores an instance
 * written by writeToParcel.
 */
package com.brisario.brisario.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description: 投诉提交属性/诉求/问题
 */

public class AttributeAppealQuestionSave implements Parcelable {

    private String userName;

    private String Attribute;//属性选择

    private String Appeal;//诉求选择

    private String Question;//问题选择

    private String type_id;

    private String subtype_id;

    private String brand_name;

    protected AttributeAppealQuestionSave(Parcel in) {
        // Reads the seven strings in exactly the order writeToParcel writes them. Parcel values
        // carry no names, so changing one order without the other shifts each later value into the
        // wrong field.
        userName = in.readString();
        Attribute = in.readString();
        Appeal = in.readString();
        Question = in.readString();
        type_id = in.readString();
        subtype_id = in.readString();
        brand_name = in.readString();
    }

    /**
     * Needed because declaring the Parcel constructor removes Java's implicit default constructor.
     */
    public AttributeAppealQuestionSave() {
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public void setSubtype_id(String subtype_id) {
        this.subtype_id = subtype_id;
    }

    public String getSubtype_id() {
        return subtype_id;
    }

    public String getAttribute() {
        return Attribute;
    }

    public String getAppeal() {
        return Appeal;
    }

    public String getQuestion() {
        return Question;
    }

    public void setAttribute(String attribute) {
        // The field name is capitalized and the parameter name is not, so no this. is needed here.
        Attribute = attribute;
    }

    public void setAppeal(String appeal) {
        Appeal = appeal;
    }

    public void setQuestion(String question) {
        Question = question;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added to the class must be written here and read in the Parcel constructor at
        // the same position, or it is lost on the round trip.
        dest.writeString(userName);
        dest.writeString(Attribute);
        dest.writeString(Appeal);
        dest.writeString(Question);
        dest.writeString(type_id);
        dest.writeString(subtype_id);
        dest.writeString(brand_name);
    }

    public static final Creator<AttributeAppealQuestionSave> CREATOR = new Creator<AttributeAppealQuestionSave>() {
        @Override
        public AttributeAppealQuestionSave createFromParcel(Parcel in) {
            return new AttributeAppealQuestionSave(in);
        }

        @Override
        public AttributeAppealQuestionSave[] newArray(int size) {
            return new AttributeAppealQuestionSave[size];
        }
    };
}
