/*
 * A second named ArrayList of Video, with the same behavior as VideoList.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

public class Videos extends ArrayList<Video> {
}
