/*
 * Carries a response with notify, msg_type, msg and error codes plus a list of ClassificationItem
 * entries, and can be passed between Android components as a Parcelable. The only constructor
 * rebuilds an instance from a Parcel and is called through CREATOR. writeToParcel writes the same
 * fields in the same order, and the two must stay in step or later reads pick up the wrong values.
 */
package com.brisario.brisario.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Classification implements Parcelable {

    private int notify;
    private int msg_type;
    private String msg;
    private int error;
    private List<ClassificationItem> data;

    /**
     * Reads in write order, with data before error unlike the field declarations, so any new field
     * must be added at the same spot in both methods.
     */
    protected Classification(Parcel in) {
        notify = in.readInt();
        msg_type = in.readInt();
        msg = in.readString();
        // A null list written by writeTypedList comes back as null here, not as an empty list.
        data = in.createTypedArrayList(ClassificationItem.CREATOR);
        error = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(notify);
        dest.writeInt(msg_type);
        dest.writeString(msg);
        dest.writeTypedList(data);
        dest.writeInt(error);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Classification> CREATOR = new Creator<Classification>() {
        @Override
        public Classification createFromParcel(Parcel in) {
            return new Classification(in);
        }

        @Override
        public Classification[] newArray(int size) {
            return new Classification[size];
        }
    };

    public int getNotify() {
        return notify;
    }

    public void setNotify(int notify) {
        this.notify = notify;
    }

    public int getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(int msg_type) {
        this.msg_type = msg_type;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public List<ClassificationItem> getData() {
        return data;
    }

    public void setData(List<ClassificationItem> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "BaseBean{" +
                "notify=" + notify +
                ", msg_type=" + msg_type +
                ", msg='" + msg + '\'' +
                ", error=" + error +
                '}';
    }
}
