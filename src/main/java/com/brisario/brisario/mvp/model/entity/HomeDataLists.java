/*
 * Gives a named type to an ArrayList whose elements are HomeLists, themselves lists of HomeList.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

public class HomeDataLists extends ArrayList<HomeLists> {
}
