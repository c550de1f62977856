package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

/**
 * 关注投诉列表
 */
public class FollowComplains extends ArrayList<FollowComplain> {
}
