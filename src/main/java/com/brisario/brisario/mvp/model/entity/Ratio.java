/*
 * Gson maps the JSON keys "1" and "2" onto these two double fields, because a Java field name
 * cannot begin with a digit.
 */
package com.brisario.brisario.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class Ratio {
   @SerializedName("1")
   private double _$1;
    @SerializedName("2")
    private double _$2;

    public void set_$1(double _$1){
        this._$1 = _$1;
    }

    public void set_$2(double _$2){
        this._$2 = _$2;
    }

    public double get_$1() {
        return _$1;
    }

    public double get_$2() {
        return _$2;
    }
}
