/*
 * Declares no fields or methods, so an instance carries no data beyond its type.
 */
package com.brisario.brisario.mvp.model.entity;

public class InsuranceMsg {
}
