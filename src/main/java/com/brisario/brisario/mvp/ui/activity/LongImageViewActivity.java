/*
 * Shows one image from a URL in a LargeImageView. onCreate reads the URL from the "img" intent
 * extra into imgurl, binds the view and then starts a background task. The task downloads the
 * image to a file through Glide, then hands that file to the view on the UI thread through a
 * file-based decoder factory. If the download fails, the view stays empty.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.shizhefei.view.largeimage.LargeImageView;
import com.shizhefei.view.largeimage.factory.FileBitmapDecoderFactory;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;

import java.io.File;

public class LongImageViewActivity extends BaseXfbActivity {

    @BindView(R.id.imageView)
    LargeImageView img;
    Bitmap bitmap;
    private String imgurl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        imgurl = getIntent().getStringExtra("img");
        // This call must come after bind() and the imgurl assignment, because the task reads the
        // imgurl field and onPostExecute writes to img.
        initNetWorkImage(imgurl, this);


    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.img_long_layout;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @SuppressLint("StaticFieldLeak")
    public void initNetWorkImage(String imgurl, Activity activity) {
        new AsyncTask<Void, Void, File>() {
            @Override
            protected File doInBackground(Void... voids) {
                File file = null;
                try {

                    // Blocks this worker thread on the Glide request's future until the file is
                    // ready or the load throws.
                    file = GlideArms.with(LongImageViewActivity.this)
                            .asFile()
                            .load(LongImageViewActivity.this.imgurl)
                            .submit()
                            .get();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return file;
            }

            @Override
            protected void onPostExecute(File file) {
                // A null file means the load threw above, so returning leaves the view blank.
                if (file == null) {
                    return;
                }
                img.setImage(new FileBitmapDecoderFactory(file));

            }
        }.execute();
    }
}
