/*
 * Plain holder with int id and tousu_status next to string tousu_id and content. The ints read 0
 * and the strings null until set, so a status of 0 cannot be told apart from an unset one.
 */
package com.brisario.brisario.mvp.model.entity;

public class ApplyCloseHistory {

    private int id;
    private String tousu_id;
    private String content;
    private int tousu_status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTousu_id(String tousu_id) {
        this.tousu_id = tousu_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTousu_status(int tousu_status) {
        this.tousu_status = tousu_status;
    }

    public String getTousu_id() {
        return tousu_id;
    }

    public String getContent() {
        return content;
    }


    public int getTousu_status() {
        return tousu_status;
    }
}
