package com.brisario.brisario.mvp.model.entity;

import java.util.List;

public class GoogBad {
    private List<Good> bad;
    private List<Aftermarket.GoodBean> good;

    public List<Good> getBad() { return bad; }
    public List<Aftermarket.GoodBean> getGood() { return good; }
}
