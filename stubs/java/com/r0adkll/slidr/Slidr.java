// Stand-in for Slidr, written from this app's calls: a rightward swipe slides the activity's content away and
// closes the activity; a short swipe slides it back.
package com.r0adkll.slidr;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class Slidr {
    private Slidr() { }

    /**
     * Returns nothing here, while the real Slidr.attach returns a SlidrInterface that can lock and
     * unlock the slide.
     */
    public static void attach(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View content = decor.getChildAt(0);
        decor.removeViewAt(0);
        SlideFrame frame = new SlideFrame(activity);
        frame.addView(content);
        decor.addView(frame, 0);
    }

    private static class SlideFrame extends FrameLayout {
        private final Activity activity;
        private final int slop;
        private float downX, downY;
        private boolean dragging;

        SlideFrame(Activity activity) {
            super(activity);
            this.activity = activity;
            slop = ViewConfiguration.get(activity).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent e) {
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) { downX = e.getX(); downY = e.getY(); dragging = false; }
            else if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
                float dx = e.getX() - downX;
                dragging = dx > slop && dx > Math.abs(e.getY() - downY);
            }
            return dragging;
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            View content = getChildAt(0);
            float dx = Math.max(0, e.getX() - downX);
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE: content.setTranslationX(dx); break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (dragging && dx > getWidth() / 4f)
                        content.animate().translationX(getWidth()).withEndAction(() -> {
                            activity.finish();
                            activity.overridePendingTransition(0, 0);
                        });
                    else content.animate().translationX(0);
                    dragging = false;
                    break;
            }
            return true;
        }
    }
}
