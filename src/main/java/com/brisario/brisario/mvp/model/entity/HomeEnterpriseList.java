/*
 * Wraps a single list of HomeEnterprise entries under the field name list.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.List;

public class HomeEnterpriseList {

    private List<HomeEnterprise> list;

    public List<HomeEnterprise> getList() {
        return list;
    }

    public void setList(List<HomeEnterprise> list) {
        this.list = list;
    }
}
