/*
 * Named ArrayList whose elements are UserProblems entries.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

public class AnalysisDataList extends ArrayList<UserProblems> {
}
