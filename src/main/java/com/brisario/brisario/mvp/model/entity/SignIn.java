/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.brisario.brisario.mvp.model.entity;

public class SignIn {
}
