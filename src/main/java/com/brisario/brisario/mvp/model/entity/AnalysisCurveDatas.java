package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

/**
 * 投诉分析曲线
 */

public class AnalysisCurveDatas extends ArrayList<AnalysisCurveData> {

}
