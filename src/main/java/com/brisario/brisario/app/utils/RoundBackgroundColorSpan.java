/*
 * getSize widens the span by PADDING on each side, and draw strokes a rounded frame across that
 * width before writing the text inside it; the font metrics are left unchanged, so the line height
 * stays the same.
 */
package com.brisario.brisario.app.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * Text drawn in textColor inside a rounded frame of bgColor (radius in px); with both colours the same it reads as a
 * coloured tag.
 */
public class RoundBackgroundColorSpan extends ReplacementSpan {
    private static final int PADDING = 10;
    private final int bgColor;
    private final int textColor;
    private final int radius;

    public RoundBackgroundColorSpan(int bgColor, int textColor, int radius) {
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.radius = radius;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // E.g. text measuring 60 px takes 80 px, and the frame runs from x+1 to x+79, inset 1 px
        // so the stroke stays inside the span.
        return (int) paint.measureText(text, start, end) + 2 * PADDING;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // Colour and style are saved because the Paint is shared with the rest of the text; the
        // style is restored before the text is drawn, so only the frame is stroked.
        int color = paint.getColor();
        Paint.Style style = paint.getStyle();
        paint.setColor(bgColor);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(new RectF(x + 1, top + 1, x + getSize(paint, text, start, end, null) - 1, bottom - 1), radius, radius, paint);
        paint.setStyle(style);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + PADDING, y, paint);
        paint.setColor(color);
    }
}
