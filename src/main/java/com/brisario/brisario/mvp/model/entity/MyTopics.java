package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

/**
 * 我的话题列表
 */
public class MyTopics extends ArrayList<MyTopic> {
}
