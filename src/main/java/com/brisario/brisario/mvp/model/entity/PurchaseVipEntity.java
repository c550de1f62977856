/*
 * Wraps a list of moneyList options, returned by reference from getList.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.List;

public class PurchaseVipEntity {
    private List<moneyList> list;

    public List<moneyList> getList() { return list; }

    /**
     * Each option holds int money, month and aboriginal_money values, all read-only.
     */
    public static class moneyList {
        private int money;
        private int month;
        private int aboriginal_money;

        public int getMoney() { return money; }
        public int getMonth() { return month; }
        public int getAboriginal_money() { return aboriginal_money; }
    }
}
