/*
 * Moves a LoopView toward a target offset in shrinking steps, one step per timer tick. After each
 * step it adds the step to the view's totalScrollY and posts message 1000 to its handler. Once the
 * offset is used up, it cancels the future and posts 3000.
 */
package com.brisario.brisario.mvp.ui.widget.pop;

import java.util.TimerTask;

final class SmoothScrollTimerTask extends TimerTask {
    int realTotalOffset;
    final LoopView loopView;
    int realOffset;
    int offset;

    SmoothScrollTimerTask(LoopView loopView, int offset) {
        this.loopView = loopView;
        this.offset = offset;
        // Integer.MAX_VALUE marks the first run, on which offset is copied in as the remaining
        // distance.
        this.realTotalOffset = Integer.MAX_VALUE;
        this.realOffset = 0;
    }

    public final void run() {
        if (this.realTotalOffset == Integer.MAX_VALUE)
            this.realTotalOffset = this.offset;
        // Each step is 10% of what remains, truncated toward zero but at least 1 in the remaining
        // direction: 25 moves by 2 and leaves 23, and once under 20 each step is 1; -5 moves by
        // -1.
        this.realOffset = (int) ((float) this.realTotalOffset * 0.1F);
        if (this.realOffset == 0) {
            if (this.realTotalOffset < 0)
                this.realOffset = -1;
            else
                this.realOffset = 1;
        }
        // Finishes only when the remaining offset is exactly 0, so an offset of 0 stops on the
        // first tick without moving.
        if(Math.abs(this.realTotalOffset) <= 0) {
            this.loopView.cancelFuture();
            this.loopView.handler.sendEmptyMessage(3000);
            return;
        } else {
            this.loopView.totalScrollY = this.loopView.totalScrollY + this.realOffset;
            this.loopView.handler.sendEmptyMessage(1000);
            this.realTotalOffset = this.realTotalOffset - this.realOffset;
            return;
        }
    }
}
