/*
 * Names an ArrayList of RewardItem as its own type, adding no members.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

public class RewardList extends ArrayList<RewardItem> {
}
