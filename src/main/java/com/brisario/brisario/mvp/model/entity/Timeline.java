/*
 * Holds one timeline entry: content and time Strings, an int is_node, and two boolean line flags
 * that default to true rather than false.
 */
package com.brisario.brisario.mvp.model.entity;

public class Timeline {

    private String content;
    private int is_node;
    private String time;
    /**
     * 是否显示第一圆圈上面的线
     */
    private boolean isShowOnline=true;
    /**
     * 是否显示第一圆圈下面的线
     */
    private boolean isShowDownline=true;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIs_node() {
        return is_node;
    }

    public void setIs_node(int is_node) {
        this.is_node = is_node;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isShowOnline() {
        return isShowOnline;
    }

    public boolean isShowDownline() {
        return isShowDownline;
    }

    /**
     * The flags use the boolean getter style isShowOnline and isShowDownline, and a new Timeline
     * keeps both lines shown until one of these setters turns one off.
     */
    public void setShowOnline(boolean showOnline) {
        isShowOnline = showOnline;
    }

    public void setShowDownline(boolean showDownline) {
        isShowDownline = showDownline;
    }
}
