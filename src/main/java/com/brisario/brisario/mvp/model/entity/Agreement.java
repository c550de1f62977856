/*
 * Plain holder of two strings, unpass_reason and html_content, each null until its setter runs.
 */
package com.brisario.brisario.mvp.model.entity;

public class Agreement {

    private String unpass_reason;
    private String html_content;

    public String getUnpass_reason() {
        return unpass_reason;
    }

    public void setUnpass_reason(String unpass_reason) {
        this.unpass_reason = unpass_reason;
    }

    public String getHtml_content() {
        return html_content;
    }

    public void setHtml_content(String html_content) {
        this.html_content = html_content;
    }
}
