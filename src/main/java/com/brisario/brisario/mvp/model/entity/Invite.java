/*
 * Mutable record of a name, a phone and an is_iv flag; the no-arg constructor leaves them null and
 * false until the setters run.
 */
package com.brisario.brisario.mvp.model.entity;

public class Invite {
    private String name;
    private String phone;
    private boolean is_iv;

    public Invite() {
    }

    public String getName() { return name; }
    public String getPhone() { return phone; }
    public boolean isIs_iv() { return is_iv; }
    public void setIs_iv(boolean is_iv) { this.is_iv = is_iv; }
    public void setName(String name) { this.name = name; }
    public void setPhone(String phone) { this.phone = phone; }
}
