/*
 * Named ArrayList of BindMsg, for use as a concrete list class.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

public class BindMsgList extends ArrayList<BindMsg>{
}
