/*
 * A typed ArrayList of HotComplain items that adds no members of its own.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

public class HotComlpains extends ArrayList<HotComplain> {
}
