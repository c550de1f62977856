/*
 * Gives a list of TrendingSearch elements its own named type with full ArrayList behavior.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

/**
 * The generic superclass records TrendingSearch as the element type, which reflection can read.
 */
public class TrendingSearchs extends ArrayList<TrendingSearch> {
}
