/*
 * Named ArrayList of Brand, for use as a concrete list class.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

public class Brands extends ArrayList<Brand> {
}
