/*
 * Pairs a QualityLifeDetails detail with its Comments. Both are null until their setters are
 * called, and the accessors simply return or replace them.
 */
package com.brisario.brisario.mvp.model.entity;

/**
 * 生活知识详情
 */
public class LifeArticleDetails {
    private Comments comment;
    private QualityLifeDetails detail;

    public QualityLifeDetails getDetail() {
        return detail;
    }

    public Comments getComment() {
        return comment;
    }

    public void setDetail(QualityLifeDetails detail) {
        this.detail = detail;
    }

    public void setComment(Comments comment) {
        this.comment = comment;
    }
}
