package com.brisario.brisario.mvp.model.entity;

/**
 * Envelope of every API answer: msg_type 200 means success, msg is the text to show, data the payload.
 */
public class BaseEntity<T> {
    private int msg_type;
    private String msg;
    private T data;
    private int notify;
    private int status;

    public int getMsg_type() { return msg_type; }
    public String getMsg() { return msg; }
    public T getData() { return data; }
    public int getNotify() { return notify; }
    public int getStatus() { return status; }
}
