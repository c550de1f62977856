/*
 * Shows a full-screen popup for entering an SMS verification code and, optionally, a remark of up
 * to 100 characters. The send-code button and the submit button both call the single listener
 * passed to the constructor. That listener can tell them apart by view id and read getCode and
 * getRejectRemark. Two text watchers restyle the submit button when the code reaches four
 * characters and keep a live remark counter. setAgree hides the remark field and its counter.
 * Dismissing resets the activity window's opacity.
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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brisario.brisario.R;
import com.brisario.brisario.mvp.ui.widget.CountdownButton;

/**
 * 验证码输入
 */
public class WithdrawMsgPoP extends PopupWindow {


    private View view;
    private TextView msgEX;
    private TextView msg_top_text;
    private EditText msgCode;
    private Button msgBtn;
    private Activity context;

    private CountdownButton getCode;
    private EditText edRejectRemark;
    private TextView ed_num;


    public WithdrawMsgPoP(Activity context, View.OnClickListener onClickListener) {
        super();

        this.context = context;
        //加载布局
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.withdraw_msg_layout, null);

        //关闭短信验证界面
        view.findViewById(R.id.close)
                .setOnClickListener(v -> dismiss());
        getCode = view.findViewById(R.id.send_code);
        edRejectRemark = view.findViewById(R.id.ed_reject_remark);
        //设置编辑器
        getCode.setEditText(new EditText(context));
        // Send-code and submit share one listener, so the caller must branch on the clicked view.
        getCode.setOnClickListener(onClickListener);
        //设置提交按钮
        view.findViewById(R.id.msg_btn)
                .setOnClickListener(onClickListener);

        msgEX = view.findViewById(R.id.msg_ex);
        msg_top_text = view.findViewById(R.id.msg_top_text);
        ed_num = view.findViewById(R.id.ed_num);
        msgCode = view.findViewById(R.id.code);
        msgBtn = view.findViewById(R.id.msg_btn);

        setContentView(view);//设置pop布局
        setFocusable(true);     //设置取得焦点
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        // Each setSoftInputMode call replaces the previous mode, so only ADJUST_RESIZE stays in
        // effect and the content resizes when the keyboard opens.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        /*  设置宽度  */
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        /*  设置高度  */
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOnDismissListener(() -> {
            //弹窗销毁
            backgroundAlpha(1.0f);// 背影透明度
        });
        msgCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Exactly four characters switch submit to the active selector; any other length,
                // such as three or five, restores the gray shape. Only the background changes, and
                // the button keeps its click listener either way.
                if(s.length() == 4 ){
                    msgBtn.setBackground(context.getResources().getDrawable(R.drawable.login_btn_selector));
                }else{
                    msgBtn.setBackground(context.getResources().getDrawable(R.drawable.gray_btn_shape_s));

                }

            }
        });

        edRejectRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text over 100 characters is not trimmed; it only recolours the counter. For
                // example, 105 characters shows 105/100 in the hot colour.
                if (s != null && s.length() > 100){
                    ed_num.setTextColor(context.getResources().getColor(R.color.hot));
                }else{
                    ed_num.setTextColor(context.getResources().getColor(R.color.home_bom_text));
                }

                // The counter is refreshed after each edit, so it always matches the current
                // length.
                ed_num.setText(String.format("%d/100",s.length()));
            }
        });

    }


    /**
     * Same dimming rule as elsewhere: exactly 1 clears FLAG_DIM_BEHIND and any other value sets
     * it, along with the window alpha.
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
     * 设置界面控件
     *
     * @param typeName
     * @param num
     */
    public void setMsgEX(String typeName, String num) {
        // typeName fills the msg_ex view and num fills the top text view, in that order.
        msgEX.setText(typeName);
        msg_top_text.setText(num);
    }

    public void setAgree(boolean isAgree){
        // Passing true hides the counter and the remark field with GONE, so they also give up
        // their layout space.
        ed_num.setVisibility(isAgree ? View.GONE : View.VISIBLE);
        edRejectRemark.setVisibility(isAgree ? View.GONE : View.VISIBLE);
    }

    public String getCode(){
        // Returns the raw text with no length check; the four-character rule affects only the
        // button's look.
        return msgCode.getText().toString();
    }

    public String getRejectRemark(){
        return edRejectRemark.getText().toString();
    }
}
