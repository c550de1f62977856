/*
 * A full-width, content-height popup that collects an email address. The host reads the typed text
 * with getEmail and supplies the add button's action with addEmailClickListener, while the exit
 * button only dismisses. It expects an Activity context and restores the host window to full
 * opacity whenever it is dismissed.
 */
package com.brisario.brisario.mvp.ui.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisario.brisario.R;

public class AddEmailPushPop extends PopupWindow {
    @BindView(R.id.email_ed)
    EditText emailEd;
    @BindView(R.id.exit_tv)
    TextView exitTv;
    @BindView(R.id.add_email_tv)
    TextView addEmailTv;

    private View mView;
    private Activity activity;

    public AddEmailPushPop(Context context) {
        super(context);
        // The Activity is needed by backgroundAlpha, and a non-Activity context throws
        // ClassCastException here.
        activity = (Activity) context;
        LayoutInflater inflaterLater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mView = inflaterLater.inflate(R.layout.add_email_pop, null);

        ButterKnife.bind(this, mView);

        setContentView(mView);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.PopShow);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setOnDismissListener(() -> backgroundAlpha(1.0f));

        // exitTv is only non-null after ButterKnife.bind above, so this line must stay after the
        // bind call.
        exitTv.setOnClickListener(view -> dismiss());
    }

    public String getEmail(){
        // Returns the raw text, possibly empty. Nothing here trims or checks the format.
        return emailEd.getText().toString();
    }

    public void addEmailClickListener(View.OnClickListener listener){
        // This replaces any earlier listener and does not dismiss the popup, so the caller decides
        // when to close it.
        addEmailTv.setOnClickListener(listener);
    }


    public void backgroundAlpha(float f) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = f;
        if (f == 1) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);
    }
}
