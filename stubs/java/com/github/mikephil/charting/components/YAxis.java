// Stand-in for MPAndroidChart's YAxis, written from this app's calls.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public boolean startAtZero;

    public void setStartAtZero(boolean startAtZero) { this.startAtZero = startAtZero; }
}
