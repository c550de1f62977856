/*
 * Builds the exit survey as a title, a radio group filled later by setRadioGroupDate, a free-text
 * field and a continue / submit row. The caller fills the reasons and sets its listener. On
 * exit_tv it reads getExitReason and getUserExitEdText.
 */
package com.brisario.brisario.mvp.ui.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.brisario.brisario.R;

import java.util.List;

/**
 * Exit survey when leaving a complaint half-filled: one reason from the server's tags plus an
 * optional text. exit_tv (submit and leave) and continue_tv go to the caller.
 */
public class ExitComplainPop extends BasePop {
    private final RadioGroup reasons;
    private final EditText userText;
    private final TextView exit, goOn;

    /**
     * Until setTextOnClickListener replaces them, both buttons just dismiss.
     */
    public ExitComplainPop(Context context) {
        super(context, false);
        addText(root, "请告诉我们您离开的原因", 0, null);
        reasons = new RadioGroup(context);
        root.addView(reasons);
        userText = new EditText(context);
        userText.setHint("其他原因（选填）");
        root.addView(userText);
        LinearLayout row = addRow();
        goOn = addText(row, "继续填写", R.id.continue_tv, v -> dismiss());
        exit = addText(row, "提交并离开", R.id.exit_tv, v -> dismiss());
    }

    /** One radio button per reason tag; the first is checked. */
    public void setRadioGroupDate(List<?> tags) {
        // Old buttons are removed first, so calling this again replaces the reasons instead of
        // appending to them; a null list leaves the group empty.
        reasons.removeAllViews();
        if (tags == null) return;
        for (Object tag : tags) {
            RadioButton button = new RadioButton(activity);
            // Each button needs its own id so the group keeps a single choice and check() below
            // can select it.
            button.setId(View.generateViewId());
            // The text is the tag's toString(), so a list of strings shows as-is.
            button.setText(String.valueOf(tag));
            reasons.addView(button);
        }
        if (reasons.getChildCount() > 0) reasons.check(reasons.getChildAt(0).getId());
    }

    public String getExitReason() {
        RadioButton checked = reasons.findViewById(reasons.getCheckedRadioButtonId());
        // With no button checked the id is -1, for which findViewById returns null, so an empty
        // group yields an empty string.
        return checked == null ? "" : checked.getText().toString();
    }

    public String getUserExitEdText() {
        return userText.getText().toString().trim();
    }

    public void setTextOnClickListener(View.OnClickListener listener) {
        exit.setOnClickListener(listener);
        goOn.setOnClickListener(listener);
    }
}
