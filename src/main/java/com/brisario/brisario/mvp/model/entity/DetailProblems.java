package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

/**
 * Gives an ArrayList of Problem elements a concrete named type.
 */
public class DetailProblems extends ArrayList<Problem> {
}
