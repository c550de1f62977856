/*
 * Holds one complaint record as flat ints and strings plus nested entity objects and lists, and
 * lets Android pass it between components through the Parcelable contract. The Parcel constructor
 * and writeToParcel work as a pair. writeToParcel emits a fixed sequence of ints, strings, one
 * byte, nested parcelables and typed lists, and the constructor reads that same sequence back in
 * the same order so each value lands in its own field. Only part of the state travels this way:
 * the Object-typed fields, several lists and the nested problem, appeal, result and keyword
 * objects are filled only through setters, and they come back null after a parcel round trip.
 * CREATOR is the entry point the platform uses to rebuild instances from a Parcel.
 */
package com.brisario.brisario.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Fields are private and reached through plain getters and setters that store and return values
 * exactly as given. No accessor checks ranges, rejects nulls or copies lists.
 */
public class Tousu implements Parcelable {
    private int id;
    private String title;
    /**
     * type_id, subtype_id and brand_id are ints kept separately from the nested type, subtype and
     * brand objects. Both sets are parceled independently, and nothing in this class keeps an id
     * and its object consistent.
     */
    private int type_id;
    private int subtype_id;
    private int brand_id;
    private String content;
    private String name;
    /**
     * Flag-like fields named with an is_ prefix are plain ints here. The code gives them no fixed
     * range, so any int value is stored and parceled unchanged.
     */
    private int is_concern;

    private String mobile;
    private String idcard;
    private int kpi_operator_id;
    private int operator_id;
    private int enterprise_id;
    private int member_id;
    private int province;
    private int praise_num;
    private int is_favours;

    private int city;
    private String address;
    private int clicks;
    private int comments;
    private String ip;

    /**
     * The only boolean field. It goes into the parcel as a single byte: 1 for true, 0 for false.
     */
    private boolean user_apply_finish;
    private int status;
    private String company_status;
    /**
     * Timestamps are mixed in type: add_time, verify_time, consume_time, service_remarks_time and
     * hot_update_time are ints, while turn_out_time, end_time, date_time, create_time and time are
     * Strings. Changing a field's type means changing both its read and its write call.
     */
    private int add_time;
    private String turn_out_time;
    private int shown;
    private String barcode;

    private int is_good;
    private String tsnumber;
    private int is_hot;

    private int is_enter;


    private String client;
    private int verify_time;
    private int is_recommend;
    private int xfb_grade;
    private int enterprise_grade;
    private int user_satisfaction_grade;
    private String assessment;


    private String consume_expense;
    private int consume_time;
    private String memo;
    private String deleted_at;
    private String assessm_time;
    private int is_display;

    private int is_show;
    private String is_repeat;
    private int service_remarks_time;
    private int hot_update_time;
    private int butler_id;
    private int enterprise_view;
    private int is_solve;
    private String end_time;
    private String app_version;
    private String date_time;
    private String create_time;
    private String time;
    private String h_title;
    private int help_num;
    private int is_help;
    /**
     * member, type, subtype, brand, property and enterprise_info go through writeParcelable, so
     * their classes must implement Parcelable for this class to compile.
     */
    private Member member;
    private Type type;
    private SubType subtype;
    private Brand brand;
    /**
     * operators has no read or write in the parcel methods, so an instance rebuilt from a Parcel
     * has it null.
     */
    private Operators operators;
    /**
     * Parceled as a typed list through Pic.CREATOR. A null list comes back as null, and an empty
     * list comes back as a new empty ArrayList.
     */
    private List<Pic> pics;
    private Properties property;
    private int share_speed_this_complain;
    /**
     * Reached through two accessor pairs, getAppraise_tag/setAppraise_tag and
     * getAppraiseTag/setAppraiseTag, which both read and write this one field.
     */
    private List<EnterpriseTag> appraiseTag;
    private int performance_type;
    private int performance_status;


    private int can_assessment_append;
    private String racification_offline_status;

    /**
     * Same Brand type as brand but a separate field. It is the last value in the parcel sequence,
     * after racification_offline_status.
     */
    private Brand enterprise_info;

    /**
     * addons, autocomment and tousu_collects are never written to or read from a Parcel. On any
     * instance built from one, they stay null.
     */
    private List<AddonBean> addons;

    private List<AutoCommtent> autocomment;

    private List<ComplainCollects> tousu_collects;



