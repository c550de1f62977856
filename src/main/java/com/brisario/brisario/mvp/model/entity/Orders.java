package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

//我的订单返回数据，默认是数组
public class Orders extends ArrayList<Order> {
}
