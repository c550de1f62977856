/*
 * Pairs a list of Bill records with an integer total fee count; both are read through getters
 * only.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.List;

public class BillEntity {
    private List<Bill> list;
    private int total_fee_count;

    public List<Bill> getList() { return list; }
    public int getTotal_fee_count() { return total_fee_count; }
}
