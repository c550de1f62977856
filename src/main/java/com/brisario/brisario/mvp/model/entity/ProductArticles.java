/*
 * A list type of ProductArticle items that adds nothing to ArrayList.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

public class ProductArticles extends ArrayList<ProductArticle> {
}
