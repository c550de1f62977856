/*
 * A list of NoticeHotResult items, with every ArrayList method inherited unchanged.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.ArrayList;

public class NoticeHotResults extends ArrayList<NoticeHotResult> {
}
