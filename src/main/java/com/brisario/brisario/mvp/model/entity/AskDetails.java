/*
 * Parcelable holder of a Topic and its list of Answer objects. It is rebuilt through CREATOR,
 * because the only constructor is protected and takes a Parcel.
 */
package com.brisario.brisario.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * @Description: 问答详情
 */

public class AskDetails implements Parcelable {

    private Topic topic;
    private List<Answer> answer;

    protected AskDetails(Parcel in) {
        // Reads in the same order writeToParcel writes: topic first, then the answer list.
        // Changing one order without the other corrupts the fields read after it.
        topic = in.readParcelable(Topic.class.getClassLoader());
        // Uses Answer.CREATOR, so Answer must be Parcelable; a null list written by writeTypedList
        // comes back as null.
        answer = in.createTypedArrayList(Answer.CREATOR);
    }

    public static final Creator<AskDetails> CREATOR = new Creator<AskDetails>() {
        @Override
        public AskDetails createFromParcel(Parcel in) {
            return new AskDetails(in);
        }

        @Override
        public AskDetails[] newArray(int size) {
            return new AskDetails[size];
        }
    };

    public Topic getTopic() {
        return topic;
    }

    public void setTopic(Topic topic) {
        this.topic = topic;
    }

    public List<Answer> getAnswer() {
        return answer;
    }

    public void setAnswer(List<Answer> answer) {
        this.answer = answer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(topic, flags);
        dest.writeTypedList(answer);
    }
}
