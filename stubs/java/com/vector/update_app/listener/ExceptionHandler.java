// Stand-in for update_app's ExceptionHandler, written from this app's calls.
package com.vector.update_app.listener;

public interface ExceptionHandler {
    void onException(Exception e);
}
