package com.brisario.brisario.mvp.model.entity;

public class TopicImg {
    private String img;
    private String pic;

    public TopicImg() {
    }

    public String getImg() { return img; }
    public String getPic() { return pic; }
    public void setImg(String img) { this.img = img; }
}
