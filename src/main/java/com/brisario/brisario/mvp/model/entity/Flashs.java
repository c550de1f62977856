/*
 * Gives an ArrayList of Flash elements a concrete named type.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

public class Flashs extends ArrayList<Flash> {
}
