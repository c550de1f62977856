/*
 * Holds one images string, exposed only through its getter.
 */
package com.brisario.brisario.mvp.model.entity;

public class ServiceBanner {
    private String images;

    public String getImages() { return images; }
}
