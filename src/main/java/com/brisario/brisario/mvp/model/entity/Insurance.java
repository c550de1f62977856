/*
 * Holds one boolean flag, is_show, which reads false until its setter is called.
 */
package com.brisario.brisario.mvp.model.entity;

public class Insurance {
    private boolean is_show;

    public boolean isIs_show() {
        return is_show;
    }

    public void setIs_show(boolean is_show) {
        this.is_show = is_show;
    }
}
