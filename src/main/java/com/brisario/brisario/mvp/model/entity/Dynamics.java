/*
 * Gives an ArrayList of Dynamic elements a concrete named type.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

public class Dynamics extends ArrayList<Dynamic> {
}
