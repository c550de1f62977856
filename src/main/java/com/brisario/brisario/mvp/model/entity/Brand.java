/*
 * Carries one brand's data between screens: it can be built from a ProductBrand, refilled from a
 * saved DraftBrand, and sent through an Android Parcel. The Parcel constructor and writeToParcel
 * must move the seventeen fields in the same order and with the same types, because a Parcel
 * stores values without field names and one mismatch shifts every later value. Most fields have
 * only getters; setters cover the ids, the two names and the subtype name.
 */
package com.brisario.brisario.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.brisario.brisario.mvp.model.litepalmodel.DraftBrand;

public class Brand implements Parcelable {
    private int brand_id;
    private String brand_name;
    private String complaint_num;
    private int enterprise_id;
    private int handle_speed_rate;
    private int id;
    private String logo;
    private String name;
    private int num;
    private String packets_time;
    private int shown;
    private int sort;
    private String subtypeName;
    private int subtype_id;
    private String success_text;
    private int type_id;
    private int total_unslove_tsnum;

    /**
     * No-argument constructor leaves every int at 0 and every string null.
     */
    public Brand() {
    }

    /**
     * Copies only the six values a ProductBrand offers; brand_name goes into both brand_name and
     * name, so getName and getBrand_name return the same text, and every other field keeps its
     * default.
     */
    public Brand(ProductBrand brand) {
        brand_id = brand.getBrand_id();
        brand_name = brand.getBrand_name();
        name = brand.getBrand_name();
        logo = brand.getBrand_logo();
        type_id = brand.getType_id();
        subtype_id = brand.getSubtype_id();
    }

    public int getBrand_id() { return brand_id; }
    public String getBrand_name() { return brand_name; }
    public String getComplaint_num() { return complaint_num; }
    public int getEnterprise_id() { return enterprise_id; }
    public int getHandle_speed_rate() { return handle_speed_rate; }
    public int getId() { return id; }
    public String getLogo() { return logo; }
    public String getName() { return name; }
    public int getNum() { return num; }
    public String getPackets_time() { return packets_time; }
    public int getShown() { return shown; }
    public int getSort() { return sort; }
    public String getSubtypeName() { return subtypeName; }
    public int getSubtype_id() { return subtype_id; }
    public String getSuccess_text() { return success_text; }
    public int getType_id() { return type_id; }
    public void setBrand_id(int brand_id) { this.brand_id = brand_id; }
    public void setBrand_name(String brand_name) { this.brand_name = brand_name; }
    public void setName(String name) { this.name = name; }
    public void setSubtypeName(String subtypeName) { this.subtypeName = subtypeName; }
    public void setSubtype_id(int subtype_id) { this.subtype_id = subtype_id; }
    public void setType_id(int type_id) { this.type_id = type_id; }
    public int getTotal_unslove_tsnum() { return total_unslove_tsnum; }

    /** Restores the brand kept in a complaint draft. */
    public void setData(DraftBrand draft) {
        // Overwrites fifteen fields from the draft; handle_speed_rate and total_unslove_tsnum are
        // not copied, so they keep whatever this object held before the call.
        id = draft.getId();
        brand_id = draft.getBrand_id();
        enterprise_id = draft.getEnterprise_id();
        num = draft.getNum();
        sort = draft.getSort();
        type_id = draft.getType_id();
        subtype_id = draft.getSubtype_id();
        shown = draft.getShown();
        name = draft.getName();
        complaint_num = draft.getComplaint_num();
        logo = draft.getLogo();
        packets_time = draft.getPackets_time();
        brand_name = draft.getBrand_name();
        success_text = draft.getSuccess_text();
        subtypeName = draft.getSubtypeName();
    }

    /**
     * Reads values in exactly the order writeToParcel writes them: the first int is brand_id, the
     * next string brand_name, and so on. A new field must be added at the same position in both
     * methods.
     */
    protected Brand(Parcel in) {
        brand_id = in.readInt();
        brand_name = in.readString();
        complaint_num = in.readString();
        enterprise_id = in.readInt();
        handle_speed_rate = in.readInt();
        id = in.readInt();
        logo = in.readString();
        name = in.readString();
        num = in.readInt();
        packets_time = in.readString();
        shown = in.readInt();
        sort = in.readInt();
        subtypeName = in.readString();
        subtype_id = in.readInt();
        success_text = in.readString();
        type_id = in.readInt();
        // Last value in the stream, matching the final writeInt in writeToParcel.
        total_unslove_tsnum = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only ints and strings are written, so flags has no effect on the output.
        dest.writeInt(brand_id);
        dest.writeString(brand_name);
        dest.writeString(complaint_num);
        dest.writeInt(enterprise_id);
        dest.writeInt(handle_speed_rate);
        dest.writeInt(id);
        dest.writeString(logo);
        dest.writeString(name);
        dest.writeInt(num);
        dest.writeString(packets_time);
        dest.writeInt(shown);
        dest.writeInt(sort);
        dest.writeString(subtypeName);
        dest.writeInt(subtype_id);
        dest.writeString(success_text);
        dest.writeInt(type_id);
        dest.writeInt(total_unslove_tsnum);
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() { return 0; }

    /**
     * Android's Parcelable contract needs this field to rebuild Brand objects and arrays;
     * createFromParcel delegates to the protected Parcel constructor.
     */
    public static final Creator<Brand> CREATOR = new Creator<Brand>() {
        @Override public Brand createFromParcel(Parcel in) { return new Brand(in); }
        @Override public Brand[] newArray(int size) { return new Brand[size]; }
    };
}
