/*
 * Record of an order item: order number, creation time, a Product, and int grade and status
 * values. Grade and status are the two fields that have setters.
 */
package com.brisario.brisario.mvp.model.entity;

public class OrderItem {
    private String created_at;
    private int grade;
    private String order_no;
    private Product product;
    private int status;

    public String getCreated_at() { return created_at; }
    public int getGrade() { return grade; }
    public String getOrder_no() { return order_no; }
    public Product getProduct() { return product; }
    public int getStatus() { return status; }
    public void setGrade(int grade) { this.grade = grade; }
    public void setStatus(int status) { this.status = status; }
}
