// Stand-in for FlowCamera's ClickListener, written from this app's calls.
package com.hbzhou.open.flowcamera.listener;

public interface ClickListener {
    void onClick();
}
