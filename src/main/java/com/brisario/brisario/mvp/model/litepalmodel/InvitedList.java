/*
 * LitePal-persisted record holding one phone string. Each saved instance becomes its own row.
 */
package com.brisario.brisario.mvp.model.litepalmodel;

import org.litepal.crud.DataSupport;

public class InvitedList extends DataSupport {
    private String phone;

    public InvitedList() {
    }

    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
}
