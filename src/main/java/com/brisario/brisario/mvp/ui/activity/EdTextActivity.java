/*
 * Screen where the user writes a text addition of up to 2000 characters, attaches up to ten photos
 * and submits it for the item whose id and title arrive in the launching intent. Picked photos and
 * an add tile share one list, mPhotos, which the grid adapter draws; the add tile is known by its
 * null image. On submit, photos with an image are first uploaded through UpYunUtils. Its callback
 * writes each uploaded address back into the photo and hands the text and a JSON of the photos to
 * the presenter. The presenter's reply either closes the screen with a result code or turns the
 * confirm button back on.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.ImageUtils;
import com.brisario.brisario.app.utils.GifSizeFilter;
import com.brisario.brisario.app.utils.GlideEngine;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.app.utils.UpYunUtils;
import com.brisario.brisario.app.utils.Utils;
import com.brisario.brisario.di.component.DaggerEdTextComponent;
import com.brisario.brisario.di.module.EdTextModule;
import com.brisario.brisario.mvp.contract.EdTextContract;
import com.brisario.brisario.mvp.model.entity.Addon;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.CreatePhoto;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.EdTextPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.adapter.CommonViewAdapter;
import com.brisario.brisario.mvp.ui.holder.ViewHolder;
import com.brisario.brisario.mvp.ui.widget.ComplainGridView;
import com.brisario.brisario.mvp.ui.widget.MyProgressDialog;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class EdTextActivity extends BaseXfbActivity<EdTextPresenter> implements EdTextContract.View, View.OnClickListener, UpYunUtils.UpYunUpCompleteListener {
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.user_input)
    EditText userInput;
    @BindView(R.id.confirm)
    Button confirm;
    @BindView(R.id.img_GridView)
    ComplainGridView imgGridView;
    @BindView(R.id.complaint_title)
    TextView complaintTitle;
    /**
     * Intent extra "id", passed to the presenter with every submission.
     */
    private String mId;
    /**
     * Intent extra "title", shown in complaintTitle.
     */
    private String mTitle;
    /**
     * First stored UserLite row; its token goes with each submission, so submitting needs a saved
     * user.
     */
    private UserLite mUser;
    private MyProgressDialog progressDialog;
    private CommonViewAdapter<CreatePhoto> photoAdapter;
    private List<CreatePhoto> mPhotos;
    /**
     * Add tile: a CreatePhoto with no image that the adapter draws as the add button. It is kept
     * as the last entry of mPhotos unless ten photos fill the grid.
     */
    private CreatePhoto addPhoto;
    /**
     * Counts the add tile, so at most ten real photos are kept.
     */
    private int optionalMax = 11;
    private RxPermissions mPermissions;
    /**
     * Photos whose image has been replaced by its uploaded address; rebuilt on each successful
     * upload and serialized by picAddon.
     */
    private List<CreatePhoto> uploadImg;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Created before injection so the presenter can request permissions through this activity
        // via getRxPermissions.
        mPermissions = new RxPermissions(this);
        DaggerEdTextComponent
                .builder()
                .appComponent(appComponent)
                .edTextModule(new EdTextModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_ed_text;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initView() reads mPhotos and mTitle, so this must have run before it.
        mId=getIntent().getStringExtra("id");
        mTitle=getIntent().getStringExtra("title");
        mUser=DataSupport.findFirst(UserLite.class);
        mPhotos=new ArrayList<>();
        uploadImg=new ArrayList<>();
        addPhoto=new CreatePhoto();
    }

    /**
     * Called from onCreate after ButterKnife binding, since it uses the bound grid, toolbar and
     * title views.
     */
    public void initView() {
        progressDialog = new MyProgressDialog(this, getString(R.string.submitting));
        photoAdapter = new CommonViewAdapter<CreatePhoto>(this, R.layout.item_image, mPhotos) {
            @Override
            public void convert(ViewHolder holder, CreatePhoto photo, int position) {
                // The photo is kept under a keyed tag on the image so onClick can tell the add
                // tile from a real photo.
                holder.getView(R.id.image).setTag(R.id.img_tag, photo);
                holder.setOnClickListener(R.id.image, EdTextActivity.this);
                holder.setOnClickListener(R.id.delete_img, EdTextActivity.this);
                holder.setOnClickListener(R.id.img_is_open, EdTextActivity.this);
                // The delete button's plain tag holds the photo, which onClick reads back to
                // remove it.
                holder.setTag(R.id.delete_img, photo);
                // Real photos show the delete and visibility controls and load from their path,
                // URI or address. The add tile hides both controls and shows the add drawable.
                if (photo.getImg()!=null) {
                    holder.setVisible(R.id.delete_img, true);
                    holder.setVisible(R.id.img_is_open, true);
                    GlideUtils.GlideLoad(mContext,photo.getImg(), 0, holder.getView(R.id.image));
                } else {
                    holder.setVisible(R.id.delete_img, false);
                    holder.setVisible(R.id.img_is_open, false);
                    GlideUtils.GliedDrawable(mContext, R.mipmap.add_img_new, holder.getView(R.id.image));
                }
                CheckBox checkBox = holder.getView(R.id.img_is_open);
                // Any non-zero is_show checks the box; onClick writes back 1 or 0.
                checkBox.setChecked(photo.getIs_show() == 0 ? false : true);
                checkBox.setTag(photo);
            }
        };
        imgGridView.setAdapter(photoAdapter);
        // Starts with only the add tile, so a size of one means no photos.
        mPhotos.add(addPhoto);
        toolbarRight.setText(R.string.save);
        toolbarRight.setTextColor(getResources().getColor(R.color.more_com));
        // Save in the toolbar submits the same way as the confirm button.
        toolbarRight.setOnClickListener(this::onClick);
        complaintTitle.setText(mTitle);
    }

    @OnClick(R.id.confirm)
    public void submitAddon(View view){
        submitAddon();
    }

    public void submitAddon() {
        // More than 2000 characters shows a short notice and sends nothing. An empty input shows a
        // long notice instead.
        if (userInput.getText().length() > 2000) {
            T.showShort(getString(R.string.add_word_limit));
            return;
        }
        if (!TextUtils.isEmpty(userInput.getText().toString())) {

            // Blocks repeat taps while the request runs. A null upload result in upYunComplete
            // or a failed submission turns it back on.
            confirm.setClickable(false);
            // A size above one means at least one real photo besides the add tile, so images are
            // uploaded first and submission continues in upYunComplete. Otherwise the text goes
            // straight to the presenter with no image JSON.
            if (mPhotos.size() > 1) {
                progressDialog.show();
                List<String> uriList = new ArrayList<>();
                // Skips the add tile, whose image is empty; the list keeps mPhotos' order, which
                // upYunComplete relies on.
                for (CreatePhoto photo : mPhotos) {
                    if (!TextUtils.isEmpty(photo.getImg())) {
                        uriList.add(photo.getImg());
                    }
                }
                new UpYunUtils(uriList, this, this).saveFilePhotos(true);
            } else {
                mPresenter.submitAddon(mUser.getToken(), mId, userInput.getText().toString(), null);
                progressDialog.show();
            }
        } else {
            T.LongShow(getString(R.string.add_content_hit));
        }
    }

    /**
     * With no uploaded photos the image argument stays null, matching the text-only path in
     * submitAddon.
     */
    public void picAddon(){
        String imgs=null;
        if(uploadImg.size()>0){
            imgs=new Gson().toJson(uploadImg);
            Log.d("pics",imgs);
        }
        mPresenter.submitAddon(mUser.getToken(), mId, userInput.getText().toString(),imgs);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 23 matches forResult(23) in showPhotoPicker; cancelled or other results are
        // ignored.
        if (requestCode == 23 && resultCode == RESULT_OK) {
            List<String> images;
            // Above Android 8.1 the picker's content URIs are kept as strings; older versions use
            // file paths.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
                List<Uri> uris = Matisse.obtainResult(data);
                images = new ArrayList<>();
                for (Uri uri : uris) {
                    images.add(uri.toString());
                }
            } else {
                images = Matisse.obtainPathResult(data);
            }
            for (String img : images) {
                CreatePhoto createPhoto=new CreatePhoto();
                createPhoto.setHeight(getImageWidthHeight(img)[1]);
                createPhoto.setWidth(getImageWidthHeight(img)[0]);
                createPhoto.setImg(img);
                mPhotos.add(createPhoto);
                Log.d("img_url", img);
            }
            // Moving the add tile to the end, then dropping it past ten entries, caps the grid at
            // ten photos. From only the tile, picking ten gives 11 entries; removing and re-adding
            // the tile keeps 11, and the last check removes it, leaving ten. Picking three gives 4
            // entries, then 3, then 4 with the tile last.
            mPhotos.remove(addPhoto);
            if (mPhotos.size() < optionalMax && !mPhotos.contains(addPhoto)) {
                mPhotos.add(addPhoto);
            }
            if (mPhotos.size() > 10) {
                mPhotos.remove(addPhoto);
            }
            photoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);

    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mPermissions;
    }

    /**
     * A msg_type of 200 sets ADDRETURN as the result for the caller, hides the keyboard and
     * closes. Any other value keeps the screen, restores confirm and shows the server message so
     * the user can retry.
     */
    @Override
    public void addonResponse(BaseEntity<Addon> response) {
        if(response.getMsg_type()==200){
            setResult(ComplaintsDetailsActivity.ADDRETURN);
            Utils.hideInput(this,userInput);
            finish();
        }else {
            progressDialog.dismiss();
            confirm.setClickable(true);
            T.showShort(response.getMsg());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_right:
                submitAddon();
                break;
            case R.id.image:
                // Only the add tile, whose image is null, starts the presenter's permission
                // request; tapping a real photo does nothing.
                if (((CreatePhoto) v.getTag(R.id.img_tag)).getImg()==null) {
                    mPresenter.getPermission();
                }
                break;
            case R.id.delete_img:
                CreatePhoto delPhoto = (CreatePhoto) v.getTag();
                mPhotos.remove(delPhoto);
                // Deleting from a full grid of ten leaves nine, so the add tile comes back at the
                // end.
                if (!mPhotos.contains(addPhoto) && mPhotos.size() == 9) {
                    mPhotos.add(addPhoto);
                }
                photoAdapter.notifyDataSetChanged();
                break;
            case R.id.img_is_open:
                CheckBox checkBox = (CheckBox) v;
                CreatePhoto photo = (CreatePhoto) v.getTag();
                // The checkbox state is stored on the photo itself, so it survives adapter
                // rebinds, which read it back in convert.
                if (checkBox.isChecked() == true) {
                    photo.setIs_show(1);
                } else {
                    photo.setIs_show(0);
                }
                break;
        }
    }

    @Override
    public void showPhotoPicker() {
        // Opens the image picker with camera capture through the app's file provider; results
        // return to onActivityResult under code 23.
        Matisse.from(this)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .capture(true)
                .captureStrategy(
                        new CaptureStrategy(true, "com.brisario.brisario.fileprovider"))
                .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                .theme(R.style.Matisse_xfb)
                .maxSelectable(optionalMax - mPhotos.size())
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(23);
    }

    @Override
    public void upYunComplete(List<String> uris) {
        // Null means the upload failed, so the dialog closes and confirm is enabled again for a
        // retry.
        if (uris != null) {
            uploadImg.clear();
            // The i-th address replaces the image of the i-th entry in mPhotos. This relies on
            // uploads returning in the order sent and on real photos coming before the add tile;
            // the bound check ignores any extra addresses.
            for (int i = 0; i < uris.size(); i++) {
                if (i < mPhotos.size()) {
                    mPhotos.get(i).setImg(uris.get(i));
                    uploadImg.add(mPhotos.get(i));
                }
            }

            picAddon();
        } else {
            progressDialog.dismiss();
            confirm.setClickable(true);
        }
    }

    /**
     * Element 0 is width and element 1 is height, as onActivityResult reads them.
     */
    public int[] getImageWidthHeight(String path) {
        return ImageUtils.getImageWidthHeight(this, path);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }
}
