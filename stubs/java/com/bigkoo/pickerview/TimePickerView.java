// Stand-in for Android-PickerView's TimePickerView (old API), written from this app's calls: a date picker dialog
// that hands the picked day to onTimeSelect.
package com.bigkoo.pickerview;

import android.app.DatePickerDialog;
import android.content.Context;
import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    public enum Type { YEAR_MONTH_DAY }

    public interface OnTimeSelectListener { void onTimeSelect(Date date); }

    public interface OnDismissListener { void onDismiss(Object o); }

    private final Context context;
    private final Calendar picked = Calendar.getInstance();
    private OnTimeSelectListener timeSelectListener;
    private OnDismissListener dismissListener;
    private DatePickerDialog dialog;

    /**
     * The type argument is ignored in this stub, which always shows a platform DatePickerDialog
     * for year, month and day, whereas the library builds its wheel picker according to the given
     * type.
     */
    public TimePickerView(Context context, Type type) { this.context = context; }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) { timeSelectListener = listener; }

    public TimePickerView setOnDismissListener(OnDismissListener listener) { dismissListener = listener; return this; }

    public void show() {
        dialog = new DatePickerDialog(context, (view, y, m, d) -> {
            picked.set(y, m, d);
            if (timeSelectListener != null) timeSelectListener.onTimeSelect(picked.getTime());
        }, picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH));
        dialog.setOnDismissListener(di -> { if (dismissListener != null) dismissListener.onDismiss(this); });
        dialog.show();
    }

    public boolean isShowing() { return dialog != null && dialog.isShowing(); }

    public void dismiss() { if (dialog != null) dialog.dismiss(); }
}
