/*
 * Holds a set of summary figures: a solve rate, first dates for the app and for product adding,
 * two day counts, a product count and counts for two status values, two invitation counts, a money
 * total and one VipMember. Each value is stored and returned unchanged. No figure is computed from
 * another, so productCount is not reconciled with the status counts, and the day counts are not
 * derived from the dates.
 */
package com.brisario.brisario.mvp.model.entity;

public class ProductStatistic {
    public double getEnterpriseSolveRate() {
        return enterpriseSolveRate;
    }

    public void setEnterpriseSolveRate(double enterpriseSolveRate) {
        this.enterpriseSolveRate = enterpriseSolveRate;
    }

    public String getAppOnlineFirstDate() {
        return appOnlineFirstDate;
    }

    public void setAppOnlineFirstDate(String appOnlineFirstDate) {
        this.appOnlineFirstDate = appOnlineFirstDate;
    }

    public int getAppServiceDay() {
        return appServiceDay;
    }

    public void setAppServiceDay(int appServiceDay) {
        this.appServiceDay = appServiceDay;
    }

    public VipMember getMember() {
        return member;
    }

    public void setMember(VipMember member) {
        this.member = member;
    }

    public int getProductCount() {
        return productCount;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public int getProductStatus_1_Count() {
        return productStatus_1_Count;
    }

    public void setProductStatus_1_Count(int productStatus_1_Count) {
        this.productStatus_1_Count = productStatus_1_Count;
    }

    public int getProductStatus_3_Count() {
        return productStatus_3_Count;
    }

    public void setProductStatus_3_Count(int productStatus_3_Count) {
        this.productStatus_3_Count = productStatus_3_Count;
    }

    public String getProductAddFirstDate() {
        return productAddFirstDate;
    }

    public void setProductAddFirstDate(String productAddFirstDate) {
        this.productAddFirstDate = productAddFirstDate;
    }

    public int getProductServiceDay() {
        return productServiceDay;
    }

    public void setProductServiceDay(int productServiceDay) {
        this.productServiceDay = productServiceDay;
    }

    public int getInvitationMemberAllCount() {
        return invitationMemberAllCount;
    }

    public void setInvitationMemberAllCount(int invitationMemberAllCount) {
        this.invitationMemberAllCount = invitationMemberAllCount;
    }

    public int getInvitationMemberValidCount() {
        return invitationMemberValidCount;
    }

    public void setInvitationMemberValidCount(int invitationMemberValidCount) {
        this.invitationMemberValidCount = invitationMemberValidCount;
    }

    /**
     * The money total is a String, so callers must parse it before doing arithmetic and must
     * handle a null or non-numeric value themselves.
     */
    public String getTsAllMoneyCount() {
        return tsAllMoneyCount;
    }

    public void setTsAllMoneyCount(String tsAllMoneyCount) {
        this.tsAllMoneyCount = tsAllMoneyCount;
    }

    /**
     * A plain double with no range enforced; this class does not fix whether it is a fraction or a
     * percentage.
     */
    private double enterpriseSolveRate;
    /**
     * Dates are kept as strings exactly as set; nothing here parses or checks their format.
     */
    private String appOnlineFirstDate;
    private int appServiceDay;
    private VipMember member;
    private int productCount;
    private int productStatus_1_Count;
    private int productStatus_3_Count;
    private String productAddFirstDate;
    private int productServiceDay;
    private int invitationMemberAllCount;
    private int invitationMemberValidCount;
    private String tsAllMoneyCount;
}
