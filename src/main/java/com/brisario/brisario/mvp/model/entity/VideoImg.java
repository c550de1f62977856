/*
 * Declares an empty type with no fields or methods to hold data.
 */
package com.brisario.brisario.mvp.model.entity;

public class VideoImg {
}
