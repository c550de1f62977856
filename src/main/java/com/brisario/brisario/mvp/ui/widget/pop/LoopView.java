/*
 * Draws a vertical wheel of strings, five items high, and maps a scroll offset, totalScrollY, to
 * the item at the centre. Touch events go to a GestureDetector that moves the offset within range.
 * On release, smoothScroll works out the distance to the nearest item and hands the view and that
 * distance to a task run every 10 ms on a single-thread executor. The handler redraws on the main
 * thread for any message it receives, whatever its what value. The executor is shut down on detach
 * and recreated on attach.
 */
package com.brisario.brisario.mvp.ui.widget.pop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Wheel of text items. Dragging scrolls it; on release SmoothScrollTimerTask eases it onto the
 * nearest item (message 1000 redraws, 3000 ends the scroll). The item in the middle is selected.
 */
public class LoopView extends View {
    private static final int VISIBLE = 5;
    final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        invalidate();
        return true;
    });
    /**
     * Pixels scrolled from the first item: item i is centred when this equals i * itemHeight. It
     * is package-visible, like handler.
     */
    int totalScrollY;
    private ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> future;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector detector;
    private List<String> items = new ArrayList<>();
    /**
     * 44dp in pixels, e.g. 132 at density 3.
     */
    private final int itemHeight;

    public LoopView(Context context) {
        super(context);
        itemHeight = (int) (44 * getResources().getDisplayMetrics().density);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A new touch stops any snap still running, so the finger takes over.
                cancelFuture();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Clamped to 0..(size - 1) * itemHeight, e.g. 0..1188 for 10 items of 132 px. With
                // an empty list the upper bound is negative and the max keeps the offset at 0.
                totalScrollY = Math.max(0, Math.min(totalScrollY + (int) distanceY, (items.size() - 1) * itemHeight));
                invalidate();
                return true;
            }
        });
    }

    public void setItems(List<String> items) {
        this.items = items;
        totalScrollY = 0;
        invalidate();
    }

    public String getSelectedItem() {
        if (items.isEmpty()) return null;
        // Rounds to the nearest item, e.g. 200 / 132 ≈ 1.52 gives index 2; the clamp guards
        // offsets left outside the range.
        int index = Math.round((float) totalScrollY / itemHeight);
        return items.get(Math.max(0, Math.min(index, items.size() - 1)));
    }

    void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            // cancel(true) also interrupts a run already in progress.
            future.cancel(true);
            future = null;
        }
    }

    private void smoothScroll() {
        // Signed distance to the nearest item: at 200 px with 132 px items it is 2 * 132 - 200 =
        // 64; an exactly aligned wheel gives 0.
        int offset = Math.round((float) totalScrollY / itemHeight) * itemHeight - totalScrollY;
        cancelFuture();
        future = executor.scheduleWithFixedDelay(new SmoothScrollTimerTask(this, offset), 0, 10, TimeUnit.MILLISECONDS);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = detector.onTouchEvent(event);
        // Both release and cancel snap, so an interrupted drag does not leave the wheel between
        // items.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            smoothScroll();
        }
        return handled;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is always five items; width comes from the parent's spec.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), itemHeight * VISIBLE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int center = getHeight() / 2;
        for (int i = 0; i < items.size(); i++) {
            int y = center + i * itemHeight - totalScrollY;
            // Items more than one item height outside the view are skipped.
            if (y < -itemHeight || y > getHeight() + itemHeight) continue;
            // Only the item within half an item of the centre is drawn black.
            paint.setColor(Math.abs(y - center) < itemHeight / 2 ? Color.BLACK : Color.GRAY);
            // Adding a third of the text size to the baseline roughly centres the glyphs
            // vertically on y.
            canvas.drawText(items.get(i), getWidth() / 2f, y + paint.getTextSize() / 3, paint);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detach shuts the executor down, so re-attaching needs a fresh one before smoothScroll
        // can schedule again.
        if (executor.isShutdown()) {
            executor = Executors.newSingleThreadScheduledExecutor();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelFuture();
        executor.shutdownNow();
        super.onDetachedFromWindow();
    }
}
