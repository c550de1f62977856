/*
 * Pairs two Topics values, recommend and list, each null until its setter is called.
 */
package com.brisario.brisario.mvp.model.entity;

public class TopicEntity {
    private Topics recommend;
    private Topics list;

    public Topics getRecommend() {
        return recommend;
    }

    public void setRecommend(Topics recommend) {
        this.recommend = recommend;
    }

    public Topics getList() {
        return list;
    }

    public void setList(Topics list) {
        this.list = list;
    }
}
