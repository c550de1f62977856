/*
 * Gives an ArrayList of Complain elements a concrete named type.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

public class Complains extends ArrayList<Complain> {

}
