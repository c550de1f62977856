/*
 * Stores a complaint draft locally through LitePal, with content, imgs, title and userName as
 * strings set before saving. Extending DataSupport gives instances LitePal's save and query
 * methods. The empty constructor lets LitePal create objects when it reads rows.
 */
package com.brisario.brisario.mvp.model.litepalmodel;

import org.litepal.crud.DataSupport;

public class DraftSubmitComplain extends DataSupport {
    private String content;
    private String imgs;
    private String title;
    private String userName;

    public DraftSubmitComplain() {
    }

    public String getContent() { return content; }
    public String getImgs() { return imgs; }
    public String getTitle() { return title; }
    public String getUserName() { return userName; }
    public void setContent(String content) { this.content = content; }
    public void setImgs(String imgs) { this.imgs = imgs; }
    public void setTitle(String title) { this.title = title; }
    public void setUserName(String userName) { this.userName = userName; }
}
