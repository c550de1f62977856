/*
 * Holds one answer's ten fields, including a nested Member and a list of TopicImg, and parcels
 * itself so it can pass between Android components. writeToParcel and the Parcel constructor
 * handle the fields in the same order. They delegate the Member to its own parceling and the
 * TopicImg list to TopicImg.CREATOR.
 */
package com.brisario.brisario.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

public class Answer implements Parcelable {
    private String add_time;
    private int comment_num;
    private String content;
    private int id;
    private int is_collect;
    private int is_zan;
    private Member member;
    private List<TopicImg> pic;
    private String time_convert;
    private int zan_num;

    public Answer() {
    }

    public String getAdd_time() { return add_time; }
    public int getComment_num() { return comment_num; }
    public String getContent() { return content; }
    public int getId() { return id; }
    public int getIs_collect() { return is_collect; }
    public int getIs_zan() { return is_zan; }
    public Member getMember() { return member; }
    public List<TopicImg> getPic() { return pic; }
    public String getTime_convert() { return time_convert; }
    public int getZan_num() { return zan_num; }
    /**
     * zan_num is the only field with a setter, so a caller can update that count in place while
     * every other value stays as loaded.
     */
    public void setZan_num(int zan_num) { this.zan_num = zan_num; }

    protected Answer(Parcel in) {
        add_time = in.readString();
        comment_num = in.readInt();
        content = in.readString();
        id = in.readInt();
        is_collect = in.readInt();
        is_zan = in.readInt();
        // Member's class loader is passed so the nested object can be rebuilt. This pairs with
        // writeParcelable, which requires Member to be Parcelable.
        member = in.readParcelable(Member.class.getClassLoader());
        // This pairs with writeTypedList. A null pic list is written as a marker and comes back as
        // null, not as an empty list.
        pic = in.createTypedArrayList(TopicImg.CREATOR);
        time_convert = in.readString();
        zan_num = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(add_time);
        dest.writeInt(comment_num);
        dest.writeString(content);
        dest.writeInt(id);
        dest.writeInt(is_collect);
        dest.writeInt(is_zan);
        dest.writeParcelable(member, flags);
        dest.writeTypedList(pic);
        dest.writeString(time_convert);
        dest.writeInt(zan_num);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<Answer> CREATOR = new Creator<Answer>() {
        @Override public Answer createFromParcel(Parcel in) { return new Answer(in); }
        @Override public Answer[] newArray(int size) { return new Answer[size]; }
    };
}
