/*
 * Pairs articles, typed as Warings, with ads, typed as Flashs; both stay null until set.
 */
package com.brisario.brisario.mvp.model.entity;

/**
 * @Description: 广告和文章
 */

public class ArticleAds {
    private Warings articles;
    private Flashs ads;

    public Warings getArticles() {
        return articles;
    }

    public void setArticles(Warings articles) {
        this.articles = articles;
    }

    public Flashs getAds() {
        return ads;
    }

    public void setAds(Flashs ads) {
        this.ads = ads;
    }
}
