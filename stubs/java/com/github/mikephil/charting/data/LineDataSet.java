// Stand-in for MPAndroidChart's LineDataSet (one line and how it is drawn), written from this app's calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.text.DecimalFormat;
import java.util.List;

public class LineDataSet implements ILineDataSet {
    public enum Mode { LINEAR, CUBIC_BEZIER }

    public final List<Entry> entries;
    public final String label;
    public int color = Color.rgb(140, 234, 255), circleColor = Color.rgb(140, 234, 255), circleHoleColor = Color.WHITE, highLightColor;
    public float lineWidth = 1f, circleRadius = 4f;
    public boolean drawValues = true;
    public Mode mode = Mode.LINEAR;
    public IValueFormatter valueFormatter = (value, entry, index, vph) -> new DecimalFormat("#,##0.0").format(value);

    public LineDataSet(List<Entry> entries, String label) { this.entries = entries; this.label = label; }

    public void setColor(int color) { this.color = color; }

    public void setCircleColor(int color) { circleColor = color; }

    public void setCircleHoleColor(int color) { circleHoleColor = color; }

    public void setCircleRadius(float radius) { circleRadius = radius; }

    public void setLineWidth(float width) { lineWidth = width; }

    public void setDrawValues(boolean enabled) { drawValues = enabled; }

    /**
     * The color is stored but never read, since this stub draws no highlight; the library uses it
     * for the highlight lines of a tapped value.
     */
    public void setHighLightColor(int color) { highLightColor = color; }

    public void setValueFormatter(IValueFormatter formatter) { valueFormatter = formatter; }

    public void setMode(Mode mode) { this.mode = mode; }
}
