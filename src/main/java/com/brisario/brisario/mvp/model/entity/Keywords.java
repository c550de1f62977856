/*
 * A typed ArrayList of Keyword items that declares nothing further.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

public class Keywords extends ArrayList<Keyword> {
}
