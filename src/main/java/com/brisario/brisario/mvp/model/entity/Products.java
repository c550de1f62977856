/*
 * Wraps one list of Product objects, which getList returns by reference.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.List;

public class Products {
    private List<Product> list;

    public List<Product> getList() { return list; }
}
