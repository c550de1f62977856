package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

//积分商城商品列表详情返回数据，默认是数组
public class PointsGoods extends ArrayList<PointsGood> {
}
