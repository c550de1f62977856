package com.brisario.brisario.mvp.model.entity;

//订单详情返回数据，默认是对象
public class OrderDetails{
}
