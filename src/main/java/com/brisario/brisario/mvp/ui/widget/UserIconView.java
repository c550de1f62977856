/*
 * Compound row that inflates user_icon_view and fills its text, text color and left and right
 * icons from UserIconView XML attributes. Only the constructor that takes an AttributeSet reads
 * attributes and inflates the layout; the other two leave the row empty.
 */
package com.brisario.brisario.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brisario.brisario.R;

/**
 * Des:补充信息用户图标
 */

public class UserIconView extends LinearLayout {

    private boolean rightshow;
    private boolean leftshow;
    private int mContentColor;
    private Drawable mRightIcon;
    private Drawable mLeftIcon;
    private String content;


    public UserIconView(Context context) {
        super(context);
    }

    public UserIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The literal indices used in initView are positions in this styleable array, so they move
        // if its attributes change.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.UserIconView);
        initView(context, array);
    }

    public UserIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initView(Context context, TypedArray typedArray) {

        // Absent string or drawables give null, which leaves the text and icons empty.
        content = typedArray.getString(1);
        mRightIcon = typedArray.getDrawable(3);
        mLeftIcon = typedArray.getDrawable(2);
        // Both icons are shown unless the XML turns them off.
        rightshow = typedArray.getBoolean(5, true);
        leftshow = typedArray.getBoolean(4, true);
        // Default 0 is a fully transparent color, so text stays invisible when no color is given.
        mContentColor = typedArray.getColor(0, 0);
        // Values are read out before recycling, because the array must not be used after recycle.
        typedArray.recycle();
        // Inflating with a null parent drops the layout's root layout attributes; addView then
        // gives it this LinearLayout's default params.
        ConstraintLayout view = (ConstraintLayout) LayoutInflater.from(context).inflate(R.layout.user_icon_view, null);
        TextView contentTxt = view.findViewById(R.id.content);
        contentTxt.setText(content);
        contentTxt.setTextColor(mContentColor);
        ImageView righticon = view.findViewById(R.id.right_icon);
        ImageView lefticon = view.findViewById(R.id.left_icon);
        righticon.setImageDrawable(mRightIcon);
        lefticon.setImageDrawable(mLeftIcon);
        // GONE rather than INVISIBLE, so a hidden icon takes no space.
        righticon.setVisibility(rightshow ? View.VISIBLE : View.GONE);
        lefticon.setVisibility(leftshow ? View.VISIBLE : View.GONE);
        addView(view);
    }
}
