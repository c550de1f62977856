package com.brisario.brisario.mvp.model.entity;

//点赞视频
public class LikeVideo {
}
