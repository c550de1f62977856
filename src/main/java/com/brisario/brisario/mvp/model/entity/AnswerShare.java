/*
 * Mutable holder of four strings (desc, link, shareIcon, title), each with a getter and a setter.
 * The no-argument constructor leaves all four null until they are set.
 */
package com.brisario.brisario.mvp.model.entity;

public class AnswerShare {
    private String desc;
    private String link;
    private String shareIcon;
    private String title;

    public AnswerShare() {
    }

    public String getDesc() { return desc; }
    public String getLink() { return link; }
    public String getShareIcon() { return shareIcon; }
    public String getTitle() { return title; }
    public void setDesc(String desc) { this.desc = desc; }
    public void setLink(String link) { this.link = link; }
    public void setShareIcon(String shareIcon) { this.shareIcon = shareIcon; }
    public void setTitle(String title) { this.title = title; }
}
