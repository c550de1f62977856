/*
 * Wraps a list of Article entries, each with an id, title, thumb, add_time_human string, click and
 * comment counts and a Parcelable Type.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.List;

public class TheArticleLabel {
    private List<Article> lists;

    public List<Article> getLists() { return lists; }

    public static class Article {
        private String add_time_human;
        private int clicks;
        private int comments;
        private int id;
        private String thumb;
        private String title;
        /**
         * Article has the same fields as Waring, and Type holds only a name.
         */
        private Type type;

        public String getAdd_time_human() { return add_time_human; }
        public int getClicks() { return clicks; }
        public int getComments() { return comments; }
        public int getId() { return id; }
        public String getThumb() { return thumb; }
        public String getTitle() { return title; }
        public Type getType() { return type; }
    }
}
