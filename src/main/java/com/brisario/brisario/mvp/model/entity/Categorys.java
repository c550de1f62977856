/*
 * Named ArrayList of Category, for use as a concrete list class.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

public class Categorys extends ArrayList<Category> {
}
