// Stand-in for MPAndroidChart's Description, written from this app's calls (it holds no text here, so nothing is drawn for it).
package com.github.mikephil.charting.components;

public class Description {
    public boolean enabled = true;

    public void setEnabled(boolean enabled) { this.enabled = enabled; }
}
