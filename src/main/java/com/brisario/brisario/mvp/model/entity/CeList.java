/*
 * Gives an ArrayList of Ce elements a concrete named type.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

public class CeList extends ArrayList<Ce> {
}
