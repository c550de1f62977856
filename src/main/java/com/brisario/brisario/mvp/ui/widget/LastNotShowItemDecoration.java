/*
 * Keeps its own reference to the drawable given to setDrawable, and both onDraw and getItemOffsets
 * use it. getItemOffsets reserves the drawable's intrinsic height below each row (vertical) or its
 * width to the right (horizontal), and onDraw paints the drawable into that space. The row at
 * adapter position itemCount - 1 gets no offset and no drawing, and until setDrawable is called
 * nothing is drawn or reserved.
 */
package com.brisario.brisario.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider between list rows that draws nothing after the last row.
 */
public class LastNotShowItemDecoration extends DividerItemDecoration {
    private Drawable mDivider;
    private final int orientation;

    public LastNotShowItemDecoration(Context context, int orientation) {
        super(context, orientation);
        this.orientation = orientation;
    }

    @Override
    public void setDrawable(Drawable drawable) {
        super.setDrawable(drawable);
        mDivider = drawable;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) return;
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            // With 5 items, position 4 is skipped; adapter positions are compared because the
            // child index only counts rows currently attached.
            if (parent.getChildAdapterPosition(child) == state.getItemCount() - 1) continue;
            if (orientation == VERTICAL) {
                int top = child.getBottom();
                mDivider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mDivider.getIntrinsicHeight());
            } else {
                int left = child.getRight();
                mDivider.setBounds(left, parent.getPaddingTop(), left + mDivider.getIntrinsicWidth(), parent.getHeight() - parent.getPaddingBottom());
            }
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null || parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == VERTICAL) {
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }
}
