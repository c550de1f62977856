/*
 * Groups a member's UserInfo, the created Complain stored under tousu, and a list of Similars;
 * each is a plain reference, null until its setter is called, with no checks.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.List;

/**
 * 申请维权返回信息
 */
public class CreateComplain {
    private UserInfo member_info;

    private Complain tousu;

    private List<Similars> similars;


    public UserInfo getMember_info() {
        return member_info;
    }

    public void setMember_info(UserInfo member_info) {
        this.member_info = member_info;
    }

    public Complain getTousu() {
        return tousu;
    }

    public void setTousu(Complain tousu) {
        this.tousu = tousu;
    }

    public List<Similars> getSimilars() {
        return similars;
    }

    public void setSimilars(List<Similars> similars) {
        this.similars = similars;
    }
}
