package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

//品牌名堂分类返回数据，默认是数组
public class PremiumBrands extends ArrayList<PremiumBrand> {
}
