/*
 * Full-screen popup that slides up from the bottom to show a commodity exchange. The constructor
 * inflates the layout and looks up its views. Both the exchange button and the address view call
 * the caller's listener, and the earn link opens the points-rules page. The setters fill in the
 * address, image, price and attributes. setLacking switches to an insufficient-points state and
 * setTryView rearranges the layout for a trial. Dismissing restores the host window's alpha.
 */
package com.brisario.brisario.mvp.ui.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.app.utils.SizeUtil;
import com.brisario.brisario.mvp.ui.activity.webview.ArticleDetailActivity;

public class CommodityPop extends PopupWindow {

    private View mMenuView;

    private Activity context;

    private Button exchangePop;

    private TextView address;
    private ImageView commodityImg;
    private TextView price;
    private TextView attrText;
    private TextView lacking;
    private TextView selected;
    private TextView earn;

    public CommodityPop(Context context, View.OnClickListener itemsOnClick) {
        // The cast requires an Activity; its window and startActivity are used later.
        this.context = (Activity) context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.commodity_pop_layout, null);
        // 设置弹出窗体的View
        this.setContentView(mMenuView);
        // 设置弹出窗体的宽
        this.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可获取焦点
        this.setFocusable(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimBottom);

        mMenuView.findViewById(R.id.close).setOnClickListener(view -> dismiss());
        this.exchangePop = mMenuView.findViewById(R.id.exchange_pop_btn);
        // The same listener serves this button and the address view, so the caller must tell them
        // apart by view id.
        exchangePop.setOnClickListener(itemsOnClick);

        this.address = mMenuView.findViewById(R.id.address);
        this.commodityImg = mMenuView.findViewById(R.id.commodity_img);
        this.price = mMenuView.findViewById(R.id.price);
        this.attrText = mMenuView.findViewById(R.id.attr_text);
        this.lacking = mMenuView.findViewById(R.id.lacking);
        this.selected = mMenuView.findViewById(R.id.selected);
        earn = mMenuView.findViewById(R.id.earn);


        this.address.setOnClickListener(itemsOnClick);

        // Opens ArticleDetailActivity with a url, isshow set to 1 and the localized points-rules
        // title.
        earn.setOnClickListener(v -> {
            Intent intent1 = new Intent(context, ArticleDetailActivity.class);
            intent1.putExtra("url", "http://n.pop-app.example/about/integral");
            intent1.putExtra("isshow", 1);
            intent1.putExtra("title", context.getString(R.string.points_rules));
            context.startActivity(intent1);
        });
        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        this.setOnDismissListener(() -> backgroundAlpha(1.0f));
    }

    /**
     * Returns whatever the address view shows now, which is the layout's text until setAddressText
     * is called.
     */
    public String getAddressText() {
        return address.getText().toString();
    }

    /**
     * 试用界面
     */
    public void setTryView() {
        // Hides the price. The fresh LayoutParams for selected carry no RelativeLayout rules, so
        // selected loses any alignment from the layout and sits at a 110 dp left, 20 dp top
        // margin.
        price.setVisibility(View.GONE);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(SizeUtil.dip2px(context, 110), SizeUtil.dip2px(context, 20), 0, 0);
        selected.setLayoutParams(layoutParams);
        // Unlike selected, attrText keeps its existing rules; only its margins are replaced with a
        // single 18 dp bottom margin.
        RelativeLayout.LayoutParams attrTextParams = (RelativeLayout.LayoutParams) attrText.getLayoutParams();
        attrTextParams.setMargins(0, 0, 0, SizeUtil.dip2px(context, 18));
        attrText.setLayoutParams(attrTextParams);
    }

    public void setAddressText(String text) {
        address.setText(text);
    }

    public void setCommodityImg(String url) {
        GlideUtils.GlideLoad(context, url, 0, commodityImg);
    }

    public void setPrice(SpannableString text) {
        price.setText(text);
    }

    public void setAttrText(String text) {
        attrText.setText(text);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param alpha
     */
    public void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = alpha; //0.0-1.0
        if (alpha == 1) {
            context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        context.getWindow().setAttributes(lp);
    }

    /**
     * Nothing in this class hides lacking or earn again or restores the button's background, so
     * this state holds for the popup's lifetime.
     */
    public void setLacking(String text) {
        lacking.setVisibility(View.VISIBLE);
        lacking.setText(text);
        earn.setVisibility(View.VISIBLE);
        // Replaces text set earlier through setBtnText. A later setBtnText changes the text but
        // keeps the grey background.
        exchangePop.setText(R.string.insufficient_points);
        exchangePop.setBackground(context.getResources().getDrawable(R.drawable.commodity_g_btn));
    }

    public void setBtnText(String text) {
        exchangePop.setText(text);
    }
}
