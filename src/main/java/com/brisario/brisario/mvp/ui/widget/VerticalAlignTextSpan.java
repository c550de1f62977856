/*
 * Replacement span that draws its text range at a fixed px size and centers it vertically within
 * the line's top and bottom, instead of sitting on the shared baseline.
 */
package com.brisario.brisario.mvp.ui.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

public class VerticalAlignTextSpan extends ReplacementSpan {
    private float fontSizePx;
    public VerticalAlignTextSpan(float fontSizePx) {
        this.fontSizePx = fontSizePx;
    }
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        CharSequence subText = text.subSequence(start, end);
        TextPaint customPaint = getCustomTextPaint(paint);
        // Width is measured with the resized paint so layout reserves the right space; fm is left
        // untouched, so line height comes from the surrounding text.
        return (int) customPaint.measureText(subText.toString());
    }
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        CharSequence subText = text.subSequence(start, end);
        TextPaint customPaint = getCustomTextPaint(paint);
        Paint.FontMetricsInt fmi = customPaint.getFontMetricsInt();
        // Center of the glyph box if drawn on baseline y; ascent is negative. With y 30, ascent
        // -20 and descent 5 this is (5 + 60 - 20) / 2 = 22.
        int correctCenter = (fmi.descent + y + y + fmi.ascent) / 2;
        int originCenter = (bottom + top) / 2;
        // Shifts the baseline by the gap between the two centers: with top 0 and bottom 40 the
        // line center is 20, so the baseline becomes 30 - 2 = 28.
        int offsetY = y - (correctCenter - originCenter);
        canvas.drawText(subText.toString(), x, offsetY, customPaint);
    }
    private TextPaint getCustomTextPaint(Paint srcPaint) {
        // Copies the paint so that changing its size does not affect the paint used for the rest
        // of the text.
        TextPaint textPaint = new TextPaint(srcPaint);
        textPaint.setTextSize(fontSizePx);
        return textPaint;
    }
}
