package com.brisario.brisario.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

public class Recommend implements MultiItemEntity {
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
    private int itemType;
    private List<Keyword> keyword;
    private Member member;
    private boolean member_id;
    private String name;
    private List<Pic> pic;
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
    public int getItemType() { return itemType; }
    public List<Keyword> getKeyword() { return keyword; }
    public Member getMember() { return member; }
    public boolean getMember_id() { return member_id; }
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
    public void setClicks(int clicks) { this.clicks = clicks; }
    public void setIs_concern(int is_concern) { this.is_concern = is_concern; }
    public void setPic(List<Pic> pic) { this.pic = pic; }
    public void setPosition(int position) { this.position = position; }
    public void setSearch(String search) { this.search = search; }
}
