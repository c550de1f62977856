package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

/**
 * @Description: 活动
 */
public class Activitys extends ArrayList<ActivityEntity> {
}
