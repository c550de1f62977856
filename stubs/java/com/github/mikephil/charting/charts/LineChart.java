// Stand-in for MPAndroidChart's LineChart, written from this app's calls: draws its LineData as lines with point
// circles and values, a left Y axis, an X axis, grid lines and a legend. It has no touch, drag or zoom handling.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp = getResources().getDisplayMetrics().density;
    private LineData data;
    private boolean drawBorders, drawGridBackground = true;
    private int gridBackgroundColor = Color.rgb(240, 240, 240);
    private float phaseX = 1f;

    public LineChart(Context context) { this(context, null); }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(10 * dp);
    }

    public void setData(LineData data) { this.data = data; invalidate(); }

    public LineData getData() { return data; }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    /**
     * The right axis only keeps its settings and is never drawn in this stub, while the library
     * shows a right axis unless it is disabled.
     */
    public YAxis getAxisRight() { return axisRight; }

    public Legend getLegend() { return legend; }

    /**
     * The description is never drawn here; the library draws its text at the chart's lower right
     * while it is enabled.
     */
    public Description getDescription() { return description; }

    /**
     * This and the next four setters ignore their argument, as this stub has no touch, drag or
     * zoom handling; in the library they switch those gestures on or off.
     */
    public void setTouchEnabled(boolean enabled) { }

    public void setDragEnabled(boolean enabled) { }

    public void setScaleXEnabled(boolean enabled) { }

    public void setScaleYEnabled(boolean enabled) { }

    public void setPinchZoom(boolean enabled) { }

    public void setDrawBorders(boolean enabled) { drawBorders = enabled; }

    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }

    public void setGridBackgroundColor(int color) { gridBackgroundColor = color; }

    /** Draws the lines from left to right over the given time. */
    public void animateX(int durationMillis) {
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
        a.addUpdateListener(v -> { phaseX = (float) v.getAnimatedValue(); invalidate(); });
        a.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null || data.dataSets.isEmpty()) return;
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (ILineDataSet s : data.dataSets)
            for (Entry e : ((LineDataSet) s).entries) {
                xMin = Math.min(xMin, e.getX()); xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY()); yMax = Math.max(yMax, e.getY());
            }
        if (xMin > xMax) return;
        // Negative data still extends the axis below zero here, unlike the library, where starting
        // at zero fixes the axis minimum at 0.
        if (axisLeft.startAtZero) { yMin = Math.min(0, yMin); yMax = Math.max(0, yMax); }
        if (yMax == yMin) yMax = yMin + 1;
        yMax += (yMax - yMin) * 0.1f;
        if (xMax == xMin) xMax = xMin + 1;
        float[] yLabels = labels(axisLeft, yMin, yMax), xLabels = labels(xAxis, xMin, xMax);
        float text = paint.getTextSize(), left = 8 * dp, legendH = legend.enabled ? text * 2 : 0;
        if (axisLeft.enabled) for (float v : yLabels) left = Math.max(left, paint.measureText(axisLeft.valueFormatter.getFormattedValue(v, axisLeft)) + 8 * dp);
        boolean xTop = xAxis.position == XAxis.XAxisPosition.TOP, xOn = xAxis.enabled;
        RectF r = new RectF(left, 8 * dp + (xOn && xTop ? text * 1.5f : 0), getWidth() - 12 * dp,
                getHeight() - 8 * dp - legendH - (xOn && !xTop ? text * 1.5f : 0));
        final float fxMin = xMin, fyMin = yMin, sx = r.width() / (xMax - xMin), sy = r.height() / (yMax - yMin);
        java.util.function.BiFunction<Float, Float, float[]> px = (x, y) -> new float[]{r.left + (x - fxMin) * sx, r.bottom - (y - fyMin) * sy};

        paint.setStyle(Paint.Style.FILL);
        if (drawGridBackground) { paint.setColor(gridBackgroundColor); canvas.drawRect(r, paint); }
        paint.setStrokeWidth(1);
        for (float v : yLabels) {
            float y = px.apply(xMin, v)[1];
            if (axisLeft.enabled && axisLeft.drawGridLines) { paint.setColor(Color.LTGRAY); canvas.drawLine(r.left, y, r.right, y, paint); }
            if (axisLeft.enabled) {
                String s = axisLeft.valueFormatter.getFormattedValue(v, axisLeft);
                paint.setColor(axisLeft.textColor);
                canvas.drawText(s, r.left - 4 * dp - paint.measureText(s), y + text / 3, paint);
            }
        }
        for (float v : xLabels) {
            float x = px.apply(v, yMin)[0];
            if (xOn && xAxis.drawGridLines) { paint.setColor(Color.LTGRAY); canvas.drawLine(x, r.top, x, r.bottom, paint); }
            if (xOn) {
                String s = xAxis.valueFormatter.getFormattedValue(v, xAxis);
                paint.setColor(xAxis.textColor);
                canvas.drawText(s, x - paint.measureText(s) / 2, xTop ? r.top - text / 2 : r.bottom + text * 1.2f, paint);
            }
        }
        if (drawBorders) { paint.setStyle(Paint.Style.STROKE); paint.setColor(Color.BLACK); canvas.drawRect(r, paint); }

        for (int i = 0; i < data.dataSets.size(); i++) {
            LineDataSet s = (LineDataSet) data.dataSets.get(i);
            int n = (int) Math.ceil(phaseX * s.entries.size());
            if (n == 0) continue;
            Path path = new Path();
            float[] prev = null;
            for (int k = 0; k < n; k++) {
                float[] p = px.apply(s.entries.get(k).getX(), s.entries.get(k).getY());
                if (prev == null) path.moveTo(p[0], p[1]);
                else if (s.mode == LineDataSet.Mode.CUBIC_BEZIER) {
                    float mid = (prev[0] + p[0]) / 2;
                    path.cubicTo(mid, prev[1], mid, p[1], p[0], p[1]);
                } else path.lineTo(p[0], p[1]);
                prev = p;
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(s.lineWidth * dp);
            paint.setColor(s.color);
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            for (int k = 0; k < n; k++) {
                Entry e = s.entries.get(k);
                float[] p = px.apply(e.getX(), e.getY());
                paint.setColor(s.circleColor);
                canvas.drawCircle(p[0], p[1], s.circleRadius * dp, paint);
                paint.setColor(s.circleHoleColor);
                canvas.drawCircle(p[0], p[1], s.circleRadius * dp / 2, paint);
                if (s.drawValues) {
                    String v = s.valueFormatter.getFormattedValue(e.getY(), e, i, null);
                    paint.setColor(Color.DKGRAY);
                    canvas.drawText(v, p[0] - paint.measureText(v) / 2, p[1] - s.circleRadius * dp - 2 * dp, paint);
                }
            }
        }

        if (legend.enabled) {
            float x = r.left, y = getHeight() - 8 * dp - text / 2;
            for (ILineDataSet d : data.dataSets) {
                LineDataSet s = (LineDataSet) d;
                if (s.label == null) continue;
                paint.setColor(s.color);
                canvas.drawRect(x, y - text * 0.8f, x + text * 0.8f, y, paint);
                paint.setColor(Color.BLACK);
                canvas.drawText(s.label, x + text, y, paint);
                x += text * 2 + paint.measureText(s.label);
            }
        }
    }

    /** Label values of an axis: evenly spread when forced, else at a round step. */
    private static float[] labels(AxisBase axis, float min, float max) {
        int n = axis.labelCount;
        if (axis.forceLabels) {
            float[] out = new float[n];
            for (int i = 0; i < n; i++) out[i] = min + (max - min) * i / (n - 1);
            return out;
        }
        double raw = (max - min) / (n - 1), mag = Math.pow(10, Math.floor(Math.log10(raw))), f = raw / mag;
        double step = (f <= 1 ? 1 : f <= 2 ? 2 : f <= 5 ? 5 : 10) * mag, first = Math.ceil(min / step) * step;
        int count = (int) Math.floor((max - first) / step + 1e-6) + 1;
        float[] out = new float[Math.max(count, 0)];
        for (int i = 0; i < out.length; i++) out[i] = (float) (first + i * step);
        return out;
    }
}
