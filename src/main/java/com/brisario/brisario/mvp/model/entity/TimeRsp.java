/*
 * Wraps a single map from String keys to TimeChildList values; getTimeMap returns null until
 * setTimeMap is called.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.Map;

public class TimeRsp {


    private Map<String,TimeChildList> timeMap;

    public Map<String, TimeChildList> getTimeMap() {
        return timeMap;
    }

    public void setTimeMap(Map<String, TimeChildList> timeMap) {
        this.timeMap = timeMap;
    }
}
