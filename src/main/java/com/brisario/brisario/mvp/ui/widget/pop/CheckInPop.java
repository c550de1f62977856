package com.brisario.brisario.mvp.ui.widget.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brisario.brisario.R;
import com.brisario.brisario.mvp.ui.widget.SupperTextView;

import java.util.List;

import butterknife.ButterKnife;

/**
 * Daily check-in card: seven day boxes ticked up to the current streak, the check-in button and
 * the points-rules link, whose taps go to the caller.
 */
public class CheckInPop extends PopupWindow {
    ImageView imageView;
    LinearLayout linearLayout3;
    TextView textView3;
    ImageView close;
    TextView checkInBtn;
    List<SupperTextView> days;
    List<CheckBox> checkBoxes;
    private final Activity activity;

    public CheckInPop(Activity activity, View.OnClickListener listener, int day) {
        super(activity);
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.check_in_pop, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        setOnDismissListener(() -> backgroundAlpha(1f));
        close.setOnClickListener(v -> dismiss());
        checkInBtn.setOnClickListener(listener);
        view.findViewById(R.id.integral_pop).setOnClickListener(listener);
        upDataUi(day);
    }

    /** Ticks the first `day` boxes of the week (a streak longer than 7 shows a full week). */
    public void upDataUi(int day) {
        int ticked = day > 7 ? ((day - 1) % 7) + 1 : day;
        for (int i = 0; i < checkBoxes.size(); i++) {
            checkBoxes.get(i).setChecked(i < ticked);
            days.get(i).setEnabled(i >= ticked);
        }
    }

    /** Marks today as done. */
    public void setBtn() {
        checkInBtn.setText(R.string.checked_in);
        checkInBtn.setEnabled(false);
    }

    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }
}
