package com.brisario.brisario.mvp.model.entity;

import java.util.List;

public class ProblemTypeList {
    private String name;
    private List<Problem> mData;

    public String getName() { return name; }
    public List<Problem> getmData() { return mData; }
}
