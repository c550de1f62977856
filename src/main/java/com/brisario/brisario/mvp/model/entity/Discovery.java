/*
 * Groups an Activitys object with lists of Trial and WorthBuying items; getters return the stored
 * references themselves, so changes to a returned list show up in this object.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.List;

public class Discovery {

    private Activitys activity;
    private List<Trial> trial;
    private List<WorthBuying> worth_buying;

    public Activitys getActivity() {
        return activity;
    }

    public void setActivity(Activitys activity) {
        this.activity = activity;
    }

    public List<Trial> getTrial() {
        return trial;
    }

    public void setTrial(List<Trial> trial) {
        this.trial = trial;
    }

    public List<WorthBuying> getWorth_buying() {
        return worth_buying;
    }

    public void setWorth_buying(List<WorthBuying> worth_buying) {
        this.worth_buying = worth_buying;
    }

}
