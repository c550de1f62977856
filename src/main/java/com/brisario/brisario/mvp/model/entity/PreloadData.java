/*
 * Groups index data, recommends and a hot-ad object in one holder with plain getters and setters.
 * It is not Parcelable.
 */
package com.brisario.brisario.mvp.model.entity;

public class PreloadData {
    private NewIndexData indexData;

    private Recommends recommends;

    /**
     * This field is public, unlike the other two, so it can be read or set directly as well as
     * through its accessors.
     */
    public IndexHotAd indexHotAd;

    public NewIndexData getIndexData() {
        return indexData;
    }

    public void setIndexData(NewIndexData indexData) {
        this.indexData = indexData;
    }

    public void setRecommends(Recommends recommends) {
        this.recommends = recommends;
    }

    public Recommends getRecommends() {
        return recommends;
    }

    public IndexHotAd getIndexHotAd() {
        return indexHotAd;
    }

    public void setIndexHotAd(IndexHotAd indexHotAd) {
        this.indexHotAd = indexHotAd;
    }
}
