package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

// 生活知识列表
public class LifeTypes extends ArrayList<LifeType> {
}
