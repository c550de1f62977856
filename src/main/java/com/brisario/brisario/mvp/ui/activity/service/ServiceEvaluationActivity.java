/*
 * Lets the user rate a service order on two star bars, write an optional comment, attach up to
 * three photos and submit the result through the presenter. initData reads the order id, goods id,
 * type, picture and name from the launching Intent, and initView sets up the photo grid and the
 * rating captions. Photos come back from the Matisse picker into mPhotos, which ends with an empty
 * placeholder tile while there is room for more. On submit, photos not yet uploaded go to
 * UpYunUtils first, and upYunComplete then calls subEvaluation. The presenter's reply arrives in
 * subEvaluationRsp, which closes the screen on success.
 */
package com.brisario.brisario.mvp.ui.activity.service;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.ImageUtils;
import com.brisario.brisario.app.utils.GifSizeFilter;
import com.brisario.brisario.app.utils.GlideEngine;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.app.utils.UpYunUtils;
import com.brisario.brisario.di.component.DaggerServiceEvaluationComponent;
import com.brisario.brisario.di.module.ServiceEvaluationModule;
import com.brisario.brisario.mvp.contract.ServiceEvaluationContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.CreatePhoto;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.ServiceEvaluationPresenter;
import com.brisario.brisario.mvp.ui.adapter.CommonViewAdapter;
import com.brisario.brisario.mvp.ui.holder.ViewHolder;
import com.brisario.brisario.mvp.ui.widget.ComplainGridView;
import com.brisario.brisario.mvp.ui.widget.MyProgressDialog;
import com.brisario.brisario.mvp.ui.widget.XfbRatingBar;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * 服务订单的评价
 */
public class ServiceEvaluationActivity extends BaseActivity<ServiceEvaluationPresenter> implements ServiceEvaluationContract.View,View.OnClickListener, UpYunUtils.UpYunUpCompleteListener {

    /**
     * Counted against the size of mPhotos including the placeholder, so the picker offers
     * optionalMax minus the list size; one photo plus the placeholder leaves 2 more.
     */
    private int optionalMax=4; //可选的照片最多数量
    //-------------------------------------------
    @BindView(R.id.service_evaluation)
    TextView serviceEvaluation;
    @BindView(R.id.xfb_rating_bar)
    XfbRatingBar xfbRatingBar; //评分
    @BindView(R.id.evaluation)
    TextView evaluation;
    @BindView(R.id.enterprise)
    TextView enterprise; //企业
    @BindView(R.id.en_rating_bar)
    XfbRatingBar enRatingBar; //评分
    @BindView(R.id.master_text)
    TextView masterText; //大师资质
    @BindView(R.id.en_ed)
    EditText enEd;
    @BindView(R.id.img_GridView)
    ComplainGridView imgGridView;
    @BindView(R.id.sub_en)
    TextView subEn; //提交
    @BindView(R.id.img) RoundedImageView img;//基本信息
    @BindView(R.id.textView4) TextView name;
    /**
     * Order type from the Intent extra "type", 1 when absent, sent to the presenter as a string.
     */
    private int type;
    private String mId,good_id;
    /**
     * First locally stored user record; its token goes with the submission, so a stored user must
     * exist before submitting.
     */
    private UserLite mUser;
    /**
     * Picked photos followed, while there is room, by the addPhoto placeholder; this list backs
     * the grid adapter, so each change needs notifyDataSetChanged.
     */
    private List<CreatePhoto> mPhotos; //图片
    private CommonViewAdapter<CreatePhoto> photoAdapter;
    /**
     * Placeholder with no image: the adapter draws it as the add tile, and tapping it starts the
     * permission request.
     */
    private CreatePhoto addPhoto; //添加图片
    private RxPermissions mPermissions;

