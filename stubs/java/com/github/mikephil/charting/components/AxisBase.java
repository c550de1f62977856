// Stand-in for MPAndroidChart's AxisBase (what both axes share), written from this app's calls.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import java.text.DecimalFormat;

public abstract class AxisBase {
    public boolean enabled = true, drawGridLines = true, forceLabels;
    public int labelCount = 6, textColor = Color.BLACK;
    public IAxisValueFormatter valueFormatter = (value, axis) -> new DecimalFormat("#,##0.#").format(value);

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }

    /**
     * Raised to at least 2 but not capped, unlike the library's cap of 25.
     */
    public void setLabelCount(int count, boolean force) { labelCount = Math.max(2, count); forceLabels = force; }

    public void setTextColor(int color) { textColor = color; }

    public void setValueFormatter(IAxisValueFormatter formatter) { valueFormatter = formatter; }
}
