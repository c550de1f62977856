// Stand-in for thoughtbot expandablerecyclerview, written from this app's calls.
package com.thoughtbot.expandablerecyclerview.listeners;

public interface OnGroupClickListener {
    /** Returns whether the group is expanded after the click. */
    boolean onGroupClick(int flatPos);
}
