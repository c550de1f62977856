/*
 * Shows a two-button prompt popup, built from R.layout.prompt_pop_layout with ButterKnife-bound
 * views, whose labels and button behaviour depend on a state set by setState. setState writes the
 * message and both labels and fixes what onClick does: in state 0 the right button finishes the
 * host activity with result code 200, and in any other state the left button finishes it.
 * setPopText, setContentBg and the visibility setters adjust the same views afterwards. Every
 * dismissal restores the window's alpha to 1.
 */
package com.brisario.brisario.mvp.ui.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisario.brisario.R;

public class PromptPopView extends PopupWindow implements View.OnClickListener {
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
    private View mView;
    private Activity activity;
    /**
     * Holds 0 or any other value; onClick reads it and only setState writes it, so the int default
     * 0 applies until setState is called.
     */
    private int state;

    public PromptPopView(Context context) {
        super(context);
        // Requires an Activity context; any other context fails this cast.
        activity = (Activity) context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.prompt_pop_layout, null);
        // Binding has to come before the listener wiring, since again, abandon and popRoot stay
        // null until it fills them.
        ButterKnife.bind(this, mView);
        this.setContentView(mView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        // Only the two buttons use this class's onClick; taps on seeList or saveText are not
        // handled here.
        again.setOnClickListener(this);
        abandon.setOnClickListener(this);
        setAnimationStyle(R.style.PopShow);
        ColorDrawable dw = new ColorDrawable(0);
        this.setBackgroundDrawable(dw);
        this.setOnDismissListener(new OnDismissListener() {

            // 在dismiss中恢复透明度
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // The empty listener makes the root clickable, so taps between the buttons are consumed
        // with no effect.
        popRoot.setOnClickListener(e -> {
        });
    }

    /**
     * Only exactly 1 clears FLAG_BLUR_BEHIND; any other value dims the window and adds blur.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        if (bgAlpha == 1) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        }
        activity.getWindow().setAttributes(lp);
    }

    public void setRTextColor(int colorid) {
        abandon.setTextColor(activity.getResources().getColor(colorid));
    }

    /**
     * Order of calls matters: setState overwrites the message and both labels, so setPopText has
     * to come after it for custom texts to stay. Example: state 0 labels the left button
     * back_to_fill and the right button quit, and tapping quit finishes with result 200. State 1
     * labels the left button quit, which finishes the activity, and the right button carry_on,
     * which only closes the popup.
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

    public void setLeftVisibility(boolean visibility) {
        if (visibility) {
            again.setVisibility(View.VISIBLE);
        } else {
            again.setVisibility(View.GONE);
        }
    }

    public void setRightVisibility(boolean visibility) {
        if (visibility) {
            abandon.setVisibility(View.VISIBLE);
        } else {
            abandon.setVisibility(View.GONE);
        }
    }

    /**
     * A null argument keeps the current text, so a caller can change just some of the texts that
     * setState wrote.
     */
    public void setPopText(String contentText, String left, String right) {
        if (null != contentText) {
            seeList.setText(contentText);
        }
        if (null != left) {
            again.setText(left);
        }
        if (null != right) {
            abandon.setText(right);
        }
    }

    /**
     * Replaces onClick on both buttons and bypasses the state rules; result 200 and the finish
     * calls then happen only if the new listener does them.
     */
    public void setTextOnClickListener(View.OnClickListener onClickListener) {
        again.setOnClickListener(onClickListener);
        abandon.setOnClickListener(onClickListener);
    }

    /**
     * Bounds are set from the drawable's minimum size because setCompoundDrawables uses them as
     * given; the drawable is placed above the message text.
     */
    public void setContentBg(int resId) {
        Drawable drawable = activity.getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        seeList.setCompoundDrawables(null, drawable, null, null);
    }

    /**
     * dismiss fires the dismiss listener, which resets the alpha, so the activity window is
     * restored before finish in every branch.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.again:
                if (state == 0) {
                    this.dismiss();
                    backgroundAlpha(1);
                } else {
                    this.dismiss();
                    activity.finish();
                }
                break;

            case R.id.abandon:
                if (state == 0) {
                    this.dismiss();
                    // The result is set before finish so that the calling activity receives code
                    // 200.
                    activity.setResult(200);
                    activity.finish();
                } else {
                    this.dismiss();
                    backgroundAlpha(1);
                }
                break;
        }
    }
}
