/*
 * Stores an id, an enterprise_id, three int complaint figures and two double satisfaction figures,
 * each read and written only through its plain getter and setter.
 */
package com.brisario.brisario.mvp.model.entity;

public class Statistics {

    private int id;
    private int enterprise_id;
    /**
     * complaint_num, complaint_dispose_num and complaint_finish_num are independent; nothing here
     * keeps the latter two at or below complaint_num, and a caller dividing by complaint_num has
     * to handle 0.
     */
    private int complaint_num;
    private int complaint_dispose_num;
    private int complaint_finish_num;
    /**
     * The two satisfaction fields are doubles that start at 0.0; their setters take any double,
     * including NaN or negatives, and store it unchanged.
     */
    private double service_satisfaction;
    private double member_service_satisfaction;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getEnterprise_id() {
        return enterprise_id;
    }

    public void setEnterprise_id(int enterprise_id) {
        this.enterprise_id = enterprise_id;
    }

    public int getComplaint_num() {
        return complaint_num;
    }

    public void setComplaint_num(int complaint_num) {
        this.complaint_num = complaint_num;
    }

    public int getComplaint_dispose_num() {
        return complaint_dispose_num;
    }

    public void setComplaint_dispose_num(int complaint_dispose_num) {
        this.complaint_dispose_num = complaint_dispose_num;
    }

    public int getComplaint_finish_num() {
        return complaint_finish_num;
    }

    public void setComplaint_finish_num(int complaint_finish_num) {
        this.complaint_finish_num = complaint_finish_num;
    }

    public double getService_satisfaction() {
        return service_satisfaction;
    }

    public void setService_satisfaction(double service_satisfaction) {
        this.service_satisfaction = service_satisfaction;
    }

    public double getMember_service_satisfaction() {
        return member_service_satisfaction;
    }

    public void setMember_service_satisfaction(double member_service_satisfaction) {
        this.member_service_satisfaction = member_service_satisfaction;
    }
}
