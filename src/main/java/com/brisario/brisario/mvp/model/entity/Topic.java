/*
 * Holds one topic record with counters, flags, an invite list, images and tags. It implements
 * Parcelable so it can travel between Android components. Setters exist for only some fields,
 * letting callers update counts, ids, title and type in place after loading. writeToParcel and the
 * Parcel constructor must list the same twenty fields in the same order with matching read and
 * write methods, or every later field is read from the wrong bytes.
 */
package com.brisario.brisario.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

public class Topic implements Parcelable {
    private String answerId;
    private String answerUserName;
    private int answerZenNum;
    private int answer_num;
    private int comment_num;
    private String content;
    private int id;
    private ArrayList<inviteMember> invite_member;
    private int is_collect;
    private int is_zan;
    private int member_id;
    private String pageviews;
    private List<TopicImg> pic;
    private List<TopicTag> tag;
    private String thumb;
    private String title;
    private int topic_id;
    private int type;
    private int zan_num;
    /**
     * Has a setter but no getter, yet it is still parceled, as the last field on both sides.
     */
    private String analysisContent;

    public Topic() {
    }

    public String getAnswerId() { return answerId; }
    public String getAnswerUserName() { return answerUserName; }
    public int getAnswerZenNum() { return answerZenNum; }
    public int getAnswer_num() { return answer_num; }
    public int getComment_num() { return comment_num; }
    public String getContent() { return content; }
    public int getId() { return id; }
    public ArrayList<inviteMember> getInvite_member() { return invite_member; }
    public int getIs_collect() { return is_collect; }
    public int getIs_zan() { return is_zan; }
    public int getMember_id() { return member_id; }
    public String getPageviews() { return pageviews; }
    public List<TopicImg> getPic() { return pic; }
    public List<TopicTag> getTag() { return tag; }
    public String getThumb() { return thumb; }
    public String getTitle() { return title; }
    public int getTopic_id() { return topic_id; }
    public int getType() { return type; }
    public int getZan_num() { return zan_num; }
    public void setAnalysisContent(String analysisContent) { this.analysisContent = analysisContent; }
    public void setAnswerId(String answerId) { this.answerId = answerId; }
    public void setAnswerUserName(String answerUserName) { this.answerUserName = answerUserName; }
    public void setAnswerZenNum(int answerZenNum) { this.answerZenNum = answerZenNum; }
    public void setAnswer_num(int answer_num) { this.answer_num = answer_num; }
    public void setComment_num(int comment_num) { this.comment_num = comment_num; }
    public void setId(int id) { this.id = id; }
    public void setTitle(String title) { this.title = title; }
    public void setType(int type) { this.type = type; }
    public void setZan_num(int zan_num) { this.zan_num = zan_num; }

    protected Topic(Parcel in) {
        answerId = in.readString();
        answerUserName = in.readString();
        answerZenNum = in.readInt();
        answer_num = in.readInt();
        comment_num = in.readInt();
        content = in.readString();
        id = in.readInt();
        // createTypedArrayList rebuilds each element through inviteMember.CREATOR. A list that
        // writeTypedList wrote as null comes back null rather than empty.
        invite_member = in.createTypedArrayList(inviteMember.CREATOR);
        is_collect = in.readInt();
        is_zan = in.readInt();
        member_id = in.readInt();
        pageviews = in.readString();
        // The pic and tag lists are rebuilt as ArrayList instances through their element CREATORs,
        // whatever List type they held before writing.
        pic = in.createTypedArrayList(TopicImg.CREATOR);
        tag = in.createTypedArrayList(TopicTag.CREATOR);
        thumb = in.readString();
        title = in.readString();
        topic_id = in.readInt();
        type = in.readInt();
        zan_num = in.readInt();
        // Read last because writeToParcel writes it last. A new field must go in at the same
        // position on both sides.
        analysisContent = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(answerId);
        dest.writeString(answerUserName);
        dest.writeInt(answerZenNum);
        dest.writeInt(answer_num);
        dest.writeInt(comment_num);
        dest.writeString(content);
        dest.writeInt(id);
        // writeTypedList flattens each element with its own writeToParcel, so inviteMember,
        // TopicImg and TopicTag must all stay Parcelable.
        dest.writeTypedList(invite_member);
        dest.writeInt(is_collect);
        dest.writeInt(is_zan);
        dest.writeInt(member_id);
        dest.writeString(pageviews);
        dest.writeTypedList(pic);
        dest.writeTypedList(tag);
        dest.writeString(thumb);
        dest.writeString(title);
        dest.writeInt(topic_id);
        dest.writeInt(type);
        dest.writeInt(zan_num);
        dest.writeString(analysisContent);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<Topic> CREATOR = new Creator<Topic>() {
        @Override public Topic createFromParcel(Parcel in) { return new Topic(in); }
        @Override public Topic[] newArray(int size) { return new Topic[size]; }
    };
}
