/*
 * Names a list of WeekHot objects as its own type, adding no members.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

public class WeekHots extends ArrayList<WeekHot> {
}
