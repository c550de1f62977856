/*
 * Holds one product record that can be written to and read back from an Android Parcel, with a
 * brand, a last order, two lists of Pic and a list of Propertie nested inside. writeToParcel
 * flattens every field into the Parcel, and the protected Parcel constructor reads them back in
 * the same sequence. CREATOR is how the platform reaches that constructor to rebuild single
 * instances and arrays. Nested objects cross the Parcel through their own Parcelable code and
 * CREATORs. Every other member is a plain getter or setter with no checks.
 */
package com.brisario.brisario.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Product implements Parcelable {

    /**
     * The write order here is the wire format. The Parcel constructor reads the same fields in
     * exactly this sequence, so adding, removing or reordering a field on only one side shifts
     * every later read and corrupts the rebuilt object.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.member_id);
        dest.writeInt(this.brand_id);
        dest.writeString(this.product_name);
        dest.writeInt(this.type_id);
        dest.writeString(this.buy_date);
        dest.writeInt(this.warranty_period);
        dest.writeString(this.warranty_period_end);
        dest.writeString(this.warranty_period_str);
        dest.writeString(this.warranty_period_type);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
        dest.writeString(this.type_name);
        dest.writeInt(this.ts_subtype_id);
        dest.writeInt(this.status);
        // brand and last_order may be null; writeParcelable then records a null marker, and
        // readParcelable returns null for it.
        dest.writeParcelable(this.brand, flags);
        dest.writeParcelable(this.last_order, flags);
        // pic_list and file_list are written back to back. A null list is written as length -1 and
        // comes back null, while an empty list comes back as an empty list.
        dest.writeTypedList(this.pic_list);
        dest.writeTypedList(this.file_list);
        dest.writeInt(this.service_status);
        dest.writeInt(this.can_operate);
        dest.writeTypedList(this.property);
    }

    public Product() {
    }

    /**
     * Mirror of writeToParcel: types and order must match exactly. For example, id, member_id and
     * brand_id are read as three ints before product_name is read as a string.
     */
    protected Product(Parcel in) {
        this.id = in.readInt();
        this.member_id = in.readInt();
        this.brand_id = in.readInt();
        this.product_name = in.readString();
        this.type_id = in.readInt();
        this.buy_date = in.readString();
        this.warranty_period = in.readInt();
        this.warranty_period_end = in.readString();
        this.warranty_period_str = in.readString();
        this.warranty_period_type = in.readString();
        this.created_at = in.readString();
        this.updated_at = in.readString();
        this.type_name = in.readString();
        this.ts_subtype_id = in.readInt();
        this.status = in.readInt();
        this.brand = in.readParcelable(ProductBrand.class.getClassLoader());
        this.last_order = in.readParcelable(ProductOrderList.class.getClassLoader());
        // createTypedArrayList rebuilds each element through Pic.CREATOR and returns an ArrayList,
        // whatever List type was set before writing.
        this.pic_list = in.createTypedArrayList(Pic.CREATOR);
        this.file_list = in.createTypedArrayList(Pic.CREATOR);
        this.service_status = in.readInt();
        this.can_operate = in.readInt();
        this.property = in.createTypedArrayList(Propertie.CREATOR);
    }

    /**
     * newArray returns an array of nulls for the caller to fill.
     */
    public static final Creator<Product> CREATOR = new Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel source) {
            return new Product(source);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };

    /**
     * Int fields default to 0 when never set, and a default-constructed Product writes those zeros
     * into the Parcel.
     */
    private int id;
    private int member_id;
    private int brand_id;
    private String product_name;
    private int type_id;
    private String buy_date;
    private int warranty_period;
    private String warranty_period_end;
    private String warranty_period_str;
    private String warranty_period_type;
    private String created_at;

    /**
     * file_list holds Pic items just like pic_list; the two lists are kept and parceled
     * separately.
     */
    private List<Pic> file_list;

    public List<Pic> getFile_list() {
        return file_list;
    }

    public void setFile_list(List<Pic> file_list) {
        this.file_list = file_list;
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

    public int getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(int brand_id) {
        this.brand_id = brand_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public String getBuy_date() {
        return buy_date;
    }

    public void setBuy_date(String buy_date) {
        this.buy_date = buy_date;
    }

    public int getWarranty_period() {
        return warranty_period;
    }

    public void setWarranty_period(int warranty_period) {
        this.warranty_period = warranty_period;
    }

    public String getWarranty_period_end() {
        return warranty_period_end;
    }

    public void setWarranty_period_end(String warranty_period_end) {
        this.warranty_period_end = warranty_period_end;
    }

    public String getWarranty_period_str() {
        return warranty_period_str;
    }

    public void setWarranty_period_str(String warranty_period_str) {
        this.warranty_period_str = warranty_period_str;
    }

    public String getWarranty_period_type() {
        return warranty_period_type;
    }

    public void setWarranty_period_type(String warranty_period_type) {
        this.warranty_period_type = warranty_period_type;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public int getTs_subtype_id() {
        return ts_subtype_id;
    }

    public void setTs_subtype_id(int ts_subtype_id) {
        this.ts_subtype_id = ts_subtype_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public ProductBrand getBrand() {
        return brand;
    }

    public void setBrand(ProductBrand brand) {
        this.brand = brand;
    }

    public ProductOrderList getLast_order() {
        return last_order;
    }

    public void setLast_order(ProductOrderList last_order) {
        this.last_order = last_order;
    }

    public List<Pic> getPic_list() {
        return pic_list;
    }

    public void setPic_list(List<Pic> pic_list) {
        this.pic_list = pic_list;
    }

    private String updated_at;
    private String type_name;
    private int ts_subtype_id;
    private int status;
    private ProductBrand brand;
    private ProductOrderList last_order;
    private List<Pic> pic_list;
    private int service_status;

    public void setService_status(int service_status) {
        this.service_status = service_status;
    }

    public void setCan_operate(int can_operate) {
        this.can_operate = can_operate;
    }

    private int can_operate;
    /**
     * Among the code here, only the Parcel constructor fills property; the class offers a getter
     * for it but no setter.
     */
    private List<Propertie> property;

    public List<Propertie> getProperty() {
        return property;
    }

    public int getService_status() {
        return service_status;
    }

    public int getCan_operate() {
        return can_operate;
    }

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
