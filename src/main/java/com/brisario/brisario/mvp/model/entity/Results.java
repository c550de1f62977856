/*
 * A list type of Result items that adds nothing to ArrayList.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

public class Results extends ArrayList<Result> {
}
