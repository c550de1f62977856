// Stand-in for update_app's HttpManager (the app's network helper for the update check), written from this app's
// calls. The stand-in update service makes no requests, so nothing is asked of it.
package com.vector.update_app;

public interface HttpManager { }
