/*
 * Pairs a Flashs value with a NoticeHotResults value. The accessors named getFlashe and setFlashe
 * read and write the field flash.
 */
package com.brisario.brisario.mvp.model.entity;

public class HotFlash {
    private Flashs flash;
    private NoticeHotResults results;

    public Flashs getFlashe() {
        return flash;
    }

    public NoticeHotResults getResults() {
        return results;
    }

    public void setFlashe(Flashs flashe) {
        this.flash = flashe;
    }

    public void setResults(NoticeHotResults results) {
        this.results = results;
    }
}
