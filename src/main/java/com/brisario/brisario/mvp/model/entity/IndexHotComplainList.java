/*
 * A typed ArrayList of IndexHotComplain items with no members of its own.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

public class IndexHotComplainList extends ArrayList<IndexHotComplain> {
}
