package com.brisario.brisario.mvp.model.entity;

public class Brand {
    private int brand_id;
    private String brand_name;
    private int complaint_num;
    private int enterprise_id;
    private int handle_speed_rate;
    private int id;
    private String logo;
    private String name;
    private int num;
    private String packets_time;
    private String shown;
    private int sort;
    private String subtypeName;
    private int subtype_id;
    private String success_text;
    private int type_id;
    private String data;
    private int total_unslove_tsnum;

    public Brand() {
    }

    public int getBrand_id() { return brand_id; }
    public String getBrand_name() { return brand_name; }
    public int getComplaint_num() { return complaint_num; }
    public int getEnterprise_id() { return enterprise_id; }
    public int getHandle_speed_rate() { return handle_speed_rate; }
    public int getId() { return id; }
    public String getLogo() { return logo; }
    public String getName() { return name; }
    public int getNum() { return num; }
    public String getPackets_time() { return packets_time; }
    public String getShown() { return shown; }
    public int getSort() { return sort; }
    public String getSubtypeName() { return subtypeName; }
    public int getSubtype_id() { return subtype_id; }
    public String getSuccess_text() { return success_text; }
    public int getType_id() { return type_id; }
    public void setBrand_id(int brand_id) { this.brand_id = brand_id; }
    public void setBrand_name(String brand_name) { this.brand_name = brand_name; }
    public void setData(String data) { this.data = data; }
    public void setName(String name) { this.name = name; }
    public void setSubtypeName(String subtypeName) { this.subtypeName = subtypeName; }
    public void setSubtype_id(int subtype_id) { this.subtype_id = subtype_id; }
    public void setType_id(int type_id) { this.type_id = type_id; }
    public int getTotal_unslove_tsnum() { return total_unslove_tsnum; }
}
