/*
 * Holds seven integer counters (balance, invite and order counts, wait, complete, invalid and
 * tixian), each read and written through a plain getter and setter. No value is derived from
 * another: the class does not sum wait, complete and invalid or check them against order_count,
 * and every field is 0 until its setter is called.
 */
package com.brisario.brisario.mvp.model.entity;

public class DrpDetails {
    private int balance;
    private int invite_count;
    private int order_count;
    private int wait;
    private int complete;
    private int invalid;
    private int tixian;

    public void setTixian(int tixian) {
        this.tixian = tixian;
    }

    public int getTixian() {
        return tixian;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public int getInvite_count() {
        return invite_count;
    }

    public void setInvite_count(int invite_count) {
        this.invite_count = invite_count;
    }

    public int getOrder_count() {
        return order_count;
    }

    public void setOrder_count(int order_count) {
        this.order_count = order_count;
    }

    public int getWait() {
        return wait;
    }

    public void setWait(int wait) {
        this.wait = wait;
    }

    public int getComplete() {
        return complete;
    }

    public void setComplete(int complete) {
        this.complete = complete;
    }

    public int getInvalid() {
        return invalid;
    }

    public void setInvalid(int invalid) {
        this.invalid = invalid;
    }
}
