/*
 * Offers three day ranges as full-width text rows with the ids thirty_days, sixty_days and
 * ninety_days, so one shared listener can switch on the id; taps do not dismiss.
 */
package com.brisario.brisario.mvp.ui.widget.pop;

import android.content.Context;
import android.view.View;

import com.brisario.brisario.R;

/**
 * Drop-down of the 30 / 60 / 90 day ranges; taps go to the caller.
 */
public class DaysPop extends BasePop {

    public DaysPop(Context context, View.OnClickListener listener) {
        super(context, true);
        // Without BasePop's dismiss listener, closing this popup does not reset the window alpha.
        setOnDismissListener(null);
        addText(root, context.getString(R.string.nearly_30_days), R.id.thirty_days, listener);
        addText(root, context.getString(R.string.nearly_60_days), R.id.sixty_days, listener);
        addText(root, context.getString(R.string.nearly_90_days), R.id.ninety_days, listener);
    }
}
