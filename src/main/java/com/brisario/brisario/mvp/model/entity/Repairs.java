/*
 * A list type of Repair items that adds nothing to ArrayList.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

public class Repairs extends ArrayList<Repair> {
}
