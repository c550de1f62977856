/*
 * Wraps a platform VideoView with an overlaid back button and a centred play button; setUp sets
 * the source and startPlayLogic plays it. A main-thread Handler runs tick every 500 ms, reporting
 * position and duration to the Monitor while playing. onVideoPause records the position and stops
 * the ticks, and onVideoResume seeks back there and restarts. Detaching from the window stops both
 * ticking and playback, while the flag setters only store their values.
 */
package com.brisario.brisario.mvp.ui.videoplayer;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

/**
 * The app's video player view, with the GSY-style calls VideoPlayerActivity makes, on a platform
 * VideoView. While playing it reports the position to the monitor twice a second; resolveTypeUI(4)
 * shows the play button, other states hide it.
 */
public class GaugeVideo extends FrameLayout {
    private final VideoView videoView;
    private final ImageView backButton, startButton;
    /**
     * Bound to the main looper so tick runs on the UI thread, where the VideoView is queried.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Monitor monitor;
    private boolean rotateViewAuto, autoFullWithSize, lockLand, isTouchWiget = true;
    private String url;
    /**
     * -1 means no pause has happened yet; onVideoResume checks it and does nothing until
     * onVideoPause has run once.
     */
    private int pausedAt = -1;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Reports only once the duration is known (above 0), so the monitor never receives a
            // zero duration.
            if (monitor != null && videoView.isPlaying() && videoView.getDuration() > 0) {
                monitor.onProgress(videoView.getCurrentPosition(), videoView.getDuration());
            }
            // Keeps polling while the position is still 0, so a tick that runs before the video
            // has really started does not end the loop. Once playback has stopped past the start,
            // as at completion, the loop ends.
            if (videoView.isPlaying() || videoView.getCurrentPosition() <= 0) handler.postDelayed(this, 500);
        }
    };

    public interface Monitor {
        void onProgress(long currentPosition, long duration);
    }

    public interface VideoAllCallBack {
    }

    public GaugeVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        // Tapping play calls startPlayLogic, which hides this button again through
        // resolveTypeUI(0).
        startButton.setOnClickListener(v -> startPlayLogic());
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // On completion, state 4 brings the play button back so the user can start the video
        // again.
        videoView.setOnCompletionListener(mp -> resolveTypeUI(4));
    }

    public void setUp(String url, boolean cacheWithPlay, String title) {
        // Kept so startPlayLogic and onVideoResume can tell whether a source has been set.
        this.url = url;
        videoView.setVideoURI(Uri.parse(url));
    }

    public void startPlayLogic() {
        // Without a prior setUp there is no source, so the call does nothing.
        if (url == null) return;
        videoView.start();
        resolveTypeUI(0);
        // Removing first keeps a single tick loop when startPlayLogic runs while one is already
        // posted, for example after onVideoResume.
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    public void onVideoPause() {
        // Saved before pausing so onVideoResume can seek back to this point.
        pausedAt = videoView.getCurrentPosition();
        videoView.pause();
        handler.removeCallbacks(tick);
    }

    /**
     * Goes on from where onVideoPause left off; before any pause it does nothing.
     */
    public void onVideoResume() {
        if (url == null || pausedAt < 0) return;
        // Seeks first, then startPlayLogic starts playback, hides the play button and restarts the
        // tick loop.
        videoView.seekTo(pausedAt);
        startPlayLogic();
    }

    public void resolveTypeUI(int state) {
        // Every state other than 4 hides the button, for example 0 from startPlayLogic.
        startButton.setVisibility(state == 4 ? VISIBLE : GONE);
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public void setMonitor(Monitor monitor) {
        this.monitor = monitor;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        this.isTouchWiget = isTouchWiget;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        this.rotateViewAuto = rotateViewAuto;
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
        this.autoFullWithSize = autoFullWithSize;
    }

    public void setLockLand(boolean lockLand) {
        this.lockLand = lockLand;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the callbacks keeps tick from running after the view is gone; stopPlayback then
        // ends playback.
        handler.removeCallbacks(tick);
        videoView.stopPlayback();
        super.onDetachedFromWindow();
    }
}
