/*
 * Title bar built in code inside a RelativeLayout: init reads Title_bar attributes, creates a left
 * icon, right icon, title text and bottom line, and places them with layout rules. Clicks on
 * either icon are forwarded to the optional TitleBarClickListener. The setters act on the views
 * init creates, so they need an instance built through the (Context, AttributeSet) constructor;
 * the single-argument one creates no children.
 */
package com.brisario.brisario.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brisario.brisario.R;

/**
 * 名称：用户管理 标题包含自定义控件
 *
 */
public class UserManageView extends RelativeLayout {
    /**
     * Padding in px added on every side of the left icon, which enlarges its touch area around the
     * image.
     */
    private static final int back_icon_size = 20;
    private String title;
    private String leftBtnText;
    private String rightBtnText;
    private Drawable leftBtnBackground;
    private Drawable rightBtnBackground;
    public TextView titleTv;
    private int id = 12123312;
    private ImageView leftBtn;
    private ImageView rightBtn;
    private TextView bottomLine;
    private LayoutParams leftParams;
    private LayoutParams rightParams;
    private LayoutParams titleParams;
    private LayoutParams bottomLineParams;
    private int rightTextColor;
    private int titleTextColor;
    private float titleTextSize;
    private float leftBtnTextSize;
    private float rightBtnTextSize;
    private boolean left_show;
    private boolean right_show;
    private boolean text_style;
    private boolean LineShow;
    private float lineMargin;

    /**
     * May be null; both click handlers check it at click time, so it can be set or replaced after
     * layout.
     */
    public TitleBarClickListener listener;

    public interface TitleBarClickListener {

        void leftClick();

        void rightClick();
    }

    //设置监听
    public void setOnTitleBarClickListener(TitleBarClickListener listener) {
        this.listener = listener;
    }

    //左侧按钮显示与否
    public void setLeftBtnVisable(boolean isShow) {
        // GONE frees the icon's space, so the title placed to its right moves left.
        if (isShow) {
            leftBtn.setVisibility(VISIBLE);
        } else {
            leftBtn.setVisibility(GONE);
        }
    }

    //右侧按钮显示与否
    public void setRightBtnVisable(boolean isShow) {
        if (isShow) {
            rightBtn.setVisibility(VISIBLE);
        } else {
            rightBtn.setVisibility(GONE);
        }
    }

    public UserManageView(Context context) {
        super(context);
    }

    public UserManageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.Title_bar);
        init(context, array);
    }

    /**
     * 标题栏初始化加载
     *
     * @param context
     * @param typedArray
     */
    private void init(Context context, TypedArray typedArray) {
        title = typedArray.getString(13);
        leftBtnText = typedArray.getString(1);
        leftBtnBackground = typedArray.getDrawable(0);
        rightBtnText = typedArray.getString(7);
        rightBtnBackground = typedArray.getDrawable(6);
        titleTextSize = typedArray.getDimension(14, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, context.getResources().getDisplayMetrics()));
        leftBtnTextSize = typedArray.getDimension(2, 8);
        rightBtnTextSize = typedArray.getDimension(8, 8);
        // Colors default to 0, which is fully transparent.
        rightTextColor = typedArray.getColor(9, 0);
        titleTextColor = typedArray.getColor(12, 0);
        // Both icons are shown and the bottom line is drawn unless the XML says otherwise; bold
        // title is off by default.
        left_show = typedArray.getBoolean(4, true);
        right_show = typedArray.getBoolean(10, true);
        text_style = typedArray.getBoolean(11, false);
        lineMargin = typedArray.getDimension(3, 0);
        LineShow = typedArray.getBoolean(5, true);
        // All attribute values are read before recycling, because the array must not be used
        // afterward.
        typedArray.recycle();
        titleTv = new TextView(context);
        // The cast requires user_manege_text's root view to be an ImageView.
        leftBtn = (ImageView) LayoutInflater.from(context).inflate(R.layout.user_manege_text,null);
        leftBtn.setVisibility(View.GONE);
        rightBtn = new ImageView(context);
        bottomLine = new TextView(context);
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        titleTv.setText(title);
        titleTv.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        titleTv.setTextColor(titleTextColor);
        if (text_style) {
            titleTv.getPaint().setFakeBoldText(true);
        }
        bottomLine.setVisibility(LineShow ? VISIBLE : GONE);
        leftBtn.setImageDrawable(leftBtnBackground);
        // 20 px on each side, so a 24 px image takes 64 px square.
        leftBtn.setPadding(back_icon_size,back_icon_size,back_icon_size,back_icon_size);
        rightBtn.setImageDrawable(rightBtnBackground);
        bottomLine.setBackgroundColor(context.getResources().getColor(R.color.bg_gray));
        //====LayoutParams===================
        //左侧按钮
        leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        //左侧靠左边
        leftParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        //左侧靠垂直方向
        leftParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        addView(leftBtn, leftParams);
        //右侧按钮
        rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        //右侧靠右边
        rightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        // 30 px right margin keeps the right icon off the edge; its height matches the bar.
        rightParams.setMargins(0, 0, 30, 0);
        addView(rightBtn, rightParams);


        //标题
        titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        //位于左侧按钮右边，垂直居中
        titleParams.addRule(RelativeLayout.RIGHT_OF, leftBtn.getId());
        // The title is left-aligned and vertically centered, after whatever space the left icon
        // takes.
        titleParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        addView(titleTv, titleParams);

        //下划线
        bottomLineParams = new LayoutParams(LayoutParams.MATCH_PARENT, 2);
        //靠底部显示
        bottomLineParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        // Only the left edge is indented: with lineMargin 16, the 2 px line runs from 16 px to the
        // right edge.
        bottomLineParams.setMargins((int) lineMargin, 0, 0, 0);
        addView(bottomLine, bottomLineParams);

        // Applied after the views are added so the attribute values override the GONE set earlier.
        setLeftBtnVisable(left_show);
        setRightBtnVisable(right_show);

        // The listener field is read on each click rather than captured here, so later
        // setOnTitleBarClickListener calls take effect.
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.leftClick();
                }
            }
        });

        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.rightClick();
                }
            }
        });
    }

    //设置标题
    public void setTitleText(String title) {
        titleTv.setText(title);
    }

    //获取标题
    public String getTitleText() {
        return titleTv.getText().toString();
    }

    public void setTitleTextColor(int color) {
        titleTv.setTextColor(color);
    }

    /*
     * 右侧按钮INVISABLE(占空间不显示)
     */
    public void setRightBtnINVISIBLE() {
        // INVISIBLE keeps the icon's space, unlike setRightBtnVisable(false), which uses GONE.
        rightBtn.setVisibility(INVISIBLE);
    }

}
