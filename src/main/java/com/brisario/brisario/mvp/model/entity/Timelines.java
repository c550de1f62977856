/*
 * Pairs a Complain object with a list of Timeline entries, both read-only.
 */
package com.brisario.brisario.mvp.model.entity;

import java.util.List;

public class Timelines {
    private Complain complaint;
    private List<Timeline> list;

    public Complain getComplaint() { return complaint; }
    public List<Timeline> getList() { return list; }
}
