package com.brisario.brisario.mvp.ui.widget.flowtag;

/**
 * Lets a tag adapter say which positions start selected.
 */
public interface OnInitSelectedPosition {
    boolean isSelectedPosition(int position);
}
