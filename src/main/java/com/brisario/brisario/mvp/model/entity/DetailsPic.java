/*
 * Holds one url string; the class declares only its getter.
 */
package com.brisario.brisario.mvp.model.entity;

public class DetailsPic {
    private String url;

    public String getUrl() { return url; }
}
