/*
 * Named ArrayList of Appeal; AttributeAppealQuestion stores one in its suqius field.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

public class Appeals extends ArrayList<Appeal> {
}
