/*
 * Shows a full-width tip popup with a message and two text buttons, built from
 * R.layout.operate_tips_pop, whose views ButterKnife binds into the annotated fields. Callers set
 * the message and button labels with setPopText, may hide either button or recolour the right one,
 * and either keep the built-in onClick or replace it through setTextOnClickListener. Every
 * dismissal resets the host activity window to alpha 1 and clears blur through backgroundAlpha.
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
import com.brisario.brisario.app.XfbApplication;

public class OperateTipsPop extends PopupWindow implements View.OnClickListener {
    @BindView(R.id.tip_text)
    TextView tipText;
    @BindView(R.id.cancel)
    TextView cancelTv;
    @BindView(R.id.operating)
    TextView operating;
    @BindView(R.id.pop_root)
    RelativeLayout popRoot;
    private View mView;
    private Activity activity;
    /**
     * Picks the onClick branch: 0 only closes the popup, while any other value makes the left
     * button also finish the host activity. It keeps the int default 0 unless assigned.
     */
    private int state;

    public OperateTipsPop(Context context) {
        super(context);
        // The context must be an Activity, because backgroundAlpha and setContentBg need its
        // window and resources; any other Context fails this cast with ClassCastException.
        activity = (Activity) context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.operate_tips_pop, null);
        // Binding has to run before the listener calls below, since cancelTv, operating and
        // popRoot are null until it fills them.
        ButterKnife.bind(this, mView);
        this.setContentView(mView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the popup window take focus and key input while it is shown.
        this.setFocusable(true);
        cancelTv.setOnClickListener(this);
        operating.setOnClickListener(this);
        setAnimationStyle(R.style.PopShow);
        // Colour 0 is fully transparent, so only the inflated layout is drawn.
        ColorDrawable dw = new ColorDrawable(0);
        this.setBackgroundDrawable(dw);
        // Every way of closing the popup ends here, including both onClick branches, and resets
        // the activity window to alpha 1 without blur.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // The empty listener makes popRoot clickable, so taps that land between the buttons are
        // consumed and have no effect.
        popRoot.setOnClickListener(e -> {
        });
    }

    /**
     * Sets the activity window's alpha and toggles FLAG_BLUR_BEHIND. Only exactly 1 clears the
     * flag; any other value, such as 0.5f, both dims the window and adds blur. The changed
     * attributes take effect only when setAttributes runs at the end.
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

    /**
     * colorid is a colour resource id, not a colour value, and it is resolved through the
     * activity's resources.
     */
    public void setRTextColor(int colorid) {
        operating.setTextColor(activity.getResources().getColor(colorid));
    }

    public void setLeftVisibility(boolean visibility) {
        if (visibility) {
            cancelTv.setVisibility(View.VISIBLE);
        } else {
            cancelTv.setVisibility(View.GONE);
        }
    }

    public void setRightVisibility(boolean visibility) {
        if (visibility) {
            operating.setVisibility(View.VISIBLE);
        } else {
            operating.setVisibility(View.GONE);
        }
    }

    /**
     * A null argument leaves that view's current text unchanged. A non-null message is also stored
     * in the static XfbApplication.userExitTip, so the last message set by any instance can be
     * read elsewhere.
     */
    public void setPopText(String contentText, String left, String right) {
        if (null != contentText) {
            tipText.setText(contentText);
            XfbApplication.userExitTip = contentText;
        }
        if (null != left) {
            cancelTv.setText(left);
        }
        if (null != right) {
            operating.setText(right);
        }
    }

    public String getTip() {
        return tipText.getText().toString();
    }

    /**
     * Replaces this popup as the listener on both buttons, so onClick and its state handling no
     * longer run for them; dismissing is then up to the given listener.
     */
    public void setTextOnClickListener(View.OnClickListener onClickListener) {
        cancelTv.setOnClickListener(onClickListener);
        operating.setOnClickListener(onClickListener);
    }

    /**
     * Puts the drawable above the message text. setCompoundDrawables draws with the bounds already
     * on the drawable, so they are first set from its minimum width and height.
     */
    public void setContentBg(int resId) {
        Drawable drawable = activity.getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tipText.setCompoundDrawables(null, drawable, null, null);
    }

    @Override
    public void onClick(View v) {
        // With state 0, either button only closes the popup. Otherwise the cancel button also
        // finishes the host activity, and the operating button just closes the popup.
        switch (v.getId()) {
            case R.id.cancel:
                if (state == 0) {
                    this.dismiss();
                    backgroundAlpha(1);
                } else {
                    this.dismiss();
                    activity.finish();
                }
                break;

            case R.id.operating:
                if (state == 0) {
                    this.dismiss();
                } else {
                    this.dismiss();
                    backgroundAlpha(1);
                }
                break;
        }
    }
}
