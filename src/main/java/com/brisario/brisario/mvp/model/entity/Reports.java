/*
 * A list type holding Report entries, adding nothing to ArrayList.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

public class Reports extends ArrayList<Report> {
}
