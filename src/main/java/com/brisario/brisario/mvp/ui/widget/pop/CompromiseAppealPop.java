/*
 * Popup for writing an appeal. It has a text field, a live n/300 counter, a close button and a
 * commit button that calls the caller's listener; the caller reads the entered text with
 * getEdTextStr. setReasonView turns the same layout into a read-only view of an existing reason.
 * Dismissing restores the host window's alpha; the constructor itself never dims it.
 */
package com.brisario.brisario.mvp.ui.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brisario.brisario.R;

public class CompromiseAppealPop extends PopupWindow {
    private Activity context;
    private View view;
    private EditText appealEd;
    private TextView edNum;
    private TextView titleTextView;
    private Button commitBtn;

    public CompromiseAppealPop(Activity context, View.OnClickListener onCommitListener) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.compromise_appeal_pop_layout, null);
        view.findViewById(R.id.close).setOnClickListener(view1 -> dismiss());
        this.appealEd =  view.findViewById(R.id.appeal_ed);
        this.edNum = view.findViewById(R.id.ed_num);
        this.titleTextView = view.findViewById(R.id.title);
        this.commitBtn = view.findViewById(R.id.commit);
        // The commit listener neither dismisses the popup nor checks the text, so the caller must
        // do both, including any length check.
        this.commitBtn.setOnClickListener(onCommitListener);

        setContentView(view);
        // Focus is needed so the EditText can receive keyboard input inside the popup.
        this.setFocusable(true);
        // setSoftInputMode replaces the whole mode, so only the second call's ADJUST_RESIZE
        // remains. The popup resizes when the keyboard appears.
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 设置弹出窗体的宽
        this.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        this.setOnDismissListener(() -> backgroundAlpha(1f));

        appealEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Length is not capped here; going over 300 only recolors the counter. For
                // example, 301 characters show "301/300" in the hot color, while exactly 300 keeps
                // the normal color.
                if(s != null && s.length() > 300){
                    edNum.setTextColor(context.getResources().getColor(R.color.hot));

                }else {
                    edNum.setTextColor(context.getResources().getColor(R.color.home_bom_text));
                }
                edNum.setText(String.format("%d/300", s.length()));
            }
        });
    }

    /**
     * Returns the current text, which after setReasonView is the reason passed in.
     */
    public String getEdTextStr(){
        return appealEd.getText().toString();
    }

    /**
     * A value of exactly 1 clears the dim flag; anything else adds it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        if (bgAlpha == 1) {
            context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        context.getWindow().setAttributes(lp);
    }

    /**
     * 设置显示原因
     *
     * @param title
     * @param reason
     */
    public void setReasonView(String title ,String reason) {
        this.titleTextView.setText(title);
        this.appealEd.setText(reason);
        this.appealEd.setEnabled(false);
        this.edNum.setVisibility(View.GONE);
        this.appealEd.setTextColor(Color.parseColor("#333333"));
        this.appealEd.setBackgroundColor(context.getResources().getColor(R.color.white));
        this.commitBtn.setText(context.getString(R.string.confirm));
    }
}
