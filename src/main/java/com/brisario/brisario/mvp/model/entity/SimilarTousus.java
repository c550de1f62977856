/*
 * Holds one record of many fields, each private and reached only through a plain getter and setter
 * with no logic or validation. Unset int fields read as 0, and unset String, Object, Brand and
 * Keywords fields read as null. Several fields are typed Object and hand back whatever value was
 * set, so callers must check the runtime type before use. Two members with near names, keywords
 * and keyword, are separate fields of different types. The fields declared near the end sit after
 * the setters without changing how they work.
 */
package com.brisario.brisario.mvp.model.entity;

/**
 * No constructor is declared, so the compiler's public no-argument constructor is the only one and
 * every field starts at its default value.
 */
public class SimilarTousus {

    /**
     * id is an int, so it starts at 0 until setId is called, and a 0 cannot be told apart from an
     * id that was never set.
     */
    private int id;

    private String title;
    /**
     * type_id, subtype_id and brand_id are plain ints with no link to the brand field declared
     * further down; setting brand_id does not change brand, nor the reverse.
     */
    private int type_id;

    private int subtype_id;
    private int brand_id;

    private String content;
    /**
     * is_show and the other int fields whose names start with is_ accept any int, not only 0 and
     * 1, because their setters store the argument unchanged.
     */
    private int is_show;

    private String client;

    private String name;

    /**
     * mobile and idcard are Strings, so leading zeros and any non-digit characters are kept
     * exactly as given.
     */
    private String mobile;

    private String idcard;

    private int kpi_operator_id;
    private int operator_id;
    private int enterprise_id;
    private int member_id;
    private int butler_id;
    private int enterprise_view;
    /**
     * keywords is typed Object and is a different field from keyword, which is typed Keywords;
     * getKeywords and getKeyword return these two separate values.
     */
    private Object keywords;
    private int is_solve;
    private int province;

    private int city;

    private String address;
    private int clicks;

    /**
     * comments is an int, so getComments returns a number and this class holds no comment objects.
     */
    private int comments;

    private String app_version;
    private String ip;
    private int status;
    private int is_hot;
    private int is_good;
    private int is_display;
    /**
     * assessm_time, version, upda_time and end_time are typed Object, unlike create_time and
     * turn_out_time which are Strings, so a caller reading them must test for null and the runtime
     * type before casting.
     */
    private Object assessm_time;
    private Object version;
    private Object upda_time;
    private Object end_time;

    private String assessment;
    /**
     * consume_expense is a String while consume_time is an int; any arithmetic on the expense
     * needs the caller to parse it first, and parsing fails on text that is not a number.
     */
    private String consume_expense;
    private int consume_time;
    private int service_remarks_time;
    private Object comment_grade_time;
    /**
     * is_repeat is the only is_ field typed String, so comparing it with a number needs a
     * conversion that the int-typed is_ fields do not.
     */
    private String is_repeat;
    private int hot_update_time;
    private int user_satisfaction_grade;
    private int shown;
    /**
     * Time values come in three types here: create_time and turn_out_time are Strings,
     * consume_time, service_remarks_time, hot_update_time and verify_time are ints, and
     * comment_grade_time is an Object.
     */
    private String create_time;
    private String turn_out_time;
    private int verify_time;
    /**
     * deleted_at is an Object, so getDeleted_at returns null both when it was never set and when
     * null was set.
     */
    private Object deleted_at;

    private String company_status;
    private String barcode;
    /**
     * The seven fields named with the bc_ prefix are all typed Object, while barcode above them is
     * a String; barcode and bc_barcode are separate fields with separate accessors.
     */
    private Object bc_barcode;
    private Object bc_brand;
    private Object bc_factory;
    private Object bc_address;
    private Object bc_tel;
    private Object bc_name;
    private Object bc_url;
    /**
     * is_recommend, enterprise_grade and xfb_grade are ints that start at 0, and the class does
     * not bound them to any range.
     */
    private int is_recommend;
    private int enterprise_grade;
    private int xfb_grade;
    private String memo;
    private String tsnumber;

    /**
     * Every setter from here down stores its argument as given, with no null check, trimming or
     * range check, and returns void, so calls cannot be chained.
     */
    public void setId(int id) {
        this.id = id;
    }


