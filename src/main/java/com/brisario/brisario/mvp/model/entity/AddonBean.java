/*
 * Read-only holder of a content string, a created_at string and a list of Pic entries. The list is
 * returned exactly as held.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.List;

public class AddonBean {
    private String content;
    private String created_at;
    private List<Pic> pics;

    public String getContent() { return content; }
    public String getCreated_at() { return created_at; }
    public List<Pic> getPics() { return pics; }
}
