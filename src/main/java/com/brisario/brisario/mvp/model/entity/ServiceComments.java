/*
 * Names an ArrayList of ServiceComment as its own type, adding no members.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

public class ServiceComments extends ArrayList<ServiceComment> {
}
