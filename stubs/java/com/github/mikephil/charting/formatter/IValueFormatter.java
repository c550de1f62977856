// Stand-in for MPAndroidChart's IValueFormatter, written from this app's calls (the last argument is unused here).
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;

public interface IValueFormatter {
    String getFormattedValue(float value, Entry entry, int dataSetIndex, Object viewPortHandler);
}
