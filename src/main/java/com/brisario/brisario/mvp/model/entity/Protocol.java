/*
 * Holds one protocol string, exposed only through its getter.
 */
package com.brisario.brisario.mvp.model.entity;

public class Protocol {
    private String protocol;

    public String getProtocol() { return protocol; }
}
