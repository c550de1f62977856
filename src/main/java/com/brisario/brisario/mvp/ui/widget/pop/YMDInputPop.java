/*
 * Shows a full-screen popup where the user types a value and picks a unit from three radio buttons
 * (year, month or day) by their ids. The radio group listener stores the checked button's label as
 * the chosen unit, which getUserChoose returns, and setUserChoose checks the matching button.
 * Confirm goes to the caller's listener, which reads getUserInput and getUserChoose; cancel only
 * dismisses.
 */
package com.brisario.brisario.mvp.ui.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.brisario.brisario.R;

public class YMDInputPop extends PopupWindow {

    private Activity context;
    private View mMenuView;
    private View.OnClickListener onClickListener;
    private RadioGroup radioGroup;
    private RadioButton year;
    private RadioButton month;
    private RadioButton day;
    private EditText editText;
    /**
     * Holds "年" until a radio check changes it, which matches the fallback branch in
     * setUserChoose.
     */
    private String userChooseType = "年";

    public YMDInputPop(Context context, View.OnClickListener onClickListener){
        super(context);
        // The context must be an Activity, because backgroundAlpha needs its window.
        this.context = (Activity) context;
        this.onClickListener = onClickListener;
        //加载布局
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.user_input_ymd_pop_layout, null);

        radioGroup = mMenuView.findViewById(R.id.radio_layout);
        year = mMenuView.findViewById(R.id.year);
        month = mMenuView.findViewById(R.id.month);
        day = mMenuView.findViewById(R.id.day);



        radioGroup.setOnCheckedChangeListener((RadioGroup group, int checkedId) -> {
            // The stored unit is the button's visible text, so setUserChoose's comparisons with
            // "月" and "天" match only when the labels carry exactly those strings.
            RadioButton radioButton=(RadioButton) group.findViewById(checkedId);
            userChooseType = radioButton.getText().toString();
        });
        mMenuView.findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
        editText = mMenuView.findViewById(R.id.user_input);
        mMenuView.findViewById(R.id.confirm).setOnClickListener(this.onClickListener);
        setContentView(mMenuView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.PopShow);

        ColorDrawable dw = new ColorDrawable(0x00000000);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setBackgroundDrawable(dw);
        setOnDismissListener(() -> {
            //弹窗销毁
            backgroundAlpha(1.0f);// 背影透明度
        });
    }


    public String getUserChoose(){
        return userChooseType;
    }


    public void setUserChoose(String type){

        // Any other value, null included, checks year. Checking a button fires the group listener,
        // which updates userChooseType too.
        if ("月".equals(type)){
            month.setChecked(true);
        }else if("天".equals(type)){
            day.setChecked(true);
        }else{
            year.setChecked(true);
        }
    }

    public String getUserInput(){
        return editText.getText().toString();
    }

    public void backgroundAlpha(float bgAlpha) {
        // Exactly 0.5 also gives the input field focus before dimming; other values such as 1f on
        // dismiss skip this.
        if (bgAlpha == 0.5f){
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            editText.findFocus();


        }
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        // Exactly 1 clears FLAG_DIM_BEHIND and any other value sets it; the alpha itself is
        // applied by setAttributes below.
        if (bgAlpha == 1) {
            context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        context.getWindow().setAttributes(lp);
    }

}