    /**
     * Object-typed fields accept any value and are left out of the parcel. Callers must cast what
     * the getters return to whatever type was set.
     */
    private Object version;
    private Object upda_time;




    private Object keywords;
    private Object comment_grade_time;
    private Object stat;
    private Object bc_barcode;
    private Object bc_brand;
    private Object bc_factory;
    private Object bc_address;
    private Object bc_tel;
    private Object bc_name;
    private Object bc_url;

    /**
     * problems, suqius, results, suqiu_results and keyword are also left out of the parcel.
     * suqiu_results has a wildcard element type, so its elements can only be read as Object.
     */
    private DetailProblems problems;
    private Appeals suqius;
    private Results results;
    private List<?> suqiu_results;
    private Keywords keyword;

    /**
     * Leaves every field at its Java default: 0 for ints, false for user_apply_finish, and null
     * for strings, objects and lists.
     */
    public Tousu() {

    }

    /**
     * Rebuilds an instance from a Parcel filled by writeToParcel. A Parcel carries no field names
     * or tags, only position, so each read here must match the write at the same step in both type
     * and order. Adding a field means putting a read here and a write in writeToParcel at the same
     * place; otherwise every later value is read from the wrong offset. For example, swapping the
     * reads of title and type_id would pull an int's bytes as a string and misalign everything
     * after.
     */
    protected Tousu(Parcel in) {
        id = in.readInt();
        title = in.readString();
        type_id = in.readInt();
        subtype_id = in.readInt();
        brand_id = in.readInt();
        content = in.readString();
        name = in.readString();
        is_concern = in.readInt();
        mobile = in.readString();
        idcard = in.readString();
        kpi_operator_id = in.readInt();
        operator_id = in.readInt();
        enterprise_id = in.readInt();
        member_id = in.readInt();
        province = in.readInt();
        praise_num = in.readInt();
        is_favours = in.readInt();
        city = in.readInt();
        address = in.readString();
        clicks = in.readInt();
        comments = in.readInt();
        ip = in.readString();
        // Reads one byte, and any nonzero value gives true. This matches the 1 or 0 that
        // writeToParcel writes.
        user_apply_finish = in.readByte() != 0;
        status = in.readInt();
        company_status = in.readString();
        add_time = in.readInt();
        turn_out_time = in.readString();
        shown = in.readInt();
        barcode = in.readString();
        is_good = in.readInt();
        tsnumber = in.readString();
        is_hot = in.readInt();
        is_enter = in.readInt();
        client = in.readString();
        verify_time = in.readInt();
        is_recommend = in.readInt();
        xfb_grade = in.readInt();
        enterprise_grade = in.readInt();
        user_satisfaction_grade = in.readInt();
        assessment = in.readString();
        consume_expense = in.readString();
        consume_time = in.readInt();
        memo = in.readString();
        deleted_at = in.readString();
        assessm_time = in.readString();
        is_display = in.readInt();
        is_show = in.readInt();
        is_repeat = in.readString();
        service_remarks_time = in.readInt();
        hot_update_time = in.readInt();
        butler_id = in.readInt();
        enterprise_view = in.readInt();
        is_solve = in.readInt();
        end_time = in.readString();
        app_version = in.readString();
        date_time = in.readString();
        create_time = in.readString();
        time = in.readString();
        h_title = in.readString();
        help_num = in.readInt();
        is_help = in.readInt();
        // Each nested object is read with its own class's loader so the platform can resolve the
        // class name written ahead of it and find that class's CREATOR. A null written on the
        // other side reads back as null.
        member = in.readParcelable(Member.class.getClassLoader());
        type = in.readParcelable(Type.class.getClassLoader());
        subtype = in.readParcelable(SubType.class.getClassLoader());
        brand = in.readParcelable(Brand.class.getClassLoader());
        // Returns null when the list was written as null. Otherwise it returns a new ArrayList
        // whose elements are each rebuilt through Pic.CREATOR, in written order.
        pics = in.createTypedArrayList(Pic.CREATOR);
        property = in.readParcelable(Properties.class.getClassLoader());
        share_speed_this_complain = in.readInt();
        appraiseTag = in.createTypedArrayList(EnterpriseTag.CREATOR);
        performance_type = in.readInt();
        performance_status = in.readInt();
        can_assessment_append = in.readInt();
        racification_offline_status = in.readString();
        // Final read. It uses Brand's loader because enterprise_info has the same type as brand.
        enterprise_info = in.readParcelable(Brand.class.getClassLoader());
    }

