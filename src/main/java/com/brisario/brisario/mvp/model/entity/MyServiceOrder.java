package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

/*
* 我的服务列表
* */
public class MyServiceOrder extends ArrayList<MyServiceOrderItem> {
}
