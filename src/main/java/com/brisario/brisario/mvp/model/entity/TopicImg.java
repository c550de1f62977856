package com.brisario.brisario.mvp.model.entity;

import java.util.List;

public class TopicImg {
    private String img;
    private List<TopicImg> pic;

    public TopicImg() {
    }

    public String getImg() { return img; }
    public List<TopicImg> getPic() { return pic; }
    public void setImg(String img) { this.img = img; }
}
