/*
 * A typed ArrayList of Integral items with no added members.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

public class Integrals extends ArrayList<Integral> {
}
