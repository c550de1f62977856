/*
 * Screen for entering a new product or editing an existing one. With no product in the intent it
 * first shows a grid of product types and then a form for brand, product name, purchase date,
 * warranty, photos and one video; a passed product prefills the form and skips the grid. The
 * presenter supplies types, brands and permissions and performs the final save, answering through
 * the contract callbacks here. Saving checks the form, uploads local photos and then a local video
 * through UpYunUtils, with each upload callback moving on to the next step, and checkKeep turns
 * the media list into JSON for keepProduct. mPhotos backs the photo grid, and a sentinel entry
 * with no image acts as the add tile.
 */
package com.brisario.brisario.mvp.ui.activity.vip;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.brisario.brisario.R;
import com.brisario.brisario.app.XfbApplication;
import com.brisario.brisario.app.utils.ImageUtils;
import com.brisario.brisario.app.utils.GlideEngine;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.app.utils.TimeUtils;
import com.brisario.brisario.app.utils.UpYunUtils;
import com.brisario.brisario.app.utils.Utils;
import com.brisario.brisario.di.component.DaggerEntryProductComponent;
import com.brisario.brisario.di.module.EntryProductModule;
import com.brisario.brisario.mvp.contract.EntryProductContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Brand;
import com.brisario.brisario.mvp.model.entity.Brands;
import com.brisario.brisario.mvp.model.entity.Classification;
import com.brisario.brisario.mvp.model.entity.ClassificationItem;
import com.brisario.brisario.mvp.model.entity.CreatePhoto;
import com.brisario.brisario.mvp.model.entity.EntryAdd;
import com.brisario.brisario.mvp.model.entity.EntryImg;
import com.brisario.brisario.mvp.model.entity.Pic;
import com.brisario.brisario.mvp.model.entity.Product;
import com.brisario.brisario.mvp.model.entity.ProductEntryType;
import com.brisario.brisario.mvp.model.entity.ProductEntryTypes;
import com.brisario.brisario.mvp.model.entity.ProductKeep;
import com.brisario.brisario.mvp.model.entity.Properties;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.EntryProductPresenter;
import com.brisario.brisario.mvp.ui.activity.StreamingBrandActivity;
import com.brisario.brisario.mvp.ui.activity.VideoPlayerActivity;
import com.brisario.brisario.mvp.ui.activity.VideoShootingActivity;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.adapter.CommonViewAdapter;
import com.brisario.brisario.mvp.ui.adapter.ProductTypeAdapter;
import com.brisario.brisario.mvp.ui.holder.ViewHolder;
import com.brisario.brisario.mvp.ui.widget.ComplainGridView;
import com.brisario.brisario.mvp.ui.widget.MyProgressDialog;
import com.brisario.brisario.mvp.ui.widget.pop.CharacterPickerWindow;
import com.brisario.brisario.mvp.ui.widget.pop.ProductSavePop;
import com.brisario.brisario.mvp.ui.widget.pop.PromptPopView;
import com.brisario.brisario.mvp.ui.widget.pop.YMDInputPop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * Besides the contract's View callbacks, the activity is the single click, focus and
 * upload-complete listener, so layout views, photo grid cells and the warranty pop all send clicks
 * to onClick, which picks the action by view id.
 */
