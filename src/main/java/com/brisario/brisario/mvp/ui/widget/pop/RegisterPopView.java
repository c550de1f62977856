/*
 * Shows a prompt popup with a message line and two text buttons whose labels and outcomes depend
 * on a state chosen with setState. By default, onClick handles the button taps itself: it
 * dismisses, finishes the host Activity, or sets result 200, according to state. A caller can take
 * over the taps by handing its own listener to setTextOnClickListener. The host window is dimmed
 * as soon as the popup is constructed and restored on dismiss.
 */
package com.brisario.brisario.mvp.ui.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisario.brisario.R;

public class RegisterPopView extends PopupWindow implements View.OnClickListener {

    @BindView(R.id.save_text)
    TextView saveText;
    @BindView(R.id.see_list)
    TextView seeList;
    @BindView(R.id.again)
    TextView again;
    @BindView(R.id.abandon)
    TextView abandon;
    @BindView(R.id.pop_root)
    RelativeLayout popRoot;
    private Activity activity;
    private View mView;
    /**
     * 0 selects the first label set and click behaviour, and any other value selects the second;
     * it stays 0 until setState is called.
     */
    private int state;

    public RegisterPopView(Context context) {
        super(context);
        activity = (Activity) context;
        mView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.prompt_pop_layout, null);
        ButterKnife.bind(this, mView);
        // These lambdas are replaced a few lines below when again and abandon get this as their
        // listener, so taps go through onClick.
        mView.findViewById(R.id.again).setOnClickListener(view -> dismiss());
        mView.findViewById(R.id.abandon).setOnClickListener(view -> activity.finish());
        setContentView(mView);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        again.setOnClickListener(this);
        abandon.setOnClickListener(this);
        setAnimationStyle(R.style.PopShow);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Dims the host window when the popup is created, not when it is shown.
        backgroundAlpha(0.5f);
        setOnDismissListener(() -> backgroundAlpha(1));
        // The empty handler makes the root consume taps on itself.
        popRoot.setOnClickListener(view -> {
        });
    }

    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        if (bgAlpha == 1) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Only the labels change here; onClick reads the stored state when a button is pressed.
     * Example: state 0 labels again as back_to_fill and abandon as quit.
     */
    public void setState(int state) {
        this.state = state;
        if (state == 0) {
            again.setText(R.string.back_to_fill);
            abandon.setText(R.string.quit);
            seeList.setText(R.string.save_failed);
        } else {
            again.setText(R.string.quit);
            abandon.setText(R.string.carry_on);
            seeList.setText(R.string.entering_product_information);
        }
    }

    public void setLeftVisibility(boolean b) {
        if (b)
            again.setVisibility(View.VISIBLE);
        else
            again.setVisibility(View.GONE);
    }

    public void setRightVisibility(boolean b) {
        if (b)
            abandon.setVisibility(View.VISIBLE);
        else
            abandon.setVisibility(View.GONE);
    }

    /**
     * Null arguments keep the current text, so setPopText(null, "OK", null) changes only the left
     * button.
     */
    public void setPopText(String top, String left, String right) {
        if (top != null)
            seeList.setText(top);
        if (left != null)
            again.setText(left);
        if (right != null)
            abandon.setText(right);
    }

    /**
     * Replaces this popup's own handling, so onClick no longer runs for either button and
     * dismissing is left to the given listener.
     */
    public void setTextOnClickListener(View.OnClickListener listener) {
        again.setOnClickListener(listener);
        abandon.setOnClickListener(listener);
    }

    @Override
    public void onClick(View v) {
        // For state 0, again only closes, while abandon closes, sets result 200 and finishes the
        // Activity. For any other state the roles swap: again finishes the Activity and abandon
        // only closes.
        switch (v.getId()) {
            case R.id.again:
                if (state == 0) {
                    dismiss();
                    backgroundAlpha(1);
                } else {
                    dismiss();
                    activity.finish();
                }
                break;
            case R.id.abandon:
                if (state == 0) {
                    dismiss();
                    activity.setResult(200);
                    activity.finish();
                } else {
                    dismiss();
                    backgroundAlpha(1);
                }

                break;
        }
    }
}
