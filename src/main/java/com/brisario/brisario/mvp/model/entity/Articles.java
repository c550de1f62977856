/*
 * Named ArrayList of Article, for use as a concrete list class.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

public class Articles extends ArrayList<Article> {
}
