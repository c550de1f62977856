package com.brisario.brisario.mvp.model.entity;

//物流信息
public class LogisticsInfo {
}
