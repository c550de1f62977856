/*
 * Pairs a ProductOrderList with a NewProduct, each read and written through a plain getter and
 * setter and null until set.
 */
package com.brisario.brisario.mvp.model.entity;

public class ServiceOrder {

    private ProductOrderList order;
    private NewProduct product;

    public ProductOrderList getOrder() {
        return order;
    }

    public NewProduct getProduct() {
        return product;
    }

    public void setOrder(ProductOrderList order) {
        this.order = order;
    }

    public void setProduct(NewProduct product) {
        this.product = product;
    }
}
