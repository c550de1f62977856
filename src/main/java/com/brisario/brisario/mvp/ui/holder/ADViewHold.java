/*
 * Supplies the pages of a looping banner pager for Flash items: createView inflates one rounded
 * image view and keeps the context, UpdateUI loads the item's picture with Glide and stores the
 * item on the view as a tag, and onClick reads that tag back to pick the screen to open.
 * createView must run before UpdateUI, because UpdateUI uses the stored context and view rather
 * than its own context argument.
 */
package com.brisario.brisario.mvp.ui.holder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.analytics.MobclickAgent;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.UserCheck;
import com.brisario.brisario.mvp.model.entity.Flash;
import com.brisario.brisario.mvp.ui.activity.webview.ArticleDetailActivity;
import com.brisario.brisario.mvp.ui.activity.webview.ElectronicCommerceLawActivity;
import com.brisario.brisario.mvp.ui.widget.loopingviewpager.Holder;

public class ADViewHold implements Holder<Flash>, View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener {
    private Context mContext;
    private RoundedImageView simpleDraweeView;

    @Override
    public View createView(Context context) {
        this.mContext = context;
        simpleDraweeView = (RoundedImageView) LayoutInflater.from(context).inflate(R.layout.ad_imgview, null);
        return simpleDraweeView;
    }

    @Override
    public void UpdateUI(Context context, int position, Flash data) {
        Glide.with(mContext)
                .load(data.getPic())
                .into(simpleDraweeView);//加载图片的ImageView控件
        simpleDraweeView.setTag(R.id.index_f_img, data);
        simpleDraweeView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The analytics event is sent on every tap, before the item is checked, so taps on banners
        // that open nothing are still counted.
        MobclickAgent.onEvent(mContext, "A0104");

        Flash flash = (Flash) view.getTag(R.id.index_f_img);
        // A banner with an empty URL opens nothing.
        if(flash != null && TextUtils.isEmpty(flash.getUrl())) {
            return;
        }

        // Only items whose isAD is true are routed to a screen; for the rest the tap does nothing
        // beyond the analytics event.
        if (flash.isAD()) {
            if (flash.getDisplay_type() == 1) {
                Intent articleIntent = new Intent(mContext, ArticleDetailActivity.class);
                articleIntent.putExtra("url", flash.getUrl());
                mContext.startActivity(articleIntent);
            } else {
                // Law pages require the user to be logged in
                if (flash.getUrl().contains("portal.example") || flash.getUrl().contains("portal-dev.example")) {
                    // When LoginCheck returns true the method stops here and no page is opened.
                    boolean bLogin = UserCheck.LoginCheck(mContext);
                    if (bLogin) {
                        return;
                    }

                    Intent law = new Intent(mContext, ElectronicCommerceLawActivity.class);
                    law.putExtra("url", flash.getUrl());
                    mContext.startActivity(law);
                } else {
                    // The last path segment becomes the article id, e.g. ".../news/123" gives
                    // "123"; String.split drops trailing empty parts, so ".../123/" also gives
                    // "123".
                    String[] temp = flash.getUrl().split("/");
                    Intent commentDetail = new Intent(mContext, ArticleDetailActivity.class);
                    commentDetail.putExtra("id", temp[temp.length - 1]);
                    commentDetail.putExtra("url", flash.getUrl());
                    mContext.startActivity(commentDetail);
                }
            }
        }
    }


    @Override
    public void onGlobalLayout() {

    }
}
