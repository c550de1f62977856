/*
 * Empty class with no fields or methods; its instances carry no data.
 */
package com.brisario.brisario.mvp.model.entity;

public class BindIdentity {
}
