/*
 * Holds one product record, with its brand, warranty, status flags, pictures and orders, and
 * passes it between Android components as a Parcelable. The Parcel constructor reads fields in
 * exactly the order writeToParcel writes them, and CREATOR calls that constructor. A second
 * constructor copies a Product, storing its subtype id as text and putting its last order into a
 * one-element order list. The accessors read and write the fields directly and do no checks.
 */
package com.brisario.brisario.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class NewProduct implements Parcelable {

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

    private String updated_at;

    private String type_name;

    /**
     * Kept as a String even when the source is not: the Product constructor turns the value into
     * text.
     */
    private String ts_subtype_id;

    private ProductBrand brand;

    private int status;

    /**
     * Picture entries, parceled as a typed list that is rebuilt through Pic.CREATOR.
     */
    private List<Pic> file_list;

    /**
     * When built from a Product, this holds only that product's last order.
     */
    private List<ProductOrderList> order_list;

    private int service_status;

    private int can_operate;

    private int free_service_right;

    public int getFree_service_right() {
        return free_service_right;
    }

    public void setFree_service_right(int free_service_right) {
        this.free_service_right = free_service_right;
    }

    /**
     * Reads each value with the same type and in the same position that writeToParcel used.
     * Adding, removing or moving a field on one side but not the other shifts every later read and
     * corrupts the object. For example, an extra writeInt before status would make the next read
     * hand that int's bytes to status.
     */
    protected NewProduct(Parcel in) {
        id = in.readInt();
        member_id = in.readInt();
        brand_id = in.readInt();
        product_name = in.readString();
        type_id = in.readInt();
        buy_date = in.readString();
        warranty_period = in.readInt();
        warranty_period_end = in.readString();
        warranty_period_str = in.readString();
        warranty_period_type = in.readString();
        created_at = in.readString();
        updated_at = in.readString();
        type_name = in.readString();
        ts_subtype_id = in.readString();
        // ProductBrand's class loader is passed so the parcel can instantiate that Parcelable
        // type. A brand written as null reads back as null.
        brand = in.readParcelable(ProductBrand.class.getClassLoader());
        status = in.readInt();
        // Each list is rebuilt as a new ArrayList through its element CREATOR. A list written as
        // null by writeTypedList reads back as null rather than as an empty list.
        file_list = in.createTypedArrayList(Pic.CREATOR);
        order_list = in.createTypedArrayList(ProductOrderList.CREATOR);
        service_status = in.readInt();
        can_operate = in.readInt();
        free_service_right = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(member_id);
        dest.writeInt(brand_id);
        dest.writeString(product_name);
        dest.writeInt(type_id);
        dest.writeString(buy_date);
        dest.writeInt(warranty_period);
        dest.writeString(warranty_period_end);
        dest.writeString(warranty_period_str);
        dest.writeString(warranty_period_type);
        dest.writeString(created_at);
        dest.writeString(updated_at);
        dest.writeString(type_name);
        dest.writeString(ts_subtype_id);
        // writeParcelable records the brand's class name before its contents, which is what lets
        // readParcelable find the type again.
        dest.writeParcelable(brand, flags);
        dest.writeInt(status);
        dest.writeTypedList(file_list);
        dest.writeTypedList(order_list);
        dest.writeInt(service_status);
        dest.writeInt(can_operate);
        dest.writeInt(free_service_right);
    }

    /**
     * Returns 0, meaning the parcel contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls createFromParcel to rebuild a NewProduct from a Parcel. newArray only
     * allocates an array of the given size whose slots are null.
     */
    public static final Creator<NewProduct> CREATOR = new Creator<NewProduct>() {
        @Override
        public NewProduct createFromParcel(Parcel in) {
            return new NewProduct(in);
        }

        @Override
        public NewProduct[] newArray(int size) {
            return new NewProduct[size];
        }
    };

    /**
     * Leaves every int field at 0 and every reference field null until the setters fill them.
     */
    public NewProduct() {
    }

    /**
     * Copies Product fields one by one through the setters. service_status, can_operate and
     * free_service_right are not copied, so they stay 0. The file_list setter stores the list
     * returned by getPic_list as is, so both objects share that one list.
     */
    public NewProduct(Product product) {
        this.setId(product.getId());
        this.setMember_id(product.getMember_id());
        this.setBrand_id(product.getBrand_id());
        this.setProduct_name(product.getProduct_name());
        this.setType_id(product.getType_id());
        this.setBuy_date(product.getBuy_date());
        this.setWarranty_period(product.getWarranty_period());
        this.setWarranty_period_end(product.getWarranty_period_end());
        this.setWarranty_period_str(product.getWarranty_period_str());
        this.setWarranty_period_type(product.getWarranty_period_type());
        this.setCreated_at(product.getCreated_at());
        this.setUpdated_at(product.getUpdated_at());
        this.setType_name(product.getType_name());
        // Appending an empty string turns the source value into text, so a subtype id of 12 is
        // stored as "12".
        this.setTs_subtype_id(product.getTs_subtype_id() + "");
        this.setBrand(product.getBrand());
        this.setStatus(product.getStatus());
        this.setFile_list(product.getPic_list());
        // A fresh list is made each time and always gets exactly one element. If getLast_order
        // returns null, the list still has size 1 and holds a null entry.
        order_list = new ArrayList<>();
        order_list.add(product.getLast_order());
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

    public void setService_status(int service_status) {
        this.service_status = service_status;
    }

    public void setCan_operate(int can_operate) {
        this.can_operate = can_operate;
    }

    public int getService_status() {
        return service_status;
    }

    public int getCan_operate() {
        return can_operate;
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

    /**
     * Declared to return Object even though the field is a String, so callers must cast it or call
     * toString on it.
     */
    public Object getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    /**
     * Also returns Object over a String field, so the same casting applies.
     */
    public Object getTs_subtype_id() {
        return ts_subtype_id;
    }

    public void setTs_subtype_id(String ts_subtype_id) {
        this.ts_subtype_id = ts_subtype_id;
    }

    public ProductBrand getBrand() {
        return brand;
    }

    public void setBrand(ProductBrand brand) {
        this.brand = brand;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<Pic> getFile_list() {
        return file_list;
    }

    public void setFile_list(List<Pic> file_list) {
        this.file_list = file_list;
    }

    public List<ProductOrderList> getOrder_list() {
        return order_list;
    }

    public void setOrder_list(List<ProductOrderList> order_list) {
        this.order_list = order_list;
    }

    /**
     * Lists fields up to order_list. service_status, can_operate and free_service_right are not
     * included in the text.
     */
    @Override
    public String toString() {
        return "NewProduct{" +
                "id=" + id +
                ", member_id=" + member_id +
                ", brand_id=" + brand_id +
                ", product_name='" + product_name + '\'' +
                ", type_id=" + type_id +
                ", buy_date='" + buy_date + '\'' +
                ", warranty_period=" + warranty_period +
                ", warranty_period_end='" + warranty_period_end + '\'' +
                ", warranty_period_str='" + warranty_period_str + '\'' +
                ", warranty_period_type='" + warranty_period_type + '\'' +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                ", type_name='" + type_name + '\'' +
                ", ts_subtype_id='" + ts_subtype_id + '\'' +
                ", brand=" + brand +
                ", status=" + status +
                ", file_list=" + file_list +
                ", order_list=" + order_list +
                '}';
    }
}