public class EntryProductActivity extends BaseXfbActivity<EntryProductPresenter> implements EntryProductContract.View, View.OnFocusChangeListener, View.OnClickListener, UpYunUtils.UpYunUpCompleteListener, UpYunUtils.upYunUpVideoCompleteListener {
    private int mFrom;
    @BindView(R.id.top_bar_layout)
    AutoRelativeLayout topBarLayout;
    private Brands mBrands;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.img_GridView)
    ComplainGridView imgGridView;
    @BindView(R.id.brand_input)
    EditText Materialbrand;
    @BindView(R.id.type_input)
    EditText userBrand;
    @BindView(R.id.sh_input)
    TextView outTime;
    @BindView(R.id.time_input)
    TextView shoppingTime;
    @BindView(R.id.video_img)
    RoundedImageView videoImg;
    @BindView(R.id.delete_video)
    ImageView deleteVideo;
    @BindView(R.id.video_img_layout)
    RelativeLayout videoImgLayout;
    @BindView(R.id.add_video)
    ImageView addVideo;
    @BindView(R.id.keep_btn)
    Button keepBtn;
    @BindView(R.id.fail_layout)
    LinearLayout failLayout;
    @BindView(R.id.back_ed)
    Button backEd;
    @BindView(R.id.abandon)
    TextView abandon;
    /**
     * Adapter for the photo grid, backed by mPhotos; code that changes mPhotos for display calls
     * notifyDataSetChanged afterwards.
     */
    private CommonViewAdapter<CreatePhoto> photoAdapter;
    private CharacterPickerWindow productTypePop;
    /**
     * Brands for the chosen sub-type, refilled by setBrand and handed to StreamingBrandActivity
     * when the brand field is tapped or focused; stays empty until the brand request returns.
     */
    private ArrayList<Brand> brandList;
    /**
     * Sub-type id as a string, taken from the chosen product type, the brand picker result or the
     * edited product, and used to load brands.
     */
    private String subtypeId;
    /**
     * Brand id sent on save; set by the brand picker or from the edited product, and cleared when
     * a new type is chosen.
     */
    private String mBrandId;
    private CharacterPickerWindow radioWindowHelper;
    private List<String> Photo_types = Arrays.asList(XfbApplication.getContext().getString(R.string.warranty_card), XfbApplication.getContext().getString(R.string.product_image), XfbApplication.getContext().getString(R.string.invoice), XfbApplication.getContext().getString(R.string.other));
    private Classification classIfication;
    private TimePickerView time;
    /**
     * Product being edited, read from the intent; null means a new entry, which changes back
     * navigation, photo restore and how checkKeep builds the list.
     */
    private Product mProduct;
    private EntryAdd mEntryAdd = new EntryAdd();
    private List<CreatePhoto> mPhotos;
    private Properties mProperties;
    /**
     * Photo limit. optionalMax below copies it at construction, which works because field
     * initializers run in declaration order, so it gets 9 rather than 0.
     */
    private int mSelectbl = 9;
    /**
     * Used when a photo is deleted to decide when the add tile returns, at MaxImag - 2 = 7
     * entries.
     */
    private int MaxImag = 9;
    private PromptPopView promptPopView;
    private ProductSavePop savePop;
    private String entry_url = "";
    /**
     * Sentinel with no image: the adapter draws it as the add button, a tap on it asks to pick
     * photos, and code finds or removes it by object identity.
     */
    private CreatePhoto addPhoto;
    private int optionalMax = mSelectbl;
    /**
     * Holds either a local path from recording or a remote URL from the edited product; whether it
     * contains "http" decides if it still needs uploading.
     */
    private String videoPath;
    public static final int REQUEST_CODE_CHOOSE = 23;
    private YMDInputPop ymdInputPop;
    /**
     * Warranty unit shown after the number; the unit "月" is displayed as "个月" and turned back into
     * "月" when saving.
     */
    private String timeType = "年";
    /**
     * Warranty number typed in the YMDInputPop, sent with timeType on save.
     */
    private String timeUserInput;
    private UserLite mUser;
    private boolean isback;
    //进度条
    private MyProgressDialog progressDialog;
    private RxPermissions mPermissions;
    @BindView(R.id.tip)
    TextView tip;
    @BindView(R.id.brand_type_layout)
    LinearLayout brandTypeLayout;
    @BindView(R.id.product_type_recycler)
    RecyclerView productTypeRecycler;
    @BindView(R.id.next_one)
    TextView nextOne;
    @BindView(R.id.type_layout)
    CardView typeLayout;
    @BindView(R.id.entry_scroll)
    ScrollView entryScroll;
    /**
     * Product types shown in the first-step grid; the grid click handler leaves isPick set only on
     * the tapped item, which next_one reads.
     */
    private List<ProductEntryType> entryTypes;
    private ProductTypeAdapter productTypeAdapter;
    /**
     * Type id sent on save, set from the picked type or the edited product.
     */
    private String pickTypeId;
    private List<String> up_url;
    /**
     * Uploader for the current save, kept so upYunComplete can reuse it to upload the video after
     * the photos.
     */
    private UpYunUtils upYunUtils;
    private String mVideoUrl;

    /**
     * Creates the RxPermissions helper that getRxPermissions returns, then builds the Dagger
     * component that injects the presenter with this activity as its view.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        mPermissions = new RxPermissions(this);
        DaggerEntryProductComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .entryProductModule(new EntryProductModule(this))
                .build()
                .inject(this);
    }


    /**
     * Loads the first stored user, whose token goes with the type and save requests, and the
     * optional product to edit; it also creates the add-tile sentinel and the empty holders that
     * iniView and later steps use.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mUser = DataSupport.findFirst(UserLite.class);
        mProduct = getIntent().getParcelableExtra("product");
        mFrom = getIntent().getIntExtra("FROM", 0);
        up_url = new ArrayList<>();
        addPhoto = new CreatePhoto();
        mProperties = new Properties();
        entryTypes = new ArrayList<>();
    }

    /**
     * Wires listeners and adapters and, when editing, fills the form from mProduct. It must run
     * after ButterKnife binding because it uses the bound views.
     */
    public void iniView() {

        progressDialog = new MyProgressDialog(this, getString(R.string.submitting));
        ymdInputPop = new YMDInputPop(this, this);
        brandList = new ArrayList<>();
        // The type list arrives later through setType, which fills entryTypes and refreshes the
        // grid.
        mPresenter.getProductTypes(mUser.getToken());
        backEd.setOnClickListener(this);
        userBrand.setOnFocusChangeListener(this);
        videoImgLayout.setOnClickListener(this);
        // TYPE_NULL keeps the soft keyboard away, so the brand field acts as a picker opened by
        // click or focus.
        userBrand.setInputType(InputType.TYPE_NULL);
        topBarLayout.setBackgroundColor(Color.parseColor("#32CBA5"));
        ImmersionBar.with(this)
                .reset()
                .fitsSystemWindows(true)
                .statusBarColor(R.color.entry_product_top_color)
                .autoStatusBarDarkModeEnable(false, 0.2f)
                .init();

        toolbarRight.setOnClickListener(this);
        abandon.setOnClickListener(this);
        Materialbrand.setOnFocusChangeListener(this);
        keepBtn.setOnClickListener(this);
        deleteVideo.setOnClickListener(this);
        userBrand.setOnClickListener(this);
        nextOne.setOnClickListener(this);
        addVideo.setOnClickListener(this);
        outTime.setOnClickListener(this);
        Materialbrand.setOnClickListener(this);
        shoppingTime.setInputType(InputType.TYPE_NULL);
        shoppingTime.setOnClickListener(this);
        mEntryAdd.setAdd(true);
        mPhotos = new ArrayList<>();
        // A new form starts with the add tile as its only grid entry.
        mPhotos.add(addPhoto);

        promptPopView = new PromptPopView(this);
        savePop = new ProductSavePop(this, this);
        promptPopView.setPopText(getString(R.string.entering_product_information), getString(R.string.quit), getString(R.string.carry_on));
        // In the leave prompt, the view with id again finishes the activity and the one with id
        // abandon only closes the prompt.
        promptPopView.setTextOnClickListener(view -> {
            switch (view.getId()) {
                case R.id.again:
                    finish();
                    break;
                case R.id.abandon:
                    promptPopView.dismiss();
                    break;
            }
        });
        photoAdapter = new CommonViewAdapter<CreatePhoto>(this, R.layout.product_item_image, mPhotos) {
            @Override
            public void convert(ViewHolder holder, CreatePhoto data, int position) {
                // The image view carries its CreatePhoto so onClick can tell the add tile (null
                // image) from a real photo; the delete button carries the adapter position that
                // onClick removes.
                holder.getView(R.id.image).setTag(R.id.img_tag, data);
                holder.setOnClickListener(R.id.image, EntryProductActivity.this);
                holder.setOnClickListener(R.id.delete_img, EntryProductActivity.this);
                holder.setTag(R.id.delete_img, position);
                // Entries with an image show it with a delete button. The sentinel shows the add
                // drawable, and the old image is cleared first because grid cells are reused.
                if (data.getImg() != null) {
                    holder.setVisible(R.id.delete_img, true);
                    GlideUtils.GlideLoad(mContext, data.getImg(), 0, holder.getView(R.id.image));
                } else {
                    holder.setVisible(R.id.delete_img, false);
                    ImageView imageView = holder.getView(R.id.image);
                    imageView.setImageDrawable(null);
                    imageView.setBackground(getResources().getDrawable(R.mipmap.entry_add_img));
                }
            }
        };
        imgGridView.setAdapter(photoAdapter);
        // Edit mode: skip the type grid and prefill the fields the product has values for.
        if (mProduct != null) {
            setTypeLayoutVisibility(false);
            if (mProduct.getBrand() != null && mProduct.getBrand().getBrand_name() != null) {
                mBrandId = mProduct.getBrand_id() + "";
                Materialbrand.setText(mProduct.getProduct_name());
            }
            if (mProduct.getBrand() != null && mProduct.getBrand().getBrand_name() != null) {
                userBrand.setText(mProduct.getBrand().getBrand_name());
            }
            if (mProduct.getBrand() != null) {
                int ts_subtype_id = mProduct.getTs_subtype_id();
            }
            // A non-zero sub-type id also loads its brands, so the brand picker has a list without
            // choosing a type again.
            if (mProduct.getTs_subtype_id() != 0) {
                subtypeId = mProduct.getTs_subtype_id() + "";
                pickTypeId = mProduct.getType_id()+"";
                mPresenter.getBrands(subtypeId);
            }
            if (mProduct.getBuy_date() != null) {
                shoppingTime.setText(TimeUtils.getTimeYYMMDD(mProduct.getBuy_date()));
            }
            // The number and unit are stored as well as shown, so saving without reopening the
            // warranty pop still sends them.
            if (mProduct.getWarranty_period_type() != null) {
                String warranty_period_type = mProduct.getWarranty_period_type();
                if ("月".equals(mProduct.getWarranty_period_type()))
                    warranty_period_type = "个月";
                outTime.setText(mProduct.getWarranty_period() + warranty_period_type);
                timeUserInput = mProduct.getWarranty_period() + "";
                timeType = warranty_period_type;
                String warranty_period_type1 = mProduct.getWarranty_period_type();
            }
            // Rebuilds mPhotos from the server files. Images are marked as uploaded so saving
            // skips them, and the video file is shown as a Glide thumbnail with its URL kept in
            // videoPath.
            if (mProduct.getFile_list() != null) {
                tip.setVisibility(View.GONE);
                mPhotos.clear();

                for (Pic file_list : mProduct.getFile_list()) {
                    if ("image".equals(file_list.getRemark())) {
                        CreatePhoto createPhoto = new CreatePhoto();
                        createPhoto.setImg(file_list.getUrl());
                        createPhoto.setRemark(file_list.getRemark());
                        createPhoto.setUpLoad(true);
                        mPhotos.add(createPhoto);
                    } else if ("video".equals(file_list.getRemark())) {

                        String video_url = file_list.getUrl();
                        // Glide's frame option is given in microseconds, so the thumbnail is the
                        // frame at 4 seconds.
                        Glide.with(this).setDefaultRequestOptions(new RequestOptions().frame(4000000L).centerCrop()).load(video_url).into(videoImg);
                        videoImgLayout.setVisibility(View.VISIBLE);
                        addVideo.setVisibility(View.GONE);
                        videoPath = file_list.getUrl();
                    }
                }
                // The add tile is appended only while there are fewer than 8 entries; for example,
                // 3 restored images give 4 entries including the tile.
                if (mPhotos.size() < 8) {
                    mPhotos.add(addPhoto);
                } else {
                    mPhotos.remove(addPhoto);
                }
                photoAdapter.notifyDataSetChanged();
                ymdInputPop.setUserChoose(mProduct.getWarranty_period_type());
            }
            setKeepsetMargins();
        }
        GridLayoutManager recyclerLayoutManager = new GridLayoutManager(EntryProductActivity.this, 3);
        productTypeRecycler.setLayoutManager(recyclerLayoutManager);
        productTypeAdapter = new ProductTypeAdapter(R.layout.product_type_item, entryTypes);
        productTypeRecycler.setAdapter(productTypeAdapter);
        // Single choice: the tapped type gets isPick true and all other types get false.
        productTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < entryTypes.size(); i++) {
                if (i == position){
                    entryTypes.get(i).setPick(true);
                }else {
                    entryTypes.get(i).setPick(false);
                }
            }
            productTypeAdapter.notifyDataSetChanged();
        });
    }

    public void setKeepsetMargins() {
    }

    @Override
    public void showLoading() {
        // progressDialog is created in iniView, so showing and hiding it depend on iniView having
        // run.
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        progressDialog.dismiss();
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
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_entry_product;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before iniView, because iniView uses the bound views.
        ButterKnife.bind(this);
        iniView();
    }


    @Override
    public void setBrand(BaseEntity<Brands> baseEntity) {
        // Message type 200 is the success check here and in the other callbacks; on any other
        // value the server message is shown.
        if (baseEntity.getMsg_type()==200) {
            brandList.clear();
            // The list is cleared before filling, so brands from an earlier type choice are not
            // mixed in.
            brandList.addAll(baseEntity.getData());
        }else {
            T.showShort(baseEntity.getMsg()+"");
        }
    }

    @Override
    public void setProperties(Properties properties) {
        // Replaces the stored properties with the new set; IsUserInputMsg counts them as user
        // input.
        mProperties.clear();
        mProperties.addAll(properties);
    }


    @Override
    public void showCityPicker() {

        // Opens the Matisse picker for images only, with camera capture through the app file
        // provider. The allowance counts the add tile: with only the tile in mPhotos, 9 - 1 = 8
        // images can be picked; with 4 photos plus the tile, 9 - 5 = 4.
        Matisse.from(this)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.brisario.brisario.fileprovider"))
                .maxSelectable(optionalMax - mPhotos.size())
                .theme(R.style.Matisse_xfb)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    @Override
    public void setTypes(Classification classIfication) {
        // Keeps only categories whose names contain one of three string resources. temp collects
        // the rest so they are removed after the loop, not while iterating.
        if (classIfication.getMsg_type() == 200) {
            List<ClassificationItem> temp = new ArrayList<>();
            for (ClassificationItem datum : classIfication.getData()) {
                if (!datum.getName().contains(getString(R.string.car_electri_car)) &&
                        !datum.getName().contains(getString(R.string.home_appliances)) &&
                        !datum.getName().contains(getString(R.string.phone_name))
                )
                    temp.add(datum);
            }
            classIfication.getData().removeAll(temp);

            // Within the kept categories, sub-types named exactly like the "other" string resource
            // are removed.
            for (int i = 0; i < classIfication.getData().size(); i++) {

                ClassificationItem classificationItem = classIfication.getData().get(i);
                for (int j = 0; j < classificationItem.getSub_type().size(); j++) {
                    if (getString(R.string.other).equals(classificationItem.getSub_type().get(j).getName())) {
                        classificationItem.getSub_type().remove(classificationItem.getSub_type().get(j));
                    }
                }
            }

            this.classIfication = classIfication;
        } else {
            T.showShort(classIfication.getMsg() + "");
        }

    }

    @Override
    public void productKeep(BaseEntity<ProductKeep> baseEntity) {
        // Success moves on to EntrySuccess. On failure the keep button is enabled again so the
        // user can retry.
        if (baseEntity.getMsg_type() == 200) {
            EntrySuccess(true);
        } else {
            keepBtn.setClickable(true);
            EntrySuccess(false);
            T.showShort(baseEntity.getMsg() + "");
        }
    }

    @Override
    public void setType(BaseEntity<ProductEntryTypes> baseEntity) {
        if (baseEntity.getMsg_type() == 200) {
            // Appends without clearing, so each successful response adds to the grid.
            entryTypes.addAll(baseEntity.getData().getList());
            productTypeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showVideo() {
        // The request code is the same value that onActivityResult compares against the result
        // code.
        Intent intent = new Intent(EntryProductActivity.this, VideoShootingActivity.class);
        startActivityForResult(intent, VideoShootingActivity.VIDEO_RECORD_SUCCESS);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mPermissions;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focus on the brand field does what a click does: it hides the keyboard and opens the
        // brand picker, or shows a toast while brands are still loading.
        if (hasFocus) {
            switch (v.getId()) {
                case R.id.type_input:
                    Utils.hideInput(this, v);
                    if (brandList != null && brandList.size() != 0) {
                        Intent intent = new Intent(EntryProductActivity.this, StreamingBrandActivity.class);
                        intent.putExtra("type", 13);
                        intent.putParcelableArrayListExtra("brand", brandList);
                        startActivityForResult(intent, 13);
                    } else {
                        T.showShort(getString(R.string.updata_in));
                    }
                    break;
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the image picker branch checks the request code; the others match on the result
        // code the child activity returns.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<String> imgUrl;
            // Above API 27 the picks are kept as content Uri strings, otherwise as file paths;
            // either form becomes the image source.
            if (Build.VERSION.SDK_INT > 27) {
                List<Uri> uris = Matisse.obtainResult(data);
                imgUrl = new ArrayList<>();
                for (Uri u : uris) {
                    imgUrl.add(u.toString());
                }
            } else {
                imgUrl = Matisse.obtainPathResult(data);
            }
            for (String s : imgUrl) {
                CreatePhoto createPhoto = new CreatePhoto();
                // getImageWidthHeight returns the width at index 0 and the height at index 1.
                createPhoto.setHeight(getImageWidthHeight(s)[1]);
                createPhoto.setWidth(getImageWidthHeight(s)[0]);
                createPhoto.setImg(s);
                createPhoto.setRemark("image");
                mPhotos.add(createPhoto);
                Log.d("img_url", s);
            }
            // The tile is taken out and put back at the end if room remains, so it stays last.
            // Example: tile plus 3 photos, 2 picked gives 6 entries; removing the tile gives 5; 5
            // + 1 < 9, so the tile is added back.
            mPhotos.remove(addPhoto);
            if (mPhotos.size() >= 8)
                mPhotos.remove(addPhoto);
            if ((mPhotos.size() + 1 < optionalMax) && (!mPhotos.contains(addPhoto)))
                mPhotos.add(addPhoto);
            photoAdapter.notifyDataSetChanged();
        } else if (resultCode == 13) {
            if (!TextUtils.isEmpty(data.getStringExtra("name"))) {
                String name = data.getStringExtra("name");
                userBrand.setText(name);
                subtypeId = data.getStringExtra("type_id");
                mBrandId = data.getStringExtra("brand_id");
            } else {
                subtypeId = "";
                userBrand.setText("");
            }

        } else if (resultCode == 223) {
            // Result code 223 carries a Brand parcelable instead, read the same way.
            Brand brand = data.getParcelableExtra("brand");
            if (!TextUtils.isEmpty(brand.getName())) {
                String name = brand.getName();
                userBrand.setText(name);
                subtypeId = brand.getSubtype_id() + "";
                mBrandId = brand.getId() + "";

            } else {
                subtypeId = "";
                userBrand.setText("");
            }

        } else if (resultCode == VideoShootingActivity.VIDEO_RECORD_SUCCESS) {
            // A frame of the recorded file becomes the thumbnail. videoPath is set before
            // extraction, but the layout switches from the add button to the thumbnail only when a
            // frame was returned.
            if (data != null) {
                MediaMetadataRetriever media = new MediaMetadataRetriever();
                try {
                    media.setDataSource(data.getStringExtra("video_path"));
                    videoPath = data.getStringExtra("video_path");
                    Bitmap frameAtTime = media.getFrameAtTime();
                    if (frameAtTime != null) {
                        videoImgLayout.setVisibility(View.VISIBLE);
                        addVideo.setVisibility(View.GONE);
                        videoImg.setImageBitmap(frameAtTime);
                    }
                } finally {
                    // Release sits in finally so the retriever is freed even if setDataSource
                    // throws.
                    try {
                        media.release();
                    } catch (java.io.IOException e) {
                        e.printStackTrace();
                    }
                }

            }

        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_right:
            case R.id.keep_btn:
                // Validation stops at the first empty field and shows that field's hint as the
                // message.
                if (TextUtils.isEmpty(userBrand.getText())) {
                    T.showShort(userBrand.getHint());
                } else if (TextUtils.isEmpty(Materialbrand.getText())) {
                    T.showShort(Materialbrand.getHint());
                } else if (TextUtils.isEmpty(shoppingTime.getText())) {
                    T.showShort(shoppingTime.getHint());
                } else if (TextUtils.isEmpty(outTime.getText())) {
                    T.showShort(outTime.getHint());
                } else {
                    // The keep button stays disabled until a failure path or the save result
                    // enables it again, which blocks a second submit while uploads run.
                    showLoading();
                    keepBtn.setClickable(false);
                    List<String> imgUrl = new ArrayList<>();
                    // Only local images are uploaded; restored ones carry isUpLoad true and
                    // already hold remote URLs.
                    for (CreatePhoto createPhoto : mPhotos) {
                        if (!TextUtils.isEmpty(createPhoto.getImg()) && !createPhoto.isUpLoad())
                            imgUrl.add(createPhoto.getImg());
                    }
                    // Upload chain: photos first, through upYunComplete, which then uploads any
                    // local video; otherwise a local video alone, through upLoadViewComplete;
                    // otherwise straight to checkKeep. Each path ends in checkKeep or a failure
                    // toast.
                    if (imgUrl.size() > 0) {
                        upYunUtils = new UpYunUtils(imgUrl, this, this);
                        upYunUtils.saveFilePhotos(false);
                    } else if (!TextUtils.isEmpty(videoPath) && !videoPath.contains("http")) {//上传视频
                        upYunUtils = new UpYunUtils(imgUrl, this, this);
                        upYunUtils.setUpYunVideoCompleteListener(this);
                        upYunUtils.upLoadVideo(new File(videoPath));
                    } else {
                        checkKeep();
                    }
                }

                break;
            case R.id.video_img_layout:
                // Plays the current video, whether it is a local path or a remote URL.
                Intent intent = new Intent(EntryProductActivity.this, VideoPlayerActivity.class);
                intent.putExtra("url", videoPath);
                intent.putExtra("is_local", true);
                startActivity(intent);
                break;
            case R.id.add_video:
                mPresenter.getVideoPermissions();
                break;
            case R.id.sh_input:
                // Opens the warranty pop at the bottom and dims the background; its confirm button
                // comes back here as R.id.confirm.
                ymdInputPop.showAtLocation(toolbarTitle, Gravity.BOTTOM, 0, 0);
                ymdInputPop.backgroundAlpha(0.5f);
                break;
            case R.id.abandon:
                finish();
                break;
            case R.id.delete_video:
                addVideo.setVisibility(View.VISIBLE);
                videoImgLayout.setVisibility(View.GONE);
                // With videoPath cleared, the next save sends no video.
                videoPath = null;
                break;
            case R.id.brand_input:
                break;
            case R.id.back_ed:
                isback = true;
                failLayout.setVisibility(View.GONE);
                break;
            case R.id.next_one:
                ProductEntryType productEntryType = null;
                // Reads the selection made in the grid; if none is picked, a toast asks for one
                // and the step does not change.
                for (ProductEntryType entryType : entryTypes) {
                    if (entryType.isPick()) {
                        pickTypeId = entryType.getId()+"";
                        productEntryType = entryType;
                    }
                }
                if (productEntryType==null){
                    T.showShort("请选择产品分类");
                }else {
                    setTypeLayoutVisibility(false);
                    tip.setVisibility(View.GONE);
                    subtypeId = productEntryType.getTs_subtype_id() + "";
                    mPresenter.getBrands(subtypeId);
                    // A new type makes the earlier product name and brand id invalid, so both are
                    // cleared.
                    Materialbrand.setText("");
                    mBrandId = "";
                }
                break;
            case R.id.delete_img:
                // The tag is the adapter position set in convert. The add tile returns only when
                // its absence leaves exactly MaxImag - 2 = 7 entries, as when one photo is deleted
                // from a grid of 8 photos with no tile.
                int tag = (int) v.getTag();
                mPhotos.remove(tag);
                if (!mPhotos.contains(addPhoto)){
                    if (mPhotos.size() == MaxImag -2){
                        mPhotos.add(addPhoto);
                    }
                }
                photoAdapter.notifyDataSetChanged();
                break;
            case R.id.image:
                CreatePhoto photo = (CreatePhoto) v.getTag(R.id.img_tag);
                // Only the add tile (null image) reacts, by asking the presenter for permissions;
                // taps on real photos do nothing.
                if (photo.getImg() == null) {
                    mPresenter.getPermissions();
                }
                break;

            case R.id.time_input:
                Utils.hideInput(this, v);
                // A new date picker is built each time, and the chosen date is formatted into the
                // purchase date field.
                time = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
                time.setOnTimeSelectListener(date -> shoppingTime.setText(TimeUtils.getTimeYMd(date)));
                time.show();
                break;
            case R.id.type_input:
                Utils.hideInput(this, v);
                if (brandList != null && brandList.size() != 0) {
                    Intent intent1 = new Intent(EntryProductActivity.this, StreamingBrandActivity.class);
                    intent1.putExtra("type", 13);
                    intent1.putParcelableArrayListExtra("brand", brandList);
                    startActivityForResult(intent1, 13);
                } else {
                    T.showShort(getString(R.string.updata_in));
                }
                break;
            case R.id.confirm:
                // The product name field cannot take focus while the pop's value is handled, and
                // gets focus back once a value is accepted.
                Materialbrand.setFocusable(false);
                Utils.hideInput(this, Materialbrand);
                // The warranty pop reports the number and the unit. If the number is empty a toast
                // is shown and the pop stays open.
                timeUserInput = ymdInputPop.getUserInput();
                timeType = ymdInputPop.getUserChoose();
                if ("月".equals(timeType))
                    timeType = "个月";
                if (TextUtils.isEmpty(timeUserInput)) {
                    T.showShort("请输入保修时间");
                } else {
                    outTime.setText(timeUserInput + timeType);
                    ymdInputPop.dismiss();
                    Materialbrand.setFocusable(true);
                    Materialbrand.setFocusableInTouchMode(true);
                    Materialbrand.setClickable(true);
                }

                break;
        }


    }

    /**
     * true shows the type grid and its next button and hides the form and keep button; false does
     * the reverse.
     */
    private void setTypeLayoutVisibility(boolean visibility) {
        typeLayout.setVisibility(visibility?View.VISIBLE:View.GONE);
        nextOne.setVisibility(visibility?View.VISIBLE:View.GONE);
        entryScroll.setVisibility(!visibility?View.VISIBLE:View.GONE);
        keepBtn.setVisibility(visibility?View.GONE:View.VISIBLE);
    }

    /**
     * Builds the JSON media list and calls keepProduct. For a new product it collects the entries
     * in mPhotos with a non-empty image, which by now are uploaded URLs plus any video entry, and
     * stops with a toast if none exist. For an edit it drops empty entries, collects the rest, and
     * appends videoPath as a video entry if none is marked video. The presenter answers through
     * productKeep.
     */
    public void checkKeep() {
        List<EntryImg> Pics = new ArrayList<>();
        String toJson = "";
        if (mProduct == null && mPhotos != null && mPhotos.size() != 0) {
            for (int i = 0; i < mPhotos.size(); i++) {
                if (!TextUtils.isEmpty(mPhotos.get(i).getImg())) {
                    EntryImg entryImg = new EntryImg();
                    entryImg.setUrl(mPhotos.get(i).getImg());
                    entryImg.setRemark(mPhotos.get(i).getRemark());
                    Pics.add(entryImg);
                }
            }
            toJson = new Gson().toJson(Pics);
            Log.d("pics", toJson);
        }
        // On this early exit the loading dialog is hidden and the keep button enabled again, so
        // the user can add a photo and retry.
        if (mProduct == null && Pics.isEmpty()) {
            hideLoading();
            keepBtn.setClickable(true);
            T.showShort(getString(R.string.upload_least_picture));
            return;

        }
        if (mProduct != null && mPhotos != null && mPhotos.size() != 0) {
            Pics.clear();
            for (int i = 0; i < mPhotos.size(); i++) {
                if (TextUtils.isEmpty(mPhotos.get(i).getImg()) && mPhotos.size() > 0) {
                    if (mPhotos.get(i) != addPhoto)
                        mPhotos.get(i).setImg(mPhotos.get(0).getImg());
                    mPhotos.remove(i);
                }

            }
            for (CreatePhoto mPhoto : mPhotos) {
                if (!TextUtils.isEmpty(mPhoto.getImg())) {
                    EntryImg entryImg = new EntryImg();
                    entryImg.setUrl(mPhoto.getImg());
                    entryImg.setRemark(mPhoto.getRemark());
                    Pics.add(entryImg);
                }
            }
            // videoPath is appended only if no entry is already marked video, so a video added to
            // mPhotos by the upload callbacks is not listed twice.
            boolean video = false;
            if (!TextUtils.isEmpty(videoPath)) {
                for (EntryImg pic1 : Pics) {
                    if ("video".equals(pic1.getRemark())){
                        video = true;
                        break;
                    }
                }
                if (!video) {
                    EntryImg entryImg = new EntryImg();
                    entryImg.setUrl(videoPath);
                    entryImg.setRemark("video");
                    Pics.add(entryImg);
                }
            }
            toJson = new Gson().toJson(Pics);
            Log.d("pics", toJson);
        }
        // The display unit "个月" is sent as "月", and mProduct is passed along, which is null for a
        // new entry.
        mPresenter.keepProduct(mUser.getToken(),
                pickTypeId,
                mBrandId,
                Materialbrand.getText().toString(),
                shoppingTime.getText().toString(),
                timeUserInput,
                timeType.equals("个月")?"月":timeType,
                toJson,
                mProduct);
    }

    /**
     * Photo upload callback; a null list means the upload failed. For a new product mPhotos is
     * replaced by the uploaded URLs. For an edit, only entries already holding remote URLs are
     * kept and the new URLs are appended. Next, a local video is uploaded; a remote video is
     * instead added as a video entry before checkKeep.
     */
    @Override
    public void upYunComplete(List<String> upYunUrl) {
        if (upYunUrl != null) {
            if (mProduct == null) {
                mPhotos.clear();
            } else {
                // The add tile is removed first because its image is null and the loop below calls
                // contains on each image.
                mPhotos.remove(addPhoto);
                List<CreatePhoto> tem = new ArrayList<>();
                for (int i = 0; i < mPhotos.size(); i++) {
                    if (mPhotos.get(i).getImg().contains("http"))
                        tem.add(mPhotos.get(i));
                }
                mPhotos.clear();
                mPhotos.addAll(tem);
            }

            for (int i = 0; i < upYunUrl.size(); i++) {
                CreatePhoto ePhoto = new CreatePhoto();
                ePhoto.setImg(upYunUrl.get(i));
                ePhoto.setRemark("image");
                mPhotos.add(ePhoto);
            }
            Log.d("图片上传回调", mPhotos.toString());
            // The same uploader is reused for the video, so its callback leads to
            // upLoadViewComplete and then checkKeep.
            if (!TextUtils.isEmpty(videoPath)&&!videoPath.contains("http")) {
                if (upYunUtils != null) {
                    upYunUtils.setUpYunVideoCompleteListener(this);
                    upYunUtils.upLoadVideo(new File(videoPath));
                }
            }else{
                if (videoPath != null && videoPath.contains("http")) {
                    CreatePhoto eCreatePhoto = new CreatePhoto();
                    eCreatePhoto.setImg(videoPath);
                    eCreatePhoto.setRemark("video");
                    mPhotos.add(eCreatePhoto);
                }
                checkKeep();
            }
        } else {
            // On failure the save ends and the keep button is enabled again for a retry.
            hideLoading();
            T.showShort(getString(R.string.Image_upload_failed));
            keepBtn.setClickable(true);

        }
    }

    @Override
    public void upLoadViewComplete(String upYunVideoUrl) {
        if (upYunVideoUrl != null) {
            mVideoUrl = upYunVideoUrl;
            CreatePhoto eCreatePhoto = new CreatePhoto();
            eCreatePhoto.setImg(upYunVideoUrl);
            eCreatePhoto.setRemark("video");
            mPhotos.add(eCreatePhoto);
            checkKeep();
        } else {
            hideLoading();
            T.showShort("视频上传失败");
            keepBtn.setClickable(true);
        }
    }

    /**
     * On success sets result 220 for the caller and shows the saved pop; after 3000 ms it opens
     * MyProductListActivity, closes the pop and finishes. The no-argument Handler posts to the
     * looper of the calling thread.
     */
    public void EntrySuccess(boolean state) {
        Handler handler = new Handler();
        if (state) {
            setResult(220);
            toolbarTitle.setText(R.string.saved_successfully);
            handler.postDelayed(() -> {
                startActivity(new Intent(EntryProductActivity.this, MyProductListActivity.class));
                savePop.dismiss();
                finish();
            }, 3000);
            savePop.showAtLocation(toolbarTitle, Gravity.CENTER, 0, 0);

        } else {
            keepBtn.setClickable(true);
        }
    }


    @Override
    protected void onDestroy() {
        // Dismisses the leave prompt so its popup is not left showing once the activity is gone.
        super.onDestroy();
        if (promptPopView != null) {
            promptPopView.dismiss();
        }
    }

    /**
     * For a new entry, back from the form returns to the type grid. Back from the grid leaves at
     * once if nothing was entered and otherwise shows the leave prompt. When editing, back leaves
     * directly.
     */
    @Override
    public void onBackPressed() {
        if (mProduct == null) {
            if (entryScroll.getVisibility()==View.VISIBLE) {
                setTypeLayoutVisibility(true);
                tip.setVisibility(View.VISIBLE);
            }else {
                if (IsUserInputMsg()) {
                    super.onBackPressed();
                } else {
                    promptPopView.showAtLocation(toolbarTitle, Gravity.CENTER, 0, 0);
                    promptPopView.backgroundAlpha(0.5f);
                }
            }

        } else {
            super.onBackPressed();
        }
    }

    /**
     * Returns true only when nothing is entered: no uploaded URLs, no photos beyond the add tile,
     * no properties, no brands object, and both text fields empty.
     */
    public boolean IsUserInputMsg() {
        if ((up_url == null || up_url.isEmpty()) && (mPhotos.size() <= 0 || (mPhotos.size() == 1 && mPhotos.contains(addPhoto))) && mProperties.size() <= 0 && mBrands == null && "".equals(Materialbrand.getText().toString()) && "".equals(userBrand.getText().toString())) {
            return true;
        }
        return false;
    }

    /**
     * Reads image dimensions through ImageUtils; the result holds the width at index 0 and the
     * height at index 1.
     */
    public int[] getImageWidthHeight(String path) {
        return ImageUtils.getImageWidthHeight(this, path);
    }


}
