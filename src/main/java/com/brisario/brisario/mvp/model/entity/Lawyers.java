/*
 * A typed ArrayList of Lawyer items that adds no members of its own.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

public class Lawyers extends ArrayList<Lawyer> {
}
