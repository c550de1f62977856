package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

//问题列表返回数据，默认是数组
public class ProblemList extends ArrayList<Problem> {
}
