/*
 * Wraps only vip_end_at, kept as a String, so date comparisons need parsing.
 */
package com.brisario.brisario.mvp.model.entity;

public class VipMember {
    private String vip_end_at;

    public String getVip_end_at() { return vip_end_at; }
}
