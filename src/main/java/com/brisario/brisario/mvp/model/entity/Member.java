/*
 * Parcelable record of a member's avatar, id, name, mobile and is_tousuer flag. writeToParcel and
 * the protected Parcel constructor form a pair, and CREATOR calls that constructor to rebuild an
 * instance on the receiving side.
 */
package com.brisario.brisario.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Member implements Parcelable {
    private String avatar;
    private int id;
    private String name;
    private String mobile;
    private boolean is_tousuer;

    public Member() {
    }

    public String getAvatar() { return avatar; }
    public int getId() { return id; }
    public String getName() { return name; }
    public String getMobile() { return mobile; }
    public boolean isIs_tousuer() { return is_tousuer; }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: avatar, id, name, mobile,
     * then the flag. Swapping any two reads would shift every later value.
     */
    protected Member(Parcel in) {
        avatar = in.readString();
        id = in.readInt();
        name = in.readString();
        mobile = in.readString();
        // The flag travels as one byte. Any non-zero byte reads back as true, and writeToParcel
        // only ever writes 1 or 0.
        is_tousuer = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(avatar);
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(mobile);
        dest.writeByte((byte) (is_tousuer ? 1 : 0));
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<Member> CREATOR = new Creator<Member>() {
        @Override public Member createFromParcel(Parcel in) { return new Member(in); }
        @Override public Member[] newArray(int size) { return new Member[size]; }
    };
}
