package com.brisario.brisario.mvp.model.entity;

public class Keyword {
    private String name;

    public String getName() { return name; }
}
