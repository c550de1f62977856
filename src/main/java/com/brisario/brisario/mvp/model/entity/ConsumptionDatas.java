/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.brisario.brisario.mvp.model.entity;

public class ConsumptionDatas {
}
