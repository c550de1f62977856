/*
 * Gives a list of UserServiceAddress elements its own named ArrayList type.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

public class UserServiceAddressList extends ArrayList<UserServiceAddress> {
}
