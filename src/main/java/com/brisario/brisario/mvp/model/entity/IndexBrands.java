/*
 * A typed ArrayList of IndexBrand items with no extra members.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

public class IndexBrands extends ArrayList<IndexBrand> {
}
