package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

//支付成功后的优惠券返回数据，默认是数组
public class PaySuccess extends ArrayList<Coupon> {
}
