/*
 * Wraps a list of ProductEntryType under the field name list, which stays null until set.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

public class ProductEntryTypes {

    private ArrayList<ProductEntryType> list;

    public ArrayList<ProductEntryType> getList() {
        return list;
    }

    public void setList(ArrayList<ProductEntryType> list) {
        this.list = list;
    }

}
