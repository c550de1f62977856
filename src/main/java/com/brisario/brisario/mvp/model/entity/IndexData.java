/*
 * Groups the home page payload: an ad banner, notice flashes, videos, articles, hot results,
 * recommended complaints and unread counters, plus two nested holder types. Several accessor pairs
 * share storage. getAdvertising and getHomeFlash return the same field, and setAdvertising and
 * setHomeFlash both overwrite it, so a value set through one name is seen through the other. The
 * recommend accessors likewise read and write the field complaint, which is declared further down.
 */
package com.brisario.brisario.mvp.model.entity;

public class IndexData {
    private AdsBean ads;
    // 首页的公告
    private Flashs advertising;

    // 视频
    private VideoList video;
    private PopularList article;
    private NoticeHotResults hotFlash;

    public Flashs getAdvertising() {
        return advertising;
    }

    public PopularList getArticle() {
        return article;
    }

    public VideoList getVideo() {
        return video;
    }

    public void setAdvertising(Flashs advertising) {
        this.advertising = advertising;
    }

    public void setVideo(VideoList video) {
        this.video = video;
    }

    public void setArticle(PopularList article) {
        this.article = article;
    }

    public AdsBean getAds() {
        return ads;
    }

    public void setAds(AdsBean ads) {
        this.ads = ads;
    }

    public NoticeHotResults getHotFlash() {
        return hotFlash;
    }

    public void setHotFlash(NoticeHotResults hotFlash) {
        this.hotFlash = hotFlash;
    }

    /**
     * Alias of getAdvertising: both return the advertising field, so calling setHomeFlash replaces
     * what getAdvertising returns.
     */
    public Flashs getHomeFlash() {
        return advertising;
    }

    public void setHomeFlash(Flashs homeFlash) {
        this.advertising = homeFlash;
    }

    /**
     * Returns the complaint field declared below. Java allows accessors to refer to fields that
     * are declared later in the class.
     */
    public Recommends getRecommendList() {
        return complaint;
    }

    public void setRecommendList(Recommends complaint) {
        this.complaint = complaint;
    }

    // 热点投诉
    private Recommends complaint;

    // 统计
    private IsUnreadBean is_unread;


    public IsUnreadBean getIs_unread() {
        return is_unread;
    }

    public void setIs_unread(IsUnreadBean is_unread) {
        this.is_unread = is_unread;
    }

    /**
     * Nested holder for one banner ad with an integer id, a picture path and a link URL, all unset
     * until they are assigned.
     */
    public static class AdsBean {

        /**
         * id : 70
         * pic : /laravel/public/uploads/20190130/01d4e32b6d814a192dfddc29e55aa358.png
         */

        private int id;
        private String pic;
        private String url;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }

    /**
     * Nested holder for four integer counters, each of which reads 0 until it is set.
     */
    public static class IsUnreadBean {

        private int crunchies;
        private int weekly_report;
        private int consume_caution;
        private int legal;

        public int getCrunchies() {
            return crunchies;
        }

        public void setCrunchies(int crunchies) {
            this.crunchies = crunchies;
        }

        public int getWeekly_report() {
            return weekly_report;
        }

        public void setWeekly_report(int weekly_report) {
            this.weekly_report = weekly_report;
        }

        public int getConsume_caution() {
            return consume_caution;
        }

        public void setConsume_caution(int consume_caution) {
            this.consume_caution = consume_caution;
        }

        public int getLegal() {
            return legal;
        }

        public void setLegal(int legal) {
            this.legal = legal;
        }
    }
}
