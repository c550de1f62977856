package com.brisario.brisario.mvp.model.entity;

public class ExitTag {
    private String tags;

    public String getTags() { return tags; }
}
