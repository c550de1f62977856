/*
 * Holds a sign String and a client String, set through the constructor or the setters.
 */
package com.brisario.brisario.mvp.model.entity;

public class SendJson {

    /**
     * sign and client are package-private, so code in this package can read or change them without
     * going through the accessors.
     */
    String sign;
    String client;

    public SendJson(String sign, String client) {
        this.sign = sign;
        this.client = client;
    }

    public String getSign() {
        return sign;
    }

    public String getClient() {
        return client;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setClient(String client) {
        this.client = client;
    }
}
