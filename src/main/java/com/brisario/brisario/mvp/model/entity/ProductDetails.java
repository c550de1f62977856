/*
 * Pairs one NewProduct with one MemberAddress in a single holder; both stay null until set.
 */
package com.brisario.brisario.mvp.model.entity;

public class ProductDetails {

    private NewProduct product;
    private MemberAddress member_address;

    public NewProduct getProduct() {
        return product;
    }

    public void setProduct(NewProduct product) {
        this.product = product;
    }

    public MemberAddress getMember_address() {
        return member_address;
    }

    public void setMember_address(MemberAddress member_address) {
        this.member_address = member_address;
    }


}
