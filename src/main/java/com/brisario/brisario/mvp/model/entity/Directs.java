/*
 * Gives an ArrayList of Brand elements a concrete named type.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

public class Directs extends ArrayList<Brand> {
}
