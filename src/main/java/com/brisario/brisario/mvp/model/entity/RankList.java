/*
 * Holds an int balance, one TodayRank and a list of YesterdayRank entries. Both rank fields stay
 * null until set, so callers reading them should expect null.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.List;

public class RankList {
    private int balance;
    private TodayRank todayRank;
    private List<YesterdayRank> yesterdayRank;

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setTodayRank(TodayRank todayRank) {
        this.todayRank = todayRank;
    }

    public void setYesterdayRank(List<YesterdayRank> yesterdayRank) {
        this.yesterdayRank = yesterdayRank;
    }

    public TodayRank getTodayRank() {
        return todayRank;
    }

    public List<YesterdayRank> getYesterdayRank() {
        return yesterdayRank;
    }

}
