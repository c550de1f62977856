/*
 * Named ArrayList of Case, for use as a concrete list class.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

public class Cases extends ArrayList<Case> {
}
