/*
 * Named ArrayList of AddressEntity, for use where a concrete list type is needed.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

public class Addresss extends ArrayList<AddressEntity> {
}
