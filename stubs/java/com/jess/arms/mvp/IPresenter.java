// Stand-in for MVPArms (com.jess.arms 2.x), written from this app's calls.
package com.jess.arms.mvp;

public interface IPresenter {
    default void onStart() {
    }

    void onDestroy();
}
