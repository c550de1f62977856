/*
 * Declares no fields or methods, so an instance carries no data of its own.
 */
package com.brisario.brisario.mvp.model.entity;

public class Addon {
}
