/*
 * Full-screen image viewer driven by intent extras, in one of two modes chosen by the boolean
 * "ishead". In head mode it shows one image from the "url" extra in imgShow and hides the pager.
 * Otherwise it builds one ImageView per URL in the "imgs" list, pages through them in a ViewPager
 * and opens at the "position" extra. A tap on a displayed image finishes the activity, through a
 * lambda in head mode and through onClick in pager mode.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;

import java.util.ArrayList;
import java.util.List;

public class ImageViewActivity extends BaseXfbActivity implements View.OnClickListener {
    @BindView(R.id.img_viewPager)
    ViewPager viewPager;
    /**
     * Every page view, created up front in onCreate and indexed by pager position; the adapter
     * adds and removes these same objects rather than inflating new ones.
     */
    private List<ImageView> views;
    /**
     * Page to open, from the "position" extra with 0 when absent; for a 3-image list the valid
     * values are 0 to 2.
     */
    private int position;
    private boolean isHead;
    @BindView(R.id.imgShow)
    ImageView imgShow;
    private String imgurl;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.imgview_layout;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        position = getIntent().getIntExtra("position", 0);
        isHead = getIntent().getBooleanExtra("ishead", false);
        if (isHead) {
            imgShow.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);
            imgurl = getIntent().getStringExtra("url");
            // Both a null and an empty url skip the load and leave imgShow without a loaded image;
            // any other string goes to GlideUtils together with a default image resource.
            if (imgurl != null && !"".equals(imgurl)) {
                GlideUtils.GlideLoad(this, imgurl, R.mipmap.hoint_default_image, imgShow);
            }
            imgShow.setOnClickListener(v -> {
                finish();
            });
        } else {
            // Pager mode expects callers to supply the "imgs" extra, since the loop below iterates
            // it directly; an empty list gives a pager with no pages.
            List<String> imgList = getIntent().getStringArrayListExtra("imgs");
            views = new ArrayList<>();
            LayoutInflater inflater = getLayoutInflater();
            for (String url : imgList) {
                // Inflating with a null parent returns the layout's root view, which must be an
                // ImageView for this cast; the pager adds it to itself later.
                ImageView img = (ImageView) inflater.inflate(R.layout.imageview_item, null);
                GlideUtils.GlideLoad(this, url, 0, img);
                img.setOnClickListener(this);
                views.add(img);
            }

            PagerAdapter pagerAdapter = new PagerAdapter() {
                @Override
                public int getCount() {
                    return views.size();
                }

                // Only detaches the view; it stays in views and is added again if the page comes
                // back.
                @Override
                public void destroyItem(View container, int position, Object object) {
                    ((ViewPager) container).removeView(views.get(position));
                }

                // The view itself is returned as the page key, which is why isViewFromObject
                // compares by identity.
                @Override
                public Object instantiateItem(View container, int position) {
                    ((ViewPager) container).addView(views.get(position));
                    return views.get(position);
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    return view == object;
                }
            };
            viewPager.setAdapter(pagerAdapter);
            viewPager.setCurrentItem(position);
        }
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

}
