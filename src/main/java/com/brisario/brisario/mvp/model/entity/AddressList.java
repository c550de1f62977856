/*
 * Holds one Addresss list in the field list, which is null until set.
 */
package com.brisario.brisario.mvp.model.entity;

public class AddressList {
    private Addresss list;

    public Addresss getList() {
        return list;
    }

    public void setList(Addresss list) {
        this.list = list;
    }
}
