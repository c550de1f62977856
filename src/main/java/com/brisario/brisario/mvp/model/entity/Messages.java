/*
 * A typed ArrayList of Message items with no further members.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

public class Messages extends ArrayList<Message> {
}
