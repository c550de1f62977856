/*
 * Wraps a single int, showDot, which is 0 when unset.
 */
package com.brisario.brisario.mvp.model.entity;

public class ServiceIndexStatus {
    private int showDot;

    public int getShowDot() { return showDot; }
}