    public void setTitle(String title) {
        this.title = title;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public void setSubtype_id(int subtype_id) {
        this.subtype_id = subtype_id;
    }

    public void setBrand_id(int brand_id) {
        this.brand_id = brand_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setKpi_operator_id(int kpi_operator_id) {
        this.kpi_operator_id = kpi_operator_id;
    }

    public void setOperator_id(int operator_id) {
        this.operator_id = operator_id;
    }

    public void setEnterprise_id(int enterprise_id) {
        this.enterprise_id = enterprise_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public void setButler_id(int butler_id) {
        this.butler_id = butler_id;
    }

    public void setEnterprise_view(int enterprise_view) {
        this.enterprise_view = enterprise_view;
    }

    public void setKeywords(Object keywords) {
        this.keywords = keywords;
    }

    public void setIs_solve(int is_solve) {
        this.is_solve = is_solve;
    }

    public void setProvince(int province) {
        this.province = province;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setClicks(int clicks) {
        this.clicks = clicks;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setIs_hot(int is_hot) {
        this.is_hot = is_hot;
    }

    public void setIs_good(int is_good) {
        this.is_good = is_good;
    }

    public void setIs_display(int is_display) {
        this.is_display = is_display;
    }

    public void setAssessm_time(Object assessm_time) {
        this.assessm_time = assessm_time;
    }

    public void setVersion(Object version) {
        this.version = version;
    }

    public void setUpda_time(Object upda_time) {
        this.upda_time = upda_time;
    }

    public void setEnd_time(Object end_time) {
        this.end_time = end_time;
    }

    public void setAssessment(String assessment) {
        this.assessment = assessment;
    }

    public void setConsume_expense(String consume_expense) {
        this.consume_expense = consume_expense;
    }

    public void setConsume_time(int consume_time) {
        this.consume_time = consume_time;
    }

    public void setService_remarks_time(int service_remarks_time) {
        this.service_remarks_time = service_remarks_time;
    }

    public void setComment_grade_time(Object comment_grade_time) {
        this.comment_grade_time = comment_grade_time;
    }

    public void setIs_repeat(String is_repeat) {
        this.is_repeat = is_repeat;
    }

    public void setHot_update_time(int hot_update_time) {
        this.hot_update_time = hot_update_time;
    }

    public void setUser_satisfaction_grade(int user_satisfaction_grade) {
        this.user_satisfaction_grade = user_satisfaction_grade;
    }

    public void setShown(int shown) {
        this.shown = shown;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setTurn_out_time(String turn_out_time) {
        this.turn_out_time = turn_out_time;
    }

    public void setVerify_time(int verify_time) {
        this.verify_time = verify_time;
    }

    public void setDeleted_at(Object deleted_at) {
        this.deleted_at = deleted_at;
    }

    public void setCompany_status(String company_status) {
        this.company_status = company_status;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setBc_barcode(Object bc_barcode) {
        this.bc_barcode = bc_barcode;
    }

    public void setBc_brand(Object bc_brand) {
        this.bc_brand = bc_brand;
    }

    public void setBc_factory(Object bc_factory) {
        this.bc_factory = bc_factory;
    }

    public void setBc_address(Object bc_address) {
        this.bc_address = bc_address;
    }

    public void setBc_tel(Object bc_tel) {
        this.bc_tel = bc_tel;
    }

    public void setBc_name(Object bc_name) {
        this.bc_name = bc_name;
    }

    public void setBc_url(Object bc_url) {
        this.bc_url = bc_url;
    }

    public void setIs_recommend(int is_recommend) {
        this.is_recommend = is_recommend;
    }

    public void setEnterprise_grade(int enterprise_grade) {
        this.enterprise_grade = enterprise_grade;
    }

    public void setXfb_grade(int xfb_grade) {
        this.xfb_grade = xfb_grade;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setTsnumber(String tsnumber) {
        this.tsnumber = tsnumber;
    }

    /**
     * These six fields are declared after the setters above; Java does not care where fields sit
     * in a class body, so they behave like the fields at the top.
     */
    private Brand brand;
    /**
     * keyword holds a Keywords object and is read by getKeyword; it is unrelated to the
     * Object-typed keywords field set by setKeywords.
     */
    private Keywords keyword;
    /**
     * time, h_title and date_time are Strings that start as null, while add_time is an int that
     * starts at 0.
     */
    private String time;
    private String h_title;
    private String date_time;
    private int add_time;

    public String getH_title() {
        return h_title;
    }

    public void setH_title(String h_title) {
        this.h_title = h_title;
    }

    public String getDate_time() {
        return date_time;
    }

    public void setDate_time(String date_time) {
        this.date_time = date_time;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getAdd_time() {
        return add_time;
    }

    public void setAdd_time(int add_time) {
        this.add_time = add_time;
    }

    /**
     * getBrand returns the stored Brand reference itself, so any change made through it, if Brand
     * allows changes, is seen by every holder of this object.
     */
    public Brand getBrand() {
        return brand;
    }

    public void setBrand(Brand brand) {
        this.brand = brand;
    }

    public Keywords getKeyword() {
        return keyword;
    }

    public void setKeyword(Keywords keyword) {
        this.keyword = keyword;
    }

    /**
     * getAddress sits apart from the other getters but simply returns the String stored by
     * setAddress.
     */
    public String getAddress() {
        return address;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getType_id() {
        return type_id;
    }

    public int getSubtype_id() {
        return subtype_id;
    }

    public int getBrand_id() {
        return brand_id;
    }

    public String getContent() {
        return content;
    }

    public int getIs_show() {
        return is_show;
    }

    public String getClient() {
        return client;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getIdcard() {
        return idcard;
    }

    public int getKpi_operator_id() {
        return kpi_operator_id;
    }

    public int getOperator_id() {
        return operator_id;
    }

    public int getEnterprise_id() {
        return enterprise_id;
    }

    public int getMember_id() {
        return member_id;
    }

    public int getButler_id() {
        return butler_id;
    }

    public int getEnterprise_view() {
        return enterprise_view;
    }

    /**
     * getKeywords returns Object; a caller has to cast it, and a cast to the wrong type throws
     * ClassCastException at run time.
     */
    public Object getKeywords() {
        return keywords;
    }

    public int getIs_solve() {
        return is_solve;
    }

    public int getProvince() {
        return province;
    }

    public int getCity() {
        return city;
    }

    public int getClicks() {
        return clicks;
    }

    public int getComments() {
        return comments;
    }

    public String getApp_version() {
        return app_version;
    }

    public String getIp() {
        return ip;
    }

    public int getStatus() {
        return status;
    }

    public int getIs_hot() {
        return is_hot;
    }

    public int getIs_good() {
        return is_good;
    }

    public int getIs_display() {
        return is_display;
    }

    /**
     * getAssessm_time, getVersion, getUpda_time and getEnd_time return Object, so each value comes
     * back with whatever runtime type it was set with.
     */
    public Object getAssessm_time() {
        return assessm_time;
    }

    public Object getVersion() {
        return version;
    }

    public Object getUpda_time() {
        return upda_time;
    }

    public Object getEnd_time() {
        return end_time;
    }

    public String getAssessment() {
        return assessment;
    }

    public String getConsume_expense() {
        return consume_expense;
    }

    public int getConsume_time() {
        return consume_time;
    }

    public int getService_remarks_time() {
        return service_remarks_time;
    }

    public Object getComment_grade_time() {
        return comment_grade_time;
    }

    /**
     * getIs_repeat returns the String as stored, so checks against it are string comparisons, not
     * numeric ones.
     */
    public String getIs_repeat() {
        return is_repeat;
    }

    public int getHot_update_time() {
        return hot_update_time;
    }

    public int getUser_satisfaction_grade() {
        return user_satisfaction_grade;
    }

    public int getShown() {
        return shown;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getTurn_out_time() {
        return turn_out_time;
    }

    public int getVerify_time() {
        return verify_time;
    }

    public Object getDeleted_at() {
        return deleted_at;
    }

    public String getCompany_status() {
        return company_status;
    }

    public String getBarcode() {
        return barcode;
    }

    /**
     * The bc_ getters return Object; to use one as text a caller can pass it to String.valueOf,
     * which gives the string "null" when the field is unset.
     */
    public Object getBc_barcode() {
        return bc_barcode;
    }

    public Object getBc_brand() {
        return bc_brand;
    }

    public Object getBc_factory() {
        return bc_factory;
    }

    public Object getBc_address() {
        return bc_address;
    }

    public Object getBc_tel() {
        return bc_tel;
    }

    public Object getBc_name() {
        return bc_name;
    }

    public Object getBc_url() {
        return bc_url;
    }

    public int getIs_recommend() {
        return is_recommend;
    }

    public int getEnterprise_grade() {
        return enterprise_grade;
    }

    public int getXfb_grade() {
        return xfb_grade;
    }

    public String getMemo() {
        return memo;
    }

    /**
     * getTsnumber returns the stored String unchanged, or null if setTsnumber was never called.
     */
    public String getTsnumber() {
        return tsnumber;
    }
}
