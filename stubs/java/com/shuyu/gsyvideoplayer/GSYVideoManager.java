// Stand-in for GSYVideoPlayer's GSYVideoManager, written from this app's calls. There is no shared player manager
// here (the app's video view plays on its own), so no player is held to release.
package com.shuyu.gsyvideoplayer;

public class GSYVideoManager {
    public static void releaseAllVideos() { }
}
