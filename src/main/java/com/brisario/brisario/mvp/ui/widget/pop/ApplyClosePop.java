/*
 * A full-screen popup with a text box for a request to close a module. Its submit button runs the
 * listener passed in by the caller, who then reads the text with getContent. A counter shows the
 * current length out of 300 and changes colour according to whether the length lies between 6 and
 * 300. setUpDateHint stores earlier text, and that stored text decides whether dismissal clears
 * the box.
 */
package com.brisario.brisario.mvp.ui.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brisario.brisario.R;

/**
 * 说明:申请关闭模块弹窗
 */

public class ApplyClosePop  extends PopupWindow {
    private View mView;
    private Activity activity;
    private TextView cancel;
    private EditText content;
    private TextView edNum;
    private TextView close_top_text;
    private String historyStr;


    public ApplyClosePop(Context context, View.OnClickListener listener) {
        super(context);
        // The cast requires an Activity context, whose window backgroundAlpha later dims or
        // restores.
        activity = (Activity) context;
        LayoutInflater inflaterLater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflaterLater.inflate(R.layout.apply_close_pop_layout, null);
        setContentView(mView);
        mView.findViewById(R.id.close).setOnClickListener(v -> dismiss());
        // The caller's listener is attached unchanged and does not dismiss the popup by itself.
        mView.findViewById(R.id.submit_btn).setOnClickListener(listener);
        close_top_text=mView.findViewById(R.id.close_top_text);
        edNum=mView.findViewById(R.id.ed_num);
        cancel=mView.findViewById(R.id.cancel_text);
        content=mView.findViewById(R.id.content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.PopShow);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        // ADJUST_RESIZE lets the popup shrink when the keyboard opens, so the text box stays
        // visible above it.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setBackgroundDrawable(dw);
        setOnDismissListener(() -> {
            backgroundAlpha(1.0f);
            // When no stored text exists the box is emptied. After setUpDateHint with a non-empty
            // string the box keeps whatever it holds, including edits made since then.
            if (TextUtils.isEmpty(historyStr)){
                content.setText("");
            }
        });
        cancel.setOnClickListener(v -> dismiss());

        content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: 5 characters show 5/300 in the hot colour, 6 to 300 characters use the
                // home_bom_text colour, and 301 switches back to hot.
                edNum.setText(String.format("%d/300",content.length()));
                if (content.length()>=6&&content.length()<=300){
                    edNum.setTextColor(context.getResources().getColor(R.color.home_bom_text));
                }else{
                    edNum.setTextColor(context.getResources().getColor(R.color.hot));
                }

            }
        });
    }

    //设置屏幕透明度
    public void backgroundAlpha(float f) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = f;
        // Only exactly 1.0 removes the dim flag. Any other value keeps FLAG_DIM_BEHIND on.
        if (f == 1) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);
    }
    /**
     * Returns the text without trimming. The 6 to 300 length range only affects the counter colour
     * and is not enforced here.
     */
    public String getContent(){
        return content.getText().toString();
    }

    public void setUpDateHint(String str){
        // A non-empty value stops dismissal from clearing the box. setText also fires the watcher
        // above, so the counter updates at once.
        historyStr=str;
        content.setText(historyStr);
    }

}
