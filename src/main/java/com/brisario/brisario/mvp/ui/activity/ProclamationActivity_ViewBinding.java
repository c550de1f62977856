/*
 * Binds ProclamationActivity's page indicator and view pager from a root view, which defaults to
 * the window's decor view, and clears them on unbind. Each lookup is required, so a layout missing
 * either id throws when the binding is built. unbind may run only once: it clears target first, so
 * a second call finds null and throws.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ProclamationActivity_ViewBinding implements Unbinder {
    private ProclamationActivity target;

    public ProclamationActivity_ViewBinding(ProclamationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ProclamationActivity_ViewBinding(ProclamationActivity target, View source) {
        this.target = target;

        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
        target.homeViewpager = Utils.findRequiredViewAsType(source, R.id.home_viewpager, "field 'homeViewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ProclamationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.indicator = null;
        target.homeViewpager = null;
    }
}
