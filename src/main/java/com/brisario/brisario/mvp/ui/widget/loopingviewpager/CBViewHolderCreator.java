package com.brisario.brisario.mvp.ui.widget.loopingviewpager;

/**
 * Makes a new page holder for a banner.
 */
public interface CBViewHolderCreator<H extends Holder> {
    H createHolder();
}
