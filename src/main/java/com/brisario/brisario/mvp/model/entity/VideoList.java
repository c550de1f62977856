/*
 * Names a list of Video objects as its own type, adding nothing to ArrayList.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

public class VideoList extends ArrayList<Video> {
}
