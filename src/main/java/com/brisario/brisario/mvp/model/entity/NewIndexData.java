/*
 * Groups the data for the new home page: a first-online date string, a count of service days, and
 * seven sections covering notices, hot results, videos, articles, quality-life articles, brands
 * and hot complaints. Every field has a getter and a setter and nothing is computed, so
 * appServiceDay is not derived from appOnlineFirstDate here.
 */
package com.brisario.brisario.mvp.model.entity;

public class NewIndexData {
    private String appOnlineFirstDate;
    private int appServiceDay;

    public void setAppOnlineFirstDate(String appOnlineFirstDate) {
        this.appOnlineFirstDate = appOnlineFirstDate;
    }

    public void setAppServiceDay(int appServiceDay) {
        this.appServiceDay = appServiceDay;
    }

    /**
     * Returns the date as a raw String, with no parsing or format check.
     */
    public String getAppOnlineFirstDate() {
        return appOnlineFirstDate;
    }

    public int getAppServiceDay() {
        return appServiceDay;
    }

    //首页公告

    private Flashs advertising;
 //热点碰撞
    private NoticeHotResults hotFlash;
    //首页视频
    private VideoList videoList;
    //首页热点
    private PopularList articleList;
    //首页质量生活
    private LifeArticleList qualityLifeList;
    //品牌盘点
    private IndexBrands brandList;
    //热点投诉
    private IndexHotComplainList tousuList;

    /**
     * Each section field stays null until it is set, so code that renders the page must handle a
     * section whose getter returns null.
     */
    public Flashs getAdvertising() {
        return advertising;
    }

    public void setHotFlash(NoticeHotResults hotFlash) {
        this.hotFlash = hotFlash;
    }

    public void setVideoList(VideoList videoList) {
        this.videoList = videoList;
    }

    public void setArticleList(PopularList articleList) {
        this.articleList = articleList;
    }

    public void setQualityLifeList(LifeArticleList qualityLifeList) {
        this.qualityLifeList = qualityLifeList;
    }

    public void setBrandList(IndexBrands brandList) {
        this.brandList = brandList;
    }

    public void setTousuList(IndexHotComplainList tousuList) {
        this.tousuList = tousuList;
    }

    /**
     * setAdvertising sits apart from the other setters but works the same way, replacing the
     * stored reference.
     */
    public void setAdvertising(Flashs advertising) {
        this.advertising = advertising;
    }

    public NoticeHotResults getHotFlash() {
        return hotFlash;
    }

    public VideoList getVideoList() {
        return videoList;
    }

    public PopularList getArticleList() {
        return articleList;
    }

    public LifeArticleList getQualityLifeList() {
        return qualityLifeList;
    }

    public IndexBrands getBrandList() {
        return brandList;
    }

    public IndexHotComplainList getTousuList() {
        return tousuList;
    }
}
