package com.brisario.brisario.mvp.model.entity;

public class Complain {
    private String assessment;
    private Brand brand;
    private int can_assessment_append;
    private String content;
    private String date_time;
    private String default_pic;
    private int enterprise_grade;
    private int id;
    private int performance_status;
    private int performance_type;
    private int position;
    private String racification_offline_status;
    private int status;
    private int title;
    private int tousu_result_id;
    private String tsnumber;
    private boolean user_apply_finish;

    public String getAssessment() { return assessment; }
    public Brand getBrand() { return brand; }
    public int getCan_assessment_append() { return can_assessment_append; }
    public String getContent() { return content; }
    public String getDate_time() { return date_time; }
    public String getDefault_pic() { return default_pic; }
    public int getEnterprise_grade() { return enterprise_grade; }
    public int getId() { return id; }
    public int getPerformance_status() { return performance_status; }
    public int getPerformance_type() { return performance_type; }
    public int getPosition() { return position; }
    public String getRacification_offline_status() { return racification_offline_status; }
    public int getStatus() { return status; }
    public int getTitle() { return title; }
    public int getTousu_result_id() { return tousu_result_id; }
    public String getTsnumber() { return tsnumber; }
    public boolean isUser_apply_finish() { return user_apply_finish; }
    public void setAssessment(String assessment) { this.assessment = assessment; }
    public void setCan_assessment_append(int can_assessment_append) { this.can_assessment_append = can_assessment_append; }
    public void setEnterprise_grade(int enterprise_grade) { this.enterprise_grade = enterprise_grade; }
    public void setPerformance_status(int performance_status) { this.performance_status = performance_status; }
    public void setPosition(int position) { this.position = position; }
    public void setStatus(int status) { this.status = status; }
    public void setUser_apply_finish(boolean user_apply_finish) { this.user_apply_finish = user_apply_finish; }
}
