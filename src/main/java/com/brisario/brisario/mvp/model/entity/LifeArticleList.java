package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

/**
 * 消费知识
 */
public class LifeArticleList extends ArrayList<LifeArticle> {
}