    private MyProgressDialog progressDialog;
    /**
     * Remote addresses of uploaded photos; null means the submission carries no images.
     */
    private List<String> upDataUrl; //上传图片的存储
    /**
     * 用户选择的相关文本
     */
    private String[] evs;
    /**
     * Caption arrays for the two rating bars, loaded in initView and indexed by rating minus one,
     * so a rating of 1 shows the first entry.
     */
    private String[] evs_en;
    /**
     * Creates the RxPermissions helper returned by getRxPermissions, then builds the Dagger
     * component with a module wrapping this view and injects the presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        mPermissions=new RxPermissions(this);
        DaggerServiceEvaluationComponent
                .builder()
                .appComponent(appComponent)
                .serviceEvaluationModule(new ServiceEvaluationModule(this))
                .build()
                .inject(this);
    }

    /**
     * Supplies only the layout id; view setup is in the private no-argument initView called from
     * onCreate.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_service_evaluation;
    }

    /**
     * Loads the user and Intent extras, shows the order picture and name, and creates the list and
     * placeholder; initView adds to mPhotos, so this must run before it.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mUser= DataSupport.findFirst(UserLite.class);
        addPhoto=new CreatePhoto();
        mPhotos =new ArrayList<>();
        String url=getIntent().getStringExtra("url");
        mId=getIntent().getStringExtra("id");
        good_id=getIntent().getStringExtra("good_id");
        type=getIntent().getIntExtra("type",1);
        GlideUtils.GlideLoad(this,url,0,img);
        name.setText(getIntent().getStringExtra("name"));
        progressDialog=new MyProgressDialog(this,getString(R.string.submitting));
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mPermissions;
    }

    @Override
    public void showPhotoPicker() {
        // Results return to onActivityResult under request code 23, which must match the check
        // there; the selectable count on an empty grid is 4 - 1 = 3.
        Matisse.from(this)
                .choose(MimeType.ofImage(),false)
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.brisario.brisario.fileprovider"))
                .addFilter(new GifSizeFilter(320,320,5*1024*1024))
                .theme(R.style.Matisse_xfb)
                .maxSelectable(optionalMax-mPhotos.size())
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(23);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The item comes from the tag set in convert; only the placeholder, whose image is
            // null, asks the presenter for permission, and tapping a real photo does nothing.
            case R.id.image:
                CreatePhoto createPhoto= (CreatePhoto) v.getTag(R.id.img_tag);
                if (createPhoto.getImg()==null){
                    mPresenter.getPermission();
                }
                break;
            case R.id.delete_img: //删除图片
                CreatePhoto crp= (CreatePhoto) v.getTag();
                // Deleting from a full grid of three photos leaves two, so the placeholder is put
                // back to reopen the add tile; with fewer photos the placeholder is already
                // present.
                mPhotos.remove(crp);
                if (!mPhotos.contains(addPhoto)) {
                    if (mPhotos.size()==2) {
                        mPhotos.add(addPhoto);
                    }
                }
                photoAdapter.notifyDataSetChanged();
                break;
            case R.id.img_is_open: //是否公开图片
                CheckBox is_show= (CheckBox) v;
                CreatePhoto c= (CreatePhoto) v.getTag();
                // Stores on the photo whether it is public: 1 when checked, 0 otherwise.
                if (is_show.isChecked()){
                    c.setIs_show(1);
                }else{
                    c.setIs_show(0);
                }
                break;
            case R.id.sub_en: //提交文本
                // The list holds more than one entry only when it has at least one photo, since an
                // empty grid holds just the placeholder.
                if (mPhotos.size()>1) { //判断是否有图片
                    progressDialog.show();
                    List<String> strings=new ArrayList<>();
                    // Collects local paths of photos that have an image and are not marked
                    // uploaded; the placeholder is skipped because its image is empty.
                    for (CreatePhoto cp:mPhotos){
                        if (!TextUtils.isEmpty(cp.getImg())) {
                            if (!cp.isUpLoad()) {
                                strings.add(cp.getImg());
                            }
                        }
                    }
                    // Uploads run first and upYunComplete submits afterwards; when no photo needs
                    // uploading, the submission goes straight out with whatever upDataUrl holds.
                    if (strings.size()>0) {
                        new UpYunUtils(strings,this,this)
                                .saveFilePhotos(false);
                    }else{
                        subEvaluation();
                    }
                }else{
                    // With no photos, any earlier upload list is dropped so the submission carries
                    // none.
                    upDataUrl=null;
                    subEvaluation();
                    progressDialog.show();
                }
                break;
        }
    }

    /**
     * 提交评价
     */
    public void subEvaluation(){
        if (upDataUrl!=null) {
            new Gson().toJson(upDataUrl.toString());
        }
        // Typed text always wins; with an empty box the hint is sent only when both ratings are at
        // least 3, otherwise null. For example, ratings 4 and 5 send the hint, and ratings 2 and 5
        // send null.
        String evaluate=null;
        if (xfbRatingBar.getCountNum()>=3&&enRatingBar.getCountNum()>=3){ //处理评论为空的情况
            if (TextUtils.isEmpty(enEd.getText().toString())){
                evaluate=enEd.getHint().toString();
            }
        }
        if (!TextUtils.isEmpty(enEd.getText().toString())){
            evaluate=enEd.getText().toString();
        }
        // Ratings and type go out as decimal strings, so a rating of 4 becomes "4"; the reply
        // comes back in subEvaluationRsp.
        mPresenter.subEvaluation(mUser.getToken(),mId,type+"",xfbRatingBar.getCountNum()+"",
                enRatingBar.getCountNum()+"",evaluate,upDataUrl,good_id);
    }

