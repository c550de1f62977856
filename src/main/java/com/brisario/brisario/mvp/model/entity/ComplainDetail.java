/*
 * Holds the detail of one complaint, a Tousu, with its good and bad appraise tags, an account
 * record, member and comment counts, properties, similar complaints, comments and a timeline, and
 * can cross Android component boundaries as a Parcelable. CREATOR builds instances through the
 * protected Parcel constructor, which must read fields in the exact order writeToParcel writes
 * them. Everything else is plain getters and setters over fields that stay null or 0 until set.
 */
package com.brisario.brisario.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ComplainDetail implements Parcelable {
    private Tousu tousu;
    private ArrayList<EnterpriseTag> complaint_appraise_tag;
    private ArrayList<EnterpriseTag> complaint_appraise_tag_bad;
    private WechatAccounts wechat_accounts;
    private int member_id;
    private int tousu_comment_count;
    private Properties properties;

    /**
     * The element type is left open as List<?>, so callers must check or cast each element
     * themselves; suqiuFinish below is typed the same way.
     */
    private List<?> finish_suqiu;

    private List<SimilarTousus> similar_tousus;
    private List<?> suqiuFinish;

    private Comments comments;

    private List<TimeLineItem> time_line;

    // Only part of the fields travel through the parcel.
    protected ComplainDetail(Parcel in) {
        // Read order mirrors writeToParcel: tousu, member_id, comment count, properties, then the
        // good and bad tag lists; wechat_accounts, the two List<?> fields, similar_tousus,
        // comments and time_line are not read and stay null in the rebuilt copy.
        tousu = in.readParcelable(Tousu.class.getClassLoader());
        member_id = in.readInt();
        tousu_comment_count = in.readInt();
        properties = in.readParcelable(Properties.class.getClassLoader());
        // createTypedArrayList returns null where a null list was written, so both tag getters can
        // return null after unparcelling.
        complaint_appraise_tag = in.createTypedArrayList(EnterpriseTag.CREATOR);
        complaint_appraise_tag_bad = in.createTypedArrayList(EnterpriseTag.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each parcelable member is written with the flags the caller passed in; a null tousu or
        // properties is written as null and read back as null.
        dest.writeParcelable(tousu, flags);
        dest.writeInt(member_id);
        dest.writeInt(tousu_comment_count);
        dest.writeParcelable(properties, flags);
        dest.writeTypedList(complaint_appraise_tag);
        dest.writeTypedList(complaint_appraise_tag_bad);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild ComplainDetail objects and
     * arrays of them.
     */
    public static final Creator<ComplainDetail> CREATOR = new Creator<ComplainDetail>() {
        @Override
        public ComplainDetail createFromParcel(Parcel in) {
            return new ComplainDetail(in);
        }

        @Override
        public ComplainDetail[] newArray(int size) {
            return new ComplainDetail[size];
        }
    };

    public Tousu getTousu() {
        return tousu;
    }

    /**
     * Public no-argument constructor for building an empty instance in code, since the other
     * constructor is protected and needs a Parcel.
     */
    public ComplainDetail() {
    }

    public void setTousu(Tousu tousu) {
        this.tousu = tousu;
    }

    public ArrayList<EnterpriseTag> getComplaint_appraise_tag() {
        return complaint_appraise_tag;
    }

    public void setComplaint_appraise_tag(ArrayList<EnterpriseTag> complaint_appraise_tag) {
        this.complaint_appraise_tag = complaint_appraise_tag;
    }

    public ArrayList<EnterpriseTag> getComplaint_appraise_tag_bad() {
        return complaint_appraise_tag_bad;
    }

    public void setComplaint_appraise_tag_bad(ArrayList<EnterpriseTag> complaint_appraise_tag_bad) {
        this.complaint_appraise_tag_bad = complaint_appraise_tag_bad;
    }

    public WechatAccounts getWechat_accounts() {
        return wechat_accounts;
    }

    public void setWechat_accounts(WechatAccounts wechat_accounts) {
        this.wechat_accounts = wechat_accounts;
    }

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public int getTousu_comment_count() {
        return tousu_comment_count;
    }

    public void setTousu_comment_count(int tousu_comment_count) {
        this.tousu_comment_count = tousu_comment_count;
    }

    public Comments getComments() {
        return comments;
    }

    public void setComments(Comments comments) {
        this.comments = comments;
    }

    public List<SimilarTousus> getSimilar_tousus() {
        return similar_tousus;
    }

    public void setSimilar_tousus(List<SimilarTousus> similar_tousus) {
        this.similar_tousus = similar_tousus;
    }

    public List<?> getSuqiuFinish() {
        return suqiuFinish;
    }

    public void setSuqiuFinish(List<?> suqiuFinish) {
        this.suqiuFinish = suqiuFinish;
    }

    public Properties getProperties() {
        return properties;
    }

    public void setProperties(Properties properties) {
        this.properties = properties;
    }

    public List<?> getFinish_suqiu() {
        return finish_suqiu;
    }

    public void setFinish_suqiu(List<?> finish_suqiu) {
        this.finish_suqiu = finish_suqiu;
    }

    public List<TimeLineItem> getTime_line() {
        return time_line;
    }

    public void setTime_line(List<TimeLineItem> time_line) {
        this.time_line = time_line;
    }

    /**
     * Plain nested holder for an id, a name and a qr_code string; it does not implement
     * Parcelable, and writeToParcel does not write it.
     */
    public static class WechatAccounts {

        private int id;
        private String name;
        private String qr_code;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getQr_code() {
            return qr_code;
        }

        public void setQr_code(String qr_code) {
            this.qr_code = qr_code;
        }
    }

}
