/*
 * Gives an ArrayList of Coupon elements a concrete named type.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

public class Coupons extends ArrayList<Coupon> {

}
