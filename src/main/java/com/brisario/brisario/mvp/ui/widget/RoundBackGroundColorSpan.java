/*
 * A text span that draws its characters at a fixed size on a rounded background. getSize reserves
 * the measured text width plus 60 px. draw fills a rectangle 40 px wider than the text, inset 1 px
 * top and bottom, and paints the text 20 px in from its left edge. Both methods measure with a
 * copy of the given paint set to the span's font size.
 */
package com.brisario.brisario.mvp.ui.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

public class RoundBackGroundColorSpan extends ReplacementSpan {

    // 文字大小
    private float fontSizePx = 0;
    // 背景色
    private int bgColor = 0;
    // 文字颜色
    private int textColor = 0;

    public RoundBackGroundColorSpan(int bgColor, int textColor, float fontSizePx) {
        this.fontSizePx = fontSizePx;
        this.bgColor = bgColor;
        this.textColor = textColor;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Example: text measuring 100 px reserves 160 px, so the 140 px background leaves 20 px
        // before the next text.
        return (int) getCustomTextPaint(paint).measureText(text, start, end) + 60;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        TextPaint customPaint = getCustomTextPaint(paint);
        int color = customPaint.getColor();

        customPaint.setColor(bgColor);
        canvas.drawRoundRect(new RectF(x, top + 1, (int) customPaint.measureText(text, start, end) + 40 + x, bottom - 1), 10, 10, customPaint);

        customPaint.setColor(textColor);
        // Drawn 3 px above the line's baseline, at the span's own text colour.
        canvas.drawText(text, start, end, x + 20, y - 3, customPaint);

        customPaint.setColor(color);
    }

    private TextPaint getCustomTextPaint(Paint srcPaint) {
        // Copying the paint leaves the caller's paint size untouched.
        TextPaint textPaint = new TextPaint(srcPaint);
        textPaint.setTextSize(fontSizePx);
        return textPaint;
    }
}
