/*
 * Ads is itself a list of Ad entries, so callers iterate it directly. Each Ad carries the two
 * read-only strings pic and pic_link.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

public class Ads extends ArrayList<Ads.Ad> {

    public static class Ad {
        private String pic;
        private String pic_link;

        public String getPic() { return pic; }
        public String getPic_link() { return pic_link; }
    }
}
