/*
 * Wraps a list of GoodBean entries, each holding a single name. getGood returns the list as held,
 * which may be null.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.List;

public class Aftermarket {
    private List<Aftermarket.GoodBean> good;

    public List<Aftermarket.GoodBean> getGood() { return good; }

    public static class GoodBean {
        private String name;

        public String getName() { return name; }
    }
}
