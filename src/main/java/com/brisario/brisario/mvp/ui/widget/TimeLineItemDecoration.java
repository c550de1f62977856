/*
 * Draws a vertical timeline in a left gutter of a RecyclerView. getItemOffsets shifts every item
 * 200 px right, and onDraw then draws line segments at half of each child's left edge that meet at
 * the item's vertical center, followed by a dot at that center. The first attached child gets a
 * red dot inside a white ring and a red ring, and the others get a gray dot. One Paint is shared
 * by all drawing and its color and style are changed while dots are drawn, so each branch sets the
 * values it needs before drawing.
 */
package com.brisario.brisario.mvp.ui.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 支付路线item分割线
 */
public class TimeLineItemDecoration extends RecyclerView.ItemDecoration {

    //私有颜色
    private String mPaintColor = "#B8B8B8";
    /**
     * Dot radius in px for the gray dots; the first child's red dot adds 6 and 3 to this for its
     * outer and white rings.
     */
    private int mCircleSize = 18;
    //paint 的宽度
    private int mPaintSize = 6;

    /**
     * Stroke width 6 set here stays for all lines; only color and style are changed later in
     * onDraw.
     */
    private Paint mPaint;

    public TimeLineItemDecoration(){
        mPaint = new Paint();
        mPaint.setStrokeWidth(mPaintSize);
        mPaint.setColor(Color.parseColor(mPaintColor));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base call clears outRect, and the next line replaces it with a 200 px left inset
        // only.
        super.getItemOffsets(outRect, view, parent, state);
        //获取一个偏移量 从上下左右 到view距离
        outRect.set(new Rect(200,0,0,0));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        //总的孩子数
        int childCount = parent.getChildCount();
        // Only attached children are visited, so index 0 is the topmost laid-out child, which
        // after scrolling need not be the first adapter item.
        for (int i = 0; i < childCount; i++) {
            View childView = parent.getChildAt(i);
            //左,上,下,右
            int left = childView.getLeft();
            int top = childView.getTop();
            int bottom = childView.getBottom();
            childView.getRight();

            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) childView.getLayoutParams();
            //底下间隔
            int bottomMargin = layoutParams.bottomMargin;
            //上间隔
            int topMargin = layoutParams.topMargin;


            //===item内的margin画竖线===
            //画竖线的起始位置点 left/2 为 item左侧偏移的一半
            int xPointCenter = left / 2;

            // Same x as the line, so dots sit on it; with the 200 px offset, left is 200 and both
            // equal 100.
            int circleY = left / 2;


            //item高度
            int childViewHeight = childView.getHeight();


            //只有一个item
            if (childCount == 1) {
                //第一个点PointX, 第一个点PointY
                //第二个点PointX, 第二个点的PointY, 第二个点
                c.drawLine(xPointCenter, top, xPointCenter, bottom - (childViewHeight / 2), mPaint);
            }else {
                // The first child draws from its center down through its bottom margin, and the
                // last draws from above its top margin to its center, so adjacent segments join;
                // for example, top 0, height 100 and bottomMargin 10 give a segment from 50 to
                // 110.
                if (i == 0) {
                    c.drawLine(xPointCenter, top + childViewHeight / 2, xPointCenter,
                            bottom + bottomMargin, mPaint);
                } else if (i == childCount - 1) {
                    c.drawLine(xPointCenter, top - topMargin, xPointCenter,
                            bottom - (childViewHeight / 2), mPaint);
                } else {
                    // Middle children draw the upper half and the lower half as two segments,
                    // passing through the dot's center.
                    c.drawLine(xPointCenter, top - topMargin, xPointCenter, bottom -
                            childViewHeight / 2, mPaint);
                    c.drawLine(xPointCenter, top + childViewHeight / 2, xPointCenter,
                            bottom + bottomMargin, mPaint);
                }
            }

            //====画小圆点======
            if (i == 0) {
                // Order matters: the red circle of radius 24 is drawn first, the white one of
                // radius 21 covers its middle, and the filled red one of radius 18 goes on top,
                // leaving red, white and red rings.
                mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                mPaint.setColor(Color.parseColor("#ff0d0d"));
                c.drawCircle(circleY, top + childViewHeight / 2, mCircleSize+6, mPaint);
                mPaint.setColor(Color.parseColor("#ffffff"));
                c.drawCircle(circleY, top + childViewHeight / 2, mCircleSize+3, mPaint);
                mPaint.setColor(Color.parseColor("#ff0d0d"));
                mPaint.setStyle(Paint.Style.FILL);
                c.drawCircle(circleY, top + childViewHeight / 2, mCircleSize, mPaint);
                // Color is put back to gray so lines drawn for later children are not red.
                mPaint.setColor(Color.parseColor(mPaintColor));
            } else {
                // Style and color are set again here because the previous child may have left them
                // changed.
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(Color.parseColor(mPaintColor));
                c.drawCircle(circleY, top + childViewHeight / 2, mCircleSize, mPaint);
            }

        }
    }
}
