/*
 * A typed ArrayList of IndexHotAd items that adds nothing of its own.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

public class IndexHotAdArray extends ArrayList<IndexHotAd> {
}
