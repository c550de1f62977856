/*
 * Builds a row of five star images. A tap lights the stars up to the tapped one and reports that
 * count, unless editing is switched off. setCountSelected redraws the stars from code at any time.
 */
package com.brisario.brisario.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Five-star rating row. Tapping star n selects stars 1..n and reports n.
 */
public class XfbRatingBar extends LinearLayout {
    private int countSelected;
    private boolean canEd = true;
    private OnRatingListener listener;

    public interface OnRatingListener {
        void getRating(int rating);
    }

    public XfbRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < 5; i++) {
            // Captured per star for the click lambda: the third star, at index 2, reports 3.
            final int rating = i + 1;
            ImageView star = new ImageView(context);
            star.setOnClickListener(v -> {
                // canEd only blocks taps; setCountSelected still changes the stars.
                if (!canEd) return;
                setCountSelected(rating);
                if (listener != null) listener.getRating(rating);
            });
            addView(star);
        }
        setCountSelected(0);
    }

    public void setOnRatingChangeListener(OnRatingListener listener) {
        this.listener = listener;
    }

    public void setCountSelected(int count) {
        countSelected = count;
        // A child whose index is below count shows the on drawable: count 2 lights children 0 and
        // 1, and 0 lights none.
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < count ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        }
    }

    public int getCountSelected() {
        return countSelected;
    }

    public int getCountNum() {
        return countSelected;
    }

    public void setCanEd(boolean canEd) {
        this.canEd = canEd;
    }
}
