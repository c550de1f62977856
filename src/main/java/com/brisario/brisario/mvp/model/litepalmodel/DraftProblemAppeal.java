/*
 * Stores a draft of problem, appeal and property choices plus an amount as seven text fields in a
 * LitePal record, with plain accessors and one check, isNull, that reports whether anything has
 * been filled in.
 */
package com.brisario.brisario.mvp.model.litepalmodel;

import android.text.TextUtils;

import org.litepal.crud.DataSupport;

public class DraftProblemAppeal extends DataSupport {

    private String problem;
    private String appeal;
    private String problemList;
    private String appealList;
    /**
     * Kept as text, so isNull counts any non-empty value, even "0", as filled in.
     */
    private String money;
    private String propertie;
    private String propertieList;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getPropertie() {
        return propertie;
    }

    public void setPropertie(String propertie) {
        this.propertie = propertie;
    }


    public void setPropertieList(String propertieList) {
        this.propertieList = propertieList;
    }

    public String getPropertieList() {
        return propertieList;
    }

    public String getProblem() {
        return problem;
    }

    public String getAppeal() {
        return appeal;
    }

    public String getProblemList() {
        return problemList;
    }

    public String getAppealList() {
        return appealList;
    }

    public void setProblem(String problem) {
        this.problem = problem;
    }

    public void setAppeal(String appeal) {
        this.appeal = appeal;
    }

    public void setProblemList(String problemList) {
        this.problemList = problemList;
    }

    public void setAppealList(String appealList) {
        this.appealList = appealList;
    }

    /**
     * Returns true as soon as one field holds text, and false only when all seven are null or
     * empty, which is the reverse sense of Report.isNull in this package. propertieList is also
     * treated as empty when it holds the literal text null. For example, a record whose only value
     * is propertieList = "null" gives false, while money = "0" gives true.
     */
    public boolean isNull() {
        if (!TextUtils.isEmpty(problem))
            return true;
        if (!TextUtils.isEmpty(appeal))
            return true;
        if (!TextUtils.isEmpty(problemList))
            return true;
        if (!TextUtils.isEmpty(appealList))
            return true;
        if (!TextUtils.isEmpty(propertie))
            return true;
        if (!TextUtils.isEmpty(propertieList) && !"null".equals(propertieList))
            return true;
        if (!TextUtils.isEmpty(money))
            return true;
        return false;
    }
}
