package com.brisario.brisario.mvp.ui.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.mvp.model.entity.Flash;
import com.brisario.brisario.mvp.ui.widget.loopingviewpager.Holder;

/**
 * Pager page for a Flash image, loaded through GlideUtils rather than Glide directly. Taps are
 * registered but do nothing.
 */
public class ServiceImgViewHold implements Holder<Flash>, View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener {

    private ImageView simpleDraweeView;
    private Context mContext;

    @Override
    public View createView(Context context) {
        this.mContext = context;
        simpleDraweeView = (ImageView) LayoutInflater.from(context).inflate(R.layout.service_imgview, null);
        return simpleDraweeView;
    }

    @Override
    public void UpdateUI(Context context, int position, Flash data) {
            // Uses the context stored by createView, not the one passed in.
            GlideUtils.GlideLoad(mContext, data.getPic(),0, simpleDraweeView);
        simpleDraweeView.setTag(R.id.index_f_img, data);
        simpleDraweeView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

    }


    @Override
    public void onGlobalLayout() {

    }
}
