/*
 * Names an ArrayList of TodayRankItem as its own type, adding no members.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

public class TodayRank extends ArrayList<TodayRankItem> {
}
