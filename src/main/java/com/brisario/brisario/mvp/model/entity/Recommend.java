/*
 * Feed item holding member, brand, pictures, keywords, counters and text fields. It plays two
 * roles. As a MultiItemEntity, its getItemType tells multi-type list adapters which row layout to
 * use. As a Parcelable, it can be passed whole between components, including its nested Brand,
 * Pic, Member, Keyword, Type and ComplainCollects objects. writeToParcel and the protected Parcel
 * constructor must keep one shared field order, and CREATOR rebuilds instances through that
 * constructor.
 */
package com.brisario.brisario.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.ArrayList;
import java.util.List;

public class Recommend implements MultiItemEntity, Parcelable {
    private String add_time;
    private String add_time_human;
    private String address;
    private Brand brand;
    private int clicks;
    private int comment_num;
    private String content;
    private String date_time;
    private Pic default_pic;
    private int help_num;
    private int id;
    private int is_concern;
    private List<Keyword> keyword;
    private Member member;
    private int member_id;
    private String name;
    private List<Pic> pic;
    /**
     * position and isLast are parcelled along with every other field, so values set on them
     * survive being passed through a Parcel.
     */
    private int position;
    private int resources_type;
    private String search;
    private int status;
    private String thumb;
    private String title;
    private List<ComplainCollects> tousu_collects;
    private Keyword tousukeyword;
    private Type type;
    private boolean isLast;

    public Recommend() {
    }

    public String getAdd_time() { return add_time; }
    public String getAdd_time_human() { return add_time_human; }
    public String getAddress() { return address; }
    public Brand getBrand() { return brand; }
    public int getClicks() { return clicks; }
    public int getComment_num() { return comment_num; }
    public String getContent() { return content; }
    public String getDate_time() { return date_time; }
    public Pic getDefault_pic() { return default_pic; }
    public int getHelp_num() { return help_num; }
    public int getId() { return id; }
    public int getIs_concern() { return is_concern; }
    public List<Keyword> getKeyword() { return keyword; }
    public Member getMember() { return member; }
    public int getMember_id() { return member_id; }
    public String getName() { return name; }
    public List<Pic> getPic() { return pic; }
    public int getPosition() { return position; }
    public int getResources_type() { return resources_type; }
    public String getSearch() { return search; }
    public int getStatus() { return status; }
    public String getThumb() { return thumb; }
    public String getTitle() { return title; }
    public List<ComplainCollects> getTousu_collects() { return tousu_collects; }
    public Keyword getTousukeyword() { return tousukeyword; }
    public Type getType() { return type; }
    public boolean isLast() { return isLast; }
    /**
     * Setters exist only for clicks, is_concern, pic, position and search; every other field
     * changes only through the Parcel constructor or from outside the class.
     */
    public void setClicks(int clicks) { this.clicks = clicks; }
    public void setIs_concern(int is_concern) { this.is_concern = is_concern; }
    public void setPic(List<Pic> pic) { this.pic = pic; }
    public void setPosition(int position) { this.position = position; }
    public void setSearch(String search) { this.search = search; }
    /** Row type for the list adapters: resources_type 1 is an article, 0 a complaint. */
    @Override
    public int getItemType() { return resources_type; }

    /**
     * Reads 27 values in the same order writeToParcel writes them. Adding a field to one method
     * but not the other shifts every later read.
     */
    protected Recommend(Parcel in) {
        add_time = in.readString();
        add_time_human = in.readString();
        address = in.readString();
        // Nested Parcelables are read with their own class loader, so the framework can find the
        // concrete class whose name writeParcelable stored. A null written there reads back as
        // null.
        brand = in.readParcelable(Brand.class.getClassLoader());
        clicks = in.readInt();
        comment_num = in.readInt();
        content = in.readString();
        date_time = in.readString();
        default_pic = in.readParcelable(Pic.class.getClassLoader());
        help_num = in.readInt();
        id = in.readInt();
        is_concern = in.readInt();
        // createTypedArrayList returns a new ArrayList, or null when writeTypedList was given a
        // null list, so keyword, pic and tousu_collects may be null after unparcelling.
        keyword = in.createTypedArrayList(Keyword.CREATOR);
        member = in.readParcelable(Member.class.getClassLoader());
        member_id = in.readInt();
        name = in.readString();
        pic = in.createTypedArrayList(Pic.CREATOR);
        position = in.readInt();
        // resources_type comes back unchanged, so getItemType picks the same row layout on the
        // rebuilt object as on the original.
        resources_type = in.readInt();
        search = in.readString();
        status = in.readInt();
        thumb = in.readString();
        title = in.readString();
        tousu_collects = in.createTypedArrayList(ComplainCollects.CREATOR);
        tousukeyword = in.readParcelable(Keyword.class.getClassLoader());
        type = in.readParcelable(Type.class.getClassLoader());
        // isLast travels as a single byte; writeToParcel writes 1 for true and 0 for false, and
        // any non-zero byte reads as true.
        isLast = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(add_time);
        dest.writeString(add_time_human);
        dest.writeString(address);
        // writeParcelable records the class name before the object's own data, which
        // readParcelable needs in order to choose the CREATOR; flags is passed on unchanged.
        dest.writeParcelable(brand, flags);
        dest.writeInt(clicks);
        dest.writeInt(comment_num);
        dest.writeString(content);
        dest.writeString(date_time);
        dest.writeParcelable(default_pic, flags);
        dest.writeInt(help_num);
        dest.writeInt(id);
        dest.writeInt(is_concern);
        // writeTypedList writes the list size, or -1 for null, then each element without a class
        // name, so the reader must supply the element CREATOR itself.
        dest.writeTypedList(keyword);
        dest.writeParcelable(member, flags);
        dest.writeInt(member_id);
        dest.writeString(name);
        dest.writeTypedList(pic);
        dest.writeInt(position);
        dest.writeInt(resources_type);
        dest.writeString(search);
        dest.writeInt(status);
        dest.writeString(thumb);
        dest.writeString(title);
        dest.writeTypedList(tousu_collects);
        dest.writeParcelable(tousukeyword, flags);
        dest.writeParcelable(type, flags);
        dest.writeByte((byte) (isLast ? 1 : 0));
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<Recommend> CREATOR = new Creator<Recommend>() {
        @Override public Recommend createFromParcel(Parcel in) { return new Recommend(in); }
        @Override public Recommend[] newArray(int size) { return new Recommend[size]; }
    };
}
