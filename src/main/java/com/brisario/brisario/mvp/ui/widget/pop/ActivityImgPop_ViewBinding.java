/*
 * Fills ActivityImgPop's two ImageView fields from the inflated layout and sends both images'
 * clicks to the popup's onViewClicked. unbind undoes both steps. The found views are held here so
 * that unbind can still clear their listeners after the target's fields are nulled.
 */
package com.brisario.brisario.mvp.ui.widget.pop;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisario.brisario.R;

public class ActivityImgPop_ViewBinding implements Unbinder {
    private ActivityImgPop target;

    private View activityImgView;
    private View closePopImgView;

    public ActivityImgPop_ViewBinding(ActivityImgPop target, View source) {
        this.target = target;

        View view;

        // findRequiredView throws an exception naming the field and method when the id is absent
        // from source. A layout missing either image therefore fails at bind time, not later.
        view = Utils.findRequiredView(source, R.id.activity_img, "field 'activityImg' and method 'onViewClicked'");
        target.activityImg = Utils.castView(view, R.id.activity_img, "field 'activityImg'",
                ImageView.class);
        activityImgView = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession, so a fast
        // double tap does not fire onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.close_pop_img, "field 'closePopImg' and method 'onViewClicked'");
        target.closePopImg = Utils.castView(view, R.id.close_pop_img, "field 'closePopImg'",
                ImageView.class);
        closePopImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ActivityImgPop target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activityImg = null;
        target.closePopImg = null;

        activityImgView.setOnClickListener(null);
        activityImgView = null;
        closePopImgView.setOnClickListener(null);
        closePopImgView = null;
    }
}
