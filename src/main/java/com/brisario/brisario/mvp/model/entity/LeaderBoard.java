package com.brisario.brisario.mvp.model.entity;

//积分排行榜
public class LeaderBoard {
}
