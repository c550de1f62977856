/*
 * Named ArrayList of ArticleType, for use as a concrete list class.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

public class ArticleTypes extends ArrayList<ArticleType> {
}
