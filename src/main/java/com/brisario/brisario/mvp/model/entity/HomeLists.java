/*
 * Gives an ArrayList of HomeList elements a concrete named type.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

public class HomeLists extends ArrayList<HomeList> {
}
