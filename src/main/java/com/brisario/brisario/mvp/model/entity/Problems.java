package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

//问题返回数据，默认是数组
public class Problems extends ArrayList<ProblemTypeList<ProblemList>> {
}
