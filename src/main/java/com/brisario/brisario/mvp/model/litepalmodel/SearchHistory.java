/*
 * LitePal-persisted record of one search string. Nothing here stops duplicate rows for the same
 * text.
 */
package com.brisario.brisario.mvp.model.litepalmodel;

import org.litepal.crud.DataSupport;

public class SearchHistory extends DataSupport {
    private String search;

    public SearchHistory() {
    }

    public String getSearch() { return search; }
    public void setSearch(String search) { this.search = search; }
}
