/*
 * Read-only record holding an article id, title, thumb, colour string, add time and a type id with
 * its type name. No method here assigns these fields, so they keep their defaults unless filled
 * from outside the class.
 */
package com.brisario.brisario.mvp.model.entity;

public class Ce {
    private String add_time;
    private int article_id;
    private String colour;
    private String thumb;
    private String title;
    private int type_id;
    private String type_name;

    public String getAdd_time() { return add_time; }
    public int getArticle_id() { return article_id; }
    public String getColour() { return colour; }
    public String getThumb() { return thumb; }
    public String getTitle() { return title; }
    public int getType_id() { return type_id; }
    public String getType_name() { return type_name; }
}
