/*
 * A list of strings under its own type name, adding nothing to ArrayList.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

public class RefundType extends ArrayList<String> {

}
