/*
 * Generic holder that pairs a name with a data value of type T.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.List;

public class ProblemTypeList<T> {
    private String name;
    private T mData;

    public String getName() { return name; }
    public T getmData() { return mData; }
}
