/*
 * Stores two independent phone strings, ShowPhone and loginHistory, in a LitePal record.
 */
package com.brisario.brisario.mvp.model.litepalmodel;

import org.litepal.crud.DataSupport;

public class PhoneContact extends DataSupport {
    private String ShowPhone;

    public String getShowPhone() {
        return ShowPhone;
    }

    public void setShowPhone(String showPhone) {
        ShowPhone = showPhone;
    }

    private String loginHistory;

    public PhoneContact() {
    }

    /**
     * Fills only loginHistory; ShowPhone stays null until setShowPhone is called.
     */
    public PhoneContact(String phone) {
        loginHistory = phone;
    }

    public String getLoginHistory() {
        return loginHistory;
    }

    public void setLoginHistory(String name) {
        loginHistory = name;
    }
}
