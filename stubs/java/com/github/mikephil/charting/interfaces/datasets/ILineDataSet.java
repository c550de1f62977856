// Stand-in for MPAndroidChart's ILineDataSet, written from this app's calls.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet { }
