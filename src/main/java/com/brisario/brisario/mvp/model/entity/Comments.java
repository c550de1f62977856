/*
 * Gives an ArrayList of Comment elements a concrete named type.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

public class Comments extends ArrayList<Comment> {
}
