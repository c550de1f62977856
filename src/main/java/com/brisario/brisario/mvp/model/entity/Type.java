package com.brisario.brisario.mvp.model.entity;

public class Type {
    private String name;

    public String getName() { return name; }
}