    /**
     * Writes the fields in exactly the order the Parcel constructor reads them, and passes flags
     * on to each nested writeParcelable. Fields not listed here are not written at all: operators,
     * addons, autocomment, tousu_collects, the Object-typed fields, problems, suqius, results,
     * suqiu_results and keyword.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeInt(type_id);
        dest.writeInt(subtype_id);
        dest.writeInt(brand_id);
        dest.writeString(content);
        dest.writeString(name);
        dest.writeInt(is_concern);
        dest.writeString(mobile);
        dest.writeString(idcard);
        dest.writeInt(kpi_operator_id);
        dest.writeInt(operator_id);
        dest.writeInt(enterprise_id);
        dest.writeInt(member_id);
        dest.writeInt(province);
        dest.writeInt(praise_num);
        dest.writeInt(is_favours);
        dest.writeInt(city);
        dest.writeString(address);
        dest.writeInt(clicks);
        dest.writeInt(comments);
        dest.writeString(ip);
        // Encodes the boolean as byte 1 for true and 0 for false, the form the constructor decodes
        // with a nonzero test.
        dest.writeByte((byte) (user_apply_finish ? 1 : 0));
        dest.writeInt(status);
        dest.writeString(company_status);
        dest.writeInt(add_time);
        dest.writeString(turn_out_time);
        dest.writeInt(shown);
        dest.writeString(barcode);
        dest.writeInt(is_good);
        dest.writeString(tsnumber);
        dest.writeInt(is_hot);
        dest.writeInt(is_enter);
        dest.writeString(client);
        dest.writeInt(verify_time);
        dest.writeInt(is_recommend);
        dest.writeInt(xfb_grade);
        dest.writeInt(enterprise_grade);
        dest.writeInt(user_satisfaction_grade);
        dest.writeString(assessment);
        dest.writeString(consume_expense);
        dest.writeInt(consume_time);
        dest.writeString(memo);
        dest.writeString(deleted_at);
        dest.writeString(assessm_time);
        dest.writeInt(is_display);
        dest.writeInt(is_show);
        dest.writeString(is_repeat);
        dest.writeInt(service_remarks_time);
        dest.writeInt(hot_update_time);
        dest.writeInt(butler_id);
        dest.writeInt(enterprise_view);
        dest.writeInt(is_solve);
        dest.writeString(end_time);
        dest.writeString(app_version);
        dest.writeString(date_time);
        dest.writeString(create_time);
        dest.writeString(time);
        dest.writeString(h_title);
        dest.writeInt(help_num);
        dest.writeInt(is_help);
        // writeParcelable records the object's class name before its contents, which lets
        // readParcelable pick the right CREATOR on the way back. A null field is written as a null
        // marker and costs no further bytes.
        dest.writeParcelable(member, flags);
        dest.writeParcelable(type, flags);
        dest.writeParcelable(subtype, flags);
        dest.writeParcelable(brand, flags);
        // writeTypedList writes the element count, or -1 for a null list, and then each Pic
        // through that element's own writeToParcel.
        dest.writeTypedList(pics);
        dest.writeParcelable(property, flags);
        dest.writeInt(share_speed_this_complain);
        dest.writeTypedList(appraiseTag);
        dest.writeInt(performance_type);
        dest.writeInt(performance_status);
        dest.writeInt(can_assessment_append);
        dest.writeString(racification_offline_status);
        // Must stay the last write to mirror the constructor's last read. Anything appended after
        // it needs a matching read appended there too.
        dest.writeParcelable(enterprise_info, flags);
    }

    /**
     * Returns 0, so no special content flags such as CONTENTS_FILE_DESCRIPTOR are reported for
     * this object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The platform finds this field by the exact name CREATOR, so it must stay public, static and
     * named this way. It is used whenever a Tousu is read back from a Parcel, for example through
     * readParcelable or createTypedArrayList.
     */
    public static final Creator<Tousu> CREATOR = new Creator<Tousu>() {
        @Override
        public Tousu createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor, which consumes this record's values
            // from the Parcel's current position onward.
            return new Tousu(in);
        }

