/*
 * Holds a list of HotArticle entries; each nested static entry exposes only an id and a title.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.List;

public class Information {
    private List<HotArticle> hotArticleList;

    public List<HotArticle> getHotArticleList() { return hotArticleList; }

    public static class HotArticle {
        private int id;
        private String title;

        public int getId() { return id; }
        public String getTitle() { return title; }
    }
}
