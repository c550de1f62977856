/*
 * Builds a PropertieInput list from Properties, keeping only entries whose user_input is neither
 * null nor empty. For inputs "5", "" and null, one entry results.
 */
package com.brisario.brisario.mvp.model.entity;

import android.text.TextUtils;

import java.util.ArrayList;

public class PropertiesUserJson extends ArrayList<PropertieInput> {
    public PropertiesUserJson( Properties properties){
        for (Propertie propertie:properties){
            if (!TextUtils.isEmpty(propertie.getUser_input()))
                add(new PropertieInput(propertie));
        }
    }
}
