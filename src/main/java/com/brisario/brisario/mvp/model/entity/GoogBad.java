/*
 * Holds two lists of Good records, named bad and good.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.List;

public class GoogBad {
    private List<Good> bad;
    private List<Good> good;

    public List<Good> getBad() { return bad; }
    public List<Good> getGood() { return good; }
}
