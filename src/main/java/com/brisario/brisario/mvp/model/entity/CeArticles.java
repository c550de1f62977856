/*
 * Gives an ArrayList of CeArticle elements a concrete named type.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

public class CeArticles extends ArrayList<CeArticle> {
}
