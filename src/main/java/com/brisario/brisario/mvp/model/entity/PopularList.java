package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

//热门推荐列表信息返回数据，默认是数组
public class PopularList extends ArrayList<Popular> {
}
