/*
 * Gives an ArrayList of Follower elements a concrete named type.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

public class Followers extends ArrayList<Follower> {
}