    /**
     * Builds the grid adapter over mPhotos, seeds it with the placeholder, loads the captions and
     * wires the submit button; it uses bound views, so it runs after ButterKnife.bind.
     */
    private void initView(){
       photoAdapter=new CommonViewAdapter<CreatePhoto>(ServiceEvaluationActivity.this,R.layout.item_image,mPhotos) {
           @Override
           public void convert(ViewHolder holder, CreatePhoto createPhoto, int position) {
               // The image and delete button carry the CreatePhoto as tags, which onClick reads
               // back to find the tapped item.
               holder.getView(R.id.image).setTag(R.id.img_tag, createPhoto);
               holder.setOnClickListener(R.id.image, ServiceEvaluationActivity.this);
               holder.setOnClickListener(R.id.delete_img, ServiceEvaluationActivity.this);
               holder.setTag(R.id.delete_img, createPhoto);
               //处理图片
               if (createPhoto.getImg()!=null){
                   // A real photo shows its delete button and loads from its path; the placeholder
                   // hides it and shows the add drawable.
                   holder.setVisible(R.id.delete_img,true);
                   holder.setVisible(R.id.img_is_open,false);
                   //展示图片
                   GlideUtils.GlideLoad(mContext,createPhoto.getImg(),0,holder.getView(R.id.image));
               }else{
                   holder.setVisible(R.id.delete_img,false);
                   holder.setVisible(R.id.img_is_open,false);
                   //展示添加图片
                   GlideUtils.GliedDrawable(mContext,R.mipmap.add_img_new,holder.getView(R.id.image));
               }
           }
       };
        // Added before the adapter is attached so an empty grid still shows the add tile.
        mPhotos.add(addPhoto);
        imgGridView.setAdapter(photoAdapter);
        evs=getResources().getStringArray(R.array.service_en_list);
        evs_en=getResources().getStringArray(R.array.master_en_list);
        xfbRatingBar.setOnRatingChangeListener(new XfbRatingBar.OnRatingListener() {
            @Override
            public void getRating(int rating) {
                // The bar must report ratings from 1 up to the array length, or the index falls
                // outside evs.
                evaluation.setText(evs[rating-1]);
            }
        });
        enRatingBar.setOnRatingChangeListener(new XfbRatingBar.OnRatingListener() {
            @Override
            public void getRating(int rating) {
                masterText.setText(evs_en[rating-1]);
            }
        });
        subEn.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the picker's request code with a successful result; on SDK levels above 27
        // the picked URIs are kept as strings, otherwise file paths are used.
        if (requestCode==23&&resultCode==RESULT_OK){
            List<String> mSelected;
            if(Build.VERSION.SDK_INT >27){ //针对9.0手机，将uri集合替换为String集合
                List<Uri> uris = Matisse.obtainResult(data);
                mSelected=new ArrayList<>();
                for (Uri uri:uris){
                    mSelected.add(uri.toString());
                }
            }else{
                mSelected = Matisse.obtainPathResult(data);
            }
            // Each pick becomes a CreatePhoto sized by getImageWidthHeight, with width at index 0
            // and height at index 1.
            for (String url:mSelected){
                CreatePhoto photo = new CreatePhoto();
                photo.setHeight(getImageWidthHeight(url)[1]);
                photo.setWidth(getImageWidthHeight(url)[0]);
                photo.setImg(url);
                mPhotos.add(photo);
                Log.d("img_url", url);
            }
            // The placeholder is taken out, put back last while the list is under optionalMax,
            // then dropped once photos fill three slots. For example, two photos give two plus the
            // placeholder, and three photos give three with no add tile.
            mPhotos.remove(addPhoto);
            if (mPhotos.size()<optionalMax){
                if (!mPhotos.contains(addPhoto)){
                    mPhotos.add(addPhoto);
                }
            }
            if (mPhotos.size()>3){
                mPhotos.remove(addPhoto);
            }
            photoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Delegates to ImageUtils for a path or URI string; callers read width at index 0 and height
     * at index 1.
     */
    public int[] getImageWidthHeight(String path) {
        return ImageUtils.getImageWidthHeight(this, path);
    }

    /**
     * Closes the dialog. On msg_type 200 it shows a success toast, sets result code 200 for the
     * caller and finishes; any other code shows the server's message and keeps the screen open.
     */
    @Override
    public void subEvaluationRsp(BaseEntity<Boolean> booleanBaseEntity) {
        progressDialog.dismiss();
        if (booleanBaseEntity.getMsg_type()==200) {
            T.showShort("评价成功");
            setResult(200);
            finish();
        }else{
            T.showShort(booleanBaseEntity.getMsg());
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
    /**
     * Binds views before initView, which reads xfbRatingBar, imgGridView and other bound fields.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Stores a copy of the uploaded addresses and submits; a null list skips the submission.
     */
    @Override
    public void upYunComplete(List<String> list) { //上传图片完成
        if (list!=null){
            upDataUrl=new ArrayList<>();
           upDataUrl.addAll(list);
           subEvaluation();
        }
    }
}
