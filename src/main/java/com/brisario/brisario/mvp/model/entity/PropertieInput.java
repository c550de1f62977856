/*
 * Copies a property's id and user-typed text into an id and value pair. Given null, the
 * constructor leaves property_id at 0 and property_value null. A Propertie whose user_input is
 * null also yields a null value.
 */
package com.brisario.brisario.mvp.model.entity;

public class PropertieInput {
    public PropertieInput(Propertie entering_value){
        if (null != entering_value){
            setProperty_id(entering_value.getId());
            setProperty_value(entering_value.getUser_input());
        }

    }

    public int getProperty_id() {
        return property_id;
    }

    public String getProperty_value() {
        return property_value;
    }

    public void setProperty_id(int property_id) {
        this.property_id = property_id;
    }

    public void setProperty_value(String property_value) {
        this.property_value = property_value;
    }

    private int property_id;
    private String property_value;
}
