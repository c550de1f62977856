/*
 * Gives an ArrayList of ExtractItem elements a concrete named type.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

public class ExtractList extends ArrayList<ExtractItem> {
}
