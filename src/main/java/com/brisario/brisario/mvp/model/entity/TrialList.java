/*
 * Names a raw ArrayList type whose elements have no declared type.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

/**
 * Raw type: elements are read back as Object and need casting.
 */
public class TrialList extends ArrayList {

}
