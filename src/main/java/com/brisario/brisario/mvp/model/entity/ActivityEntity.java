/*
 * Read-only holder. access_quantity and voting_amount are strings while id and is_show are ints,
 * so those counts need parsing before any arithmetic.
 */
package com.brisario.brisario.mvp.model.entity;

public class ActivityEntity {
    private String access_quantity;
    private int id;
    private int is_show;
    private String link;
    private String pic;
    private String voting_amount;

    public String getAccess_quantity() { return access_quantity; }
    public int getId() { return id; }
    public int getIs_show() { return is_show; }
    public String getLink() { return link; }
    public String getPic() { return pic; }
    public String getVoting_amount() { return voting_amount; }
}