        @Override
        public Tousu[] newArray(int size) {
            // Allocates an array of the requested size with every slot null, ready for the
            // platform to fill.
            return new Tousu[size];
        }
    };

    public String getRacification_offline_status() {
        return racification_offline_status;
    }

    public void setRacification_offline_status(String racification_offline_status) {
        this.racification_offline_status = racification_offline_status;
    }

    public int getCan_assessment_append() {
        return can_assessment_append;
    }

    public void setCan_assessment_append(int can_assessment_append) {
        this.can_assessment_append = can_assessment_append;
    }

    /**
     * Returns the same list as getAppraiseTag, not a copy. Edits made through either accessor pair
     * show up through the other.
     */
    public List<EnterpriseTag> getAppraise_tag() {
        return appraiseTag;
    }

    public void setAppraise_tag(List<EnterpriseTag> appraise_tag) {
        this.appraiseTag = appraise_tag;
    }

    public int getShare_speed_this_complain() {
        return share_speed_this_complain;
    }

    public void setShare_speed_this_complain(int share_speed_this_complain) {
        this.share_speed_this_complain = share_speed_this_complain;
    }


    public int getHelp_num() {
        return help_num;
    }

    public void setHelp_num(int help_num) {
        this.help_num = help_num;
    }

    public int getIs_help() {
        return is_help;
    }

    public void setIs_help(int is_help) {
        this.is_help = is_help;
    }


    public int getIs_favours() {
        return is_favours;
    }

    public void setIs_favours(int is_favours) {
        this.is_favours = is_favours;
    }

    public int getIs_concern() {
        return is_concern;
    }

    public void setIs_concern(int is_concern) {
        this.is_concern = is_concern;
    }

    /**
     * Holds a value only if setTousu_collects put it there, because this list is not restored from
     * a Parcel.
     */
    public List<ComplainCollects> getTousu_collects() {
        return tousu_collects;
    }

    public void setTousu_collects(List<ComplainCollects> tousu_collects) {
        this.tousu_collects = tousu_collects;
    }

    /**
     * operators is not parceled, so on an instance rebuilt from a Parcel this returns null until
     * setOperators is called.
     */
    public Operators getOperators() {
        return operators;
    }

    public void setOperators(Operators operators) {
        this.operators = operators;
    }

    public int getPraise_num() {
        return praise_num;
    }

    public void setPraise_num(int praise_num) {
        this.praise_num = praise_num;
    }

    public Properties getProperty() {
        return property;
    }

    public void setProperty(Properties property) {
        this.property = property;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public int getSubtype_id() {
        return subtype_id;
    }

    public void setSubtype_id(int subtype_id) {
        this.subtype_id = subtype_id;
    }

    public int getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(int brand_id) {
        this.brand_id = brand_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }



    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public int getKpi_operator_id() {
        return kpi_operator_id;
    }

    public void setKpi_operator_id(int kpi_operator_id) {
        this.kpi_operator_id = kpi_operator_id;
    }

    public int getIs_enter() {
        return is_enter;
    }

    public void setIs_enter(int is_enter) {
        this.is_enter = is_enter;
    }

    public int getOperator_id() {
        return operator_id;
    }

    public void setOperator_id(int operator_id) {
        this.operator_id = operator_id;
    }

    public int getEnterprise_id() {
        return enterprise_id;
    }

    public void setEnterprise_id(int enterprise_id) {
        this.enterprise_id = enterprise_id;
    }

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public int getProvince() {
        return province;
    }

    public void setProvince(int province) {
        this.province = province;
    }

    public int getCity() {
        return city;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getClicks() {
        return clicks;
    }

    public void setClicks(int clicks) {
        this.clicks = clicks;
    }

    public int getComments() {
        return comments;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCompany_status() {
        return company_status;
    }

    public void setCompany_status(String company_status) {
        this.company_status = company_status;
    }

    public int getAdd_time() {
        return add_time;
    }

    public void setAdd_time(int add_time) {
        this.add_time = add_time;
    }

    public String getTurn_out_time() {
        return turn_out_time;
    }

    public void setTurn_out_time(String turn_out_time) {
        this.turn_out_time = turn_out_time;
    }

    public int getShown() {
        return shown;
    }

    public void setShown(int shown) {
        this.shown = shown;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    /**
     * Returns the stored Object unchanged. Callers must cast it to the type they set, and it is
     * null after a parcel round trip.
     */
    public Object getBc_barcode() {
        return bc_barcode;
    }

    public void setBc_barcode(Object bc_barcode) {
        this.bc_barcode = bc_barcode;
    }

    public Object getBc_brand() {
        return bc_brand;
    }

    public void setBc_brand(Object bc_brand) {
        this.bc_brand = bc_brand;
    }

    public Object getBc_factory() {
        return bc_factory;
    }

    public void setBc_factory(Object bc_factory) {
        this.bc_factory = bc_factory;
    }

    public Object getBc_address() {
        return bc_address;
    }

    public void setBc_address(Object bc_address) {
        this.bc_address = bc_address;
    }

    public Object getBc_tel() {
        return bc_tel;
    }

    public void setBc_tel(Object bc_tel) {
        this.bc_tel = bc_tel;
    }

    public Object getBc_name() {
        return bc_name;
    }

    public void setBc_name(Object bc_name) {
        this.bc_name = bc_name;
    }

    public Object getBc_url() {
        return bc_url;
    }

    public void setBc_url(Object bc_url) {
        this.bc_url = bc_url;
    }

    public int getIs_good() {
        return is_good;
    }

    public void setIs_good(int is_good) {
        this.is_good = is_good;
    }

    public String getTsnumber() {
        return tsnumber;
    }

    public void setTsnumber(String tsnumber) {
        this.tsnumber = tsnumber;
    }

    public int getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(int is_hot) {
        this.is_hot = is_hot;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public int getVerify_time() {
        return verify_time;
    }

    public void setVerify_time(int verify_time) {
        this.verify_time = verify_time;
    }

    public int getIs_recommend() {
        return is_recommend;
    }

    /**
     * The is-prefixed getter form is used because this is the class's only boolean field.
     */
    public boolean isUser_apply_finish() {
        return user_apply_finish;
    }

    /**
     * Second accessor for appraiseTag, identical in effect to getAppraise_tag.
     */
    public List<EnterpriseTag> getAppraiseTag() {
        return appraiseTag;
    }

    public void setAppraiseTag(List<EnterpriseTag> appraiseTag) {
        this.appraiseTag = appraiseTag;
    }

    public void setUser_apply_finish(boolean user_apply_finish) {
        this.user_apply_finish = user_apply_finish;
    }

    public void setIs_recommend(int is_recommend) {
        this.is_recommend = is_recommend;
    }

    public int getXfb_grade() {
        return xfb_grade;
    }

    public void setXfb_grade(int xfb_grade) {
        this.xfb_grade = xfb_grade;
    }

    public int getEnterprise_grade() {
        return enterprise_grade;
    }

    public void setEnterprise_grade(int enterprise_grade) {
        this.enterprise_grade = enterprise_grade;
    }

    public int getUser_satisfaction_grade() {
        return user_satisfaction_grade;
    }

    public void setUser_satisfaction_grade(int user_satisfaction_grade) {
        this.user_satisfaction_grade = user_satisfaction_grade;
    }

    public String getAssessment() {
        return assessment;
    }

    public void setAssessment(String assessment) {
        this.assessment = assessment;
    }

    /**
     * Object-typed, unlike the String assessm_time. Nothing here relates the two or parses either
     * one.
     */
    public Object getComment_grade_time() {
        return comment_grade_time;
    }

    public void setComment_grade_time(Object comment_grade_time) {
        this.comment_grade_time = comment_grade_time;
    }

    public String getConsume_expense() {
        return consume_expense;
    }

    public void setConsume_expense(String consume_expense) {
        this.consume_expense = consume_expense;
    }

    public int getConsume_time() {
        return consume_time;
    }

    public void setConsume_time(int consume_time) {
        this.consume_time = consume_time;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public String getAssessm_time() {
        return assessm_time;
    }

    public void setAssessm_time(String assessm_time) {
        this.assessm_time = assessm_time;
    }

    public int getIs_display() {
        return is_display;
    }

    public void setIs_display(int is_display) {
        this.is_display = is_display;
    }

    /**
     * Object-typed and not parceled. It is separate from app_version, a String that is parceled.
     */
    public Object getVersion() {
        return version;
    }

    public void setVersion(Object version) {
        this.version = version;
    }

    public Object getUpda_time() {
        return upda_time;
    }

    public void setUpda_time(Object upda_time) {
        this.upda_time = upda_time;
    }

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public String getIs_repeat() {
        return is_repeat;
    }

    public void setIs_repeat(String is_repeat) {
        this.is_repeat = is_repeat;
    }

    public int getService_remarks_time() {
        return service_remarks_time;
    }

    public void setService_remarks_time(int service_remarks_time) {
        this.service_remarks_time = service_remarks_time;
    }

    public int getHot_update_time() {
        return hot_update_time;
    }

    public void setHot_update_time(int hot_update_time) {
        this.hot_update_time = hot_update_time;
    }

    public int getButler_id() {
        return butler_id;
    }

    public void setButler_id(int butler_id) {
        this.butler_id = butler_id;
    }

    public int getEnterprise_view() {
        return enterprise_view;
    }

    public void setEnterprise_view(int enterprise_view) {
        this.enterprise_view = enterprise_view;
    }

    /**
     * keywords is an untyped Object, distinct from keyword, which holds a Keywords instance.
     * Neither one is parceled.
     */
    public Object getKeywords() {
        return keywords;
    }

    public void setKeywords(Object keywords) {
        this.keywords = keywords;
    }

    public int getIs_solve() {
        return is_solve;
    }

    public void setIs_solve(int is_solve) {
        this.is_solve = is_solve;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getApp_version() {
        return app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public String getDate_time() {
        return date_time;
    }

    public void setDate_time(String date_time) {
        this.date_time = date_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getH_title() {
        return h_title;
    }

    public void setH_title(String h_title) {
        this.h_title = h_title;
    }

    /**
     * Returns the nested Member reference itself, so changes made through it alter this record and
     * what a later writeToParcel writes.
     */
    public Member getMember() {
        return member;
    }

    public void setMember(Member member) {
        this.member = member;
    }

    public Object getStat() {
        return stat;
    }

    public void setStat(Object stat) {
        this.stat = stat;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public SubType getSubtype() {
        return subtype;
    }

    public void setSubtype(SubType subtype) {
        this.subtype = subtype;
    }

    public Brand getBrand() {
        return brand;
    }

    public void setBrand(Brand brand) {
        this.brand = brand;
    }


    public List<AddonBean> getAddons() {
        return addons;
    }

    public void setAddons(List<AddonBean> addons) {
        this.addons = addons;
    }

    /**
     * Returns the stored list itself, not a copy. Adding or removing pictures through it changes
     * this object and what a later writeToParcel emits.
     */
    public List<Pic> getPics() {
        return pics;
    }

    public void setPics(List<Pic> pics) {
        this.pics = pics;
    }

    public DetailProblems getProblems() {
        return problems;
    }

    public void setProblems(DetailProblems problems) {
        this.problems = problems;
    }

    public Appeals getSuqius() {
        return suqius;
    }

    public void setSuqius(Appeals suqius) {
        this.suqius = suqius;
    }

    public Results getResults() {
        return results;
    }

    public void setResults(Results results) {
        this.results = results;
    }

    public Keywords getKeyword() {
        return keyword;
    }

    public void setKeyword(Keywords keyword) {
        this.keyword = keyword;
    }

    /**
     * The wildcard type means callers can read elements only as Object and cannot add anything but
     * null.
     */
    public List<?> getSuqiu_results() {
        return suqiu_results;
    }

    public void setSuqiu_results(List<?> suqiu_results) {
        this.suqiu_results = suqiu_results;
    }


    /**
     * autocomment is not parceled. After a round trip this returns null until setAutocomment is
     * called.
     */
    public List<AutoCommtent> getAutocomment() {
        return autocomment;
    }

    public void setAutocomment(List<AutoCommtent> autocomment) {
        this.autocomment = autocomment;
    }


    /**
     * Returns a Brand held apart from getBrand. The two references are set and parceled
     * independently.
     */
    public Brand getEnterprise_info() {
        return enterprise_info;
    }

    public void setEnterprise_info(Brand enterprise_info) {
        this.enterprise_info = enterprise_info;
    }

    /**
     * performance_type and performance_status are parceled as consecutive ints after appraiseTag,
     * followed by can_assessment_append.
     */
    public int getPerformance_type() {
        return performance_type;
    }

    public int getPerformance_status() {
        return performance_status;
    }

    public void setPerformance_type(int performance_type) {
        this.performance_type = performance_type;
    }

    public void setPerformance_status(int performance_status) {
        this.performance_status = performance_status;
    }
}
