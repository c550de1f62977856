package com.brisario.brisario.mvp.model.entity;

public class FollowComplain {
    private int id;

    public int getId() { return id; }
}
