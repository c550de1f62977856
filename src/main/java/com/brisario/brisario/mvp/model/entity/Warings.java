/*
 * Names a list of Waring objects as its own type, adding no members.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

public class Warings extends ArrayList<Waring> {
}
