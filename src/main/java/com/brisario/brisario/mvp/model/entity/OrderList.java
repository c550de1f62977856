/*
 * Wraps one list of OrderItem objects; getList returns null if the list was never set.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.List;

public class OrderList {
    private List<OrderItem> list;

    public List<OrderItem> getList() { return list; }
}
