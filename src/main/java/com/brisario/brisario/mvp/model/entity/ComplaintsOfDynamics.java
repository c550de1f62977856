/*
 * Gives an ArrayList of ComplaintsOfDynamic elements a concrete named type.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

public class ComplaintsOfDynamics extends ArrayList<ComplaintsOfDynamic> {
}
