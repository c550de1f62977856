/*
 * Names an ArrayList of Topic, fixing the element type in its superclass so reflection can recover
 * it at run time.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

public class Topics extends ArrayList<Topic> {
}
