package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

//公告信息返回数据，默认是数组
public class Proclamations extends ArrayList<Proclamation> {
}
