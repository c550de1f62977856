package com.brisario.brisario.mvp.model.entity;

import java.util.List;

/**
 * Holds a list of tag strings, returned as is by getTags.
 */
public class ExitTag {
    private List<String> tags;

    public List<String> getTags() { return tags; }
}
