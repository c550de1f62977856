/*
 * A list type of Recommend items that adds nothing to ArrayList.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

public class Recommends extends ArrayList<Recommend> {
}
