/*
 * Read-only record of a service order: its id, order_id, an order_status code, total_amount as an
 * int and a created_at string.
 */
package com.brisario.brisario.mvp.model.entity;

public class MyServiceOrderItem {
    private String created_at;
    private int id;
    private int order_id;
    private int order_status;
    private int total_amount;

    public String getCreated_at() { return created_at; }
    public int getId() { return id; }
    public int getOrder_id() { return order_id; }
    public int getOrder_status() { return order_status; }
    public int getTotal_amount() { return total_amount; }
}
