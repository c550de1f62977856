/*
 * Runs a form for entering a new product or editing the one passed in the "product" extra. The
 * user picks a subtype, then a brand, fills in property rows built from the subtype, and attaches
 * images, each with a type label. entryAdds backs the photo adapter and holds addPlaceholder, the
 * add tile, at its end while there is room. Saving uploads new local images first; the upload
 * callback showImages fills entryImages and calls submitEntry. submitEntry sends JSON through the
 * presenter, and the reply arrives in showKeepResult. The subtype and brand pickers are separate
 * activities whose results return through onActivityResult.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.brisario.brisario.R;
import com.brisario.brisario.R2;
import com.brisario.brisario.app.XfbApplication;
import com.brisario.brisario.app.utils.DateUtils;
import com.brisario.brisario.app.utils.ImageUploader;
import com.brisario.brisario.app.utils.KeyboardUtils;
import com.brisario.brisario.app.utils.MatisseImageEngine;
import com.brisario.brisario.app.utils.ToastUtils;
import com.brisario.brisario.di.component.ActivityComponent3;
import com.brisario.brisario.di.module.ActivityModule;
import com.brisario.brisario.feature.contract.EntryProductView;
import com.brisario.brisario.feature.ui.adapter.EntryPhotoAdapter;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Brand;
import com.brisario.brisario.mvp.model.entity.Brands;
import com.brisario.brisario.mvp.model.entity.Classification;
import com.brisario.brisario.mvp.model.entity.ClassificationItem;
import com.brisario.brisario.mvp.model.entity.EntryAdd;
import com.brisario.brisario.mvp.model.entity.EntryImg;
import com.brisario.brisario.mvp.model.entity.Pic;
import com.brisario.brisario.mvp.model.entity.Product;
import com.brisario.brisario.mvp.model.entity.ProductKeep;
import com.brisario.brisario.mvp.model.entity.Propertie;
import com.brisario.brisario.mvp.model.entity.Properties;
import com.brisario.brisario.mvp.model.entity.PropertiesUserJson;
import com.brisario.brisario.mvp.model.entity.SubType;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.EntryProductPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.widget.MyProgressDialog;
import com.brisario.brisario.mvp.ui.widget.RadioWindowHelper;
import com.brisario.brisario.mvp.ui.widget.RecyclerViewNoBugLinearLayoutManager;
import com.brisario.brisario.mvp.ui.widget.pop.CharacterPickerWindow;
import com.brisario.brisario.mvp.ui.widget.pop.ProductSavePop;
import com.brisario.brisario.mvp.ui.widget.pop.PromptPopView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.litepal.crud.DataSupport;

public class EntryProductActivity extends BaseXfbActivity<EntryProductPresenter>
        implements EntryProductView, View.OnFocusChangeListener, View.OnClickListener, ImageUploader.UploadCallback {
    /**
     * Image paths of the pictures already on the product being edited. Delete removes from it and
     * isDraftEmpty reads it; the save handler uses its own local list of new images instead.
     */
    private List<String> photoPaths;
    private UserLite user;
    private MyProgressDialog progressDialog;
    private Classification classification;
    /**
     * Brands for the current subtype, refilled by showBrands. While it is empty the brand picker
     * will not open and a toast asks for a subtype first.
     */
    private ArrayList<Brand> brandList;
    /**
     * Ids kept as strings for saveProduct. They are set from the product in edit mode and replaced
     * by the subtype and brand picker results.
     */
    private String typeId, subTypeId, brandId;
    private EntryPhotoAdapter photoAdapter;
    /**
     * Image records sent to the server. In edit mode they start as the product's pictures, and
     * showImages replaces them with one record per uploaded URL. submitEntry then merges them with
     * entryAdds.
     */
    private List<EntryImg> entryImages;
    /**
     * Adapter data for PhotoList: one EntryAdd per image, plus addPlaceholder as the last entry
     * while fewer than nine images are shown.
     */
    private List<EntryAdd> entryAdds;
    private PromptPopView promptPop;
    private Product product;
    /**
     * Set by the back_ed handler so that the next focus gain of the type field is ignored once,
     * instead of reopening the subtype picker as the form is shown again.
     */
    private boolean skipTypeFocus;
    /**
     * Labels offered when retagging an image. The type_users handler maps them to explain codes:
     * large 2, main 1, spread 3, surface 4.
     */
    private List<String> typeOptions = Arrays.asList(
            XfbApplication.getInstance().getString(com.brisario.brisario.R.string.entry_large_atlas),
            XfbApplication.getInstance().getString(com.brisario.brisario.R.string.entry_main_atlas),
            XfbApplication.getInstance().getString(com.brisario.brisario.R.string.entry_spread_atlas),
            XfbApplication.getInstance().getString(com.brisario.brisario.R.string.entry_surface));
    private Properties properties;
    private CharacterPickerWindow picker;
    private Brands brands;
    /**
     * The add tile in the photo list. It is found and removed by identity through contains and
     * remove, so this one instance must be reused and never replaced.
     */
    private EntryAdd addPlaceholder = new EntryAdd();
    private ProductSavePop savePop;
    private RxPermissions rxPermissions;

    private static final int MAX_PHOTOS = 9; // 上传图片的最多张数
    /**
     * Upper bound used by openImagePicker to work out how many more images may be chosen.
     */
    private int maxPhotoCount = 9;
    @BindView(R2.id.entry_scroll)
    NestedScrollView entryScroll;
    @BindView(R2.id.type)
    EditText type;
    @BindView(R2.id.entry_btn)
    Button entryBtn;
    @BindView(R2.id.keep_btn)
    Button keepBtn;
    @BindView(R2.id.PhotoList)
    RecyclerView PhotoList;
    @BindView(R2.id.abandon)
    TextView abandon;
    @BindView(R2.id.properties_layout)
    LinearLayout propertiesLayout;
    @BindView(R2.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R2.id.explain)
    TextView explain;
    @BindView(R2.id.explain_layout)
    RelativeLayout explainLayout;
    @BindView(R2.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R2.id.Materialbrand)
    EditText Materialbrand;
    @BindView(R2.id.back_ed)
    Button backEd;
    @BindView(R2.id.fail_layout)
    LinearLayout failLayout;
    @BindView(R2.id.brand_type_layout)
    LinearLayout brandTypeLayout;
    @BindView(R2.id.information)
    TextView information;

    @Override
    public void launchActivity(android.content.Intent intent) {
        com.jess.arms.d.f_2.a(intent);
    }

    /**
     * progressDialog is created in initViews, so loading can only be shown after that has run.
     */
    @Override
    public void showLoading() {
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        progressDialog.dismiss();
    }

    /**
     * Creates the RxPermissions instance returned by getRxPermissions, then builds the activity
     * component and injects this activity into it.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        rxPermissions = new RxPermissions(this);
        ActivityComponent3.ActivityComponentBuilder builder = ActivityComponent3.builder();
        builder.appComponent(appComponent);
        builder.activityModule(new ActivityModule(this));
        builder.build().inject(this);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    /**
     * Upload callback: a null list means the upload failed. In that case the dialog is closed and
     * keepBtn, disabled when saving started, is made clickable again. Otherwise entryImages is
     * rebuilt with one record per uploaded URL, in the order returned, before submitting.
     */
    @Override
    public void showImages(List<String> finalImages) {
        if (finalImages != null) {
            entryImages.clear();
            for (int j = 0; j < finalImages.size(); j++) {
                EntryImg img = new EntryImg();
                img.setImg(finalImages.get(j));
                entryImages.add(img);
            }
            submitEntry();
        } else {
            hideLoading();
            ToastUtils.showShort(getString(com.brisario.brisario.R.string.upload_image_failed));
            keepBtn.setClickable(true);
        }
    }

    /**
     * A msg_type of 200 replaces the brand list in place. Any other status shows the server
     * message and keeps the old list.
     */
    @Override
    public void showBrands(BaseEntity<Brands> baseEntity) {
        int statusCode = baseEntity.getMsg_type();
        if (statusCode == 200) {
            brandList.clear();
            brandList.addAll(baseEntity.getData());
        } else {
            ToastUtils.showShort("" + baseEntity.getMsg());
        }

    }

    /**
     * Only the failure path re-enables keepBtn, so a successful save keeps the button blocked
     * until the activity finishes.
     */
    @Override
    public void showKeepResult(BaseEntity<ProductKeep> baseEntity) {
        int statusCode = baseEntity.getMsg_type();
        if (statusCode == 200) {
            showSaveResult(true);
        } else {
            keepBtn.setClickable(true);
            showSaveResult(false);
            ToastUtils.showShort("" + baseEntity.getMsg());
        }
    }

    /**
     * Rebuilds the property rows from the server list. Each row is tagged with the same Propertie
     * object that goes into this.properties, so values written through the tags by
     * collectPropertyInputs and the pickers land in the list submitEntry serializes.
     */
    @Override
    public void showProperties(Properties properties) {
        this.properties.clear();
        propertiesLayout.removeAllViews();
        addPropertyViews(properties);
        this.properties.addAll(properties);
    }

    /**
     * With status 200, keeps only the classification items whose name contains one of three
     * resource strings. It also strips subtypes named entry_surface before storing the result,
     * which is what the subtype picker later receives.
     */
    @Override
    public void showClassification(Classification classification) {
        int statusCode = classification.getMsg_type();
        if (statusCode == 200) {
            List<ClassificationItem> deletes = new ArrayList<>();
            for (ClassificationItem cl:classification.getData()){
                if (cl.getName().contains(getString(com.brisario.brisario.R.string.accessories)) || cl.getName().contains(getString(com.brisario.brisario.R.string.specialty)) || cl.getName().contains(getString(com.brisario.brisario.R.string.text))) {
                } else {
                    deletes.add(cl);
                }
            }
            // Removal happens after the loop, so the list is not changed while it is being
            // iterated.
            classification.getData().removeAll(deletes);
            for (int q = 0; q < classification.getData().size(); q++) {
                ClassificationItem classificationItem = classification.getData().get(q);
                for (int t = 0; t < classificationItem.getSub_type().size(); t++) {
                    if (getString(com.brisario.brisario.R.string.entry_surface).equals(classificationItem.getSub_type().get(t).getName())) {
                        classificationItem.getSub_type().remove(classificationItem.getSub_type().get(t));
                    }

                }
            }
            this.classification = classification;
        } else {
            ToastUtils.showShort("" + classification.getMsg());
        }
    }

    /**
     * Adds one row per property. Rows for "select" and "date" show types cannot be typed into and
     * open a picker on click or focus. Other show types get a free-text hint and their enter arrow
     * is hidden. In edit mode, a row whose id matches a product property with a non-empty value is
     * prefilled and disabled.
     */
    public void addPropertyViews(List<Propertie> ps) {
        for (Propertie p : ps) {
            View propertyView = LayoutInflater.from(this).inflate(com.brisario.brisario.R.layout.part_properties_layout_include, null);
            TextView title = propertyView.findViewById(R.id.title);
            EditText value = propertyView.findViewById(R.id.value);
            title.setText(p.getName());
            // The Propertie tag is how showPropertyPicker and collectPropertyInputs find which
            // property a field belongs to.
            value.setTag(p);
            if ("select".equals(p.getShow_type()) || "date".equals(p.getShow_type())) {
                value.setOnClickListener(this);
                value.setFocusableInTouchMode(false);
                value.setOnFocusChangeListener(this);
                value.setHint(com.brisario.brisario.R.string.select_text);
                value.setInputType(InputType.TYPE_NULL);
            } else {
                propertyView.findViewById(com.brisario.brisario.R.id.part_enter).setVisibility(View.INVISIBLE);
                value.setHint(com.brisario.brisario.R.string.enter_text);
            }
            if (product != null) {
                List<Propertie> pro = product.getProperty();
                for (Propertie p1 : pro) {
                    if (p.getId() == p1.getId()) {
                        if (!TextUtils.isEmpty(p1.getPivot().getProperty_value())) {
                            value.setText(p1.getPivot().getProperty_value());
                            value.setEnabled(false);
                        }
                    }
                }
            }
            propertiesLayout.addView(propertyView);
        }
    }

    /**
     * Loads the first stored user, whose token is sent with every save. A missing "product" extra
     * leaves product null, which puts the whole activity in new-entry mode. initViews reads
     * product, photoPaths and properties, so they must be set before it runs.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        user = DataSupport.findFirst(UserLite.class);
        product = getIntent().getParcelableExtra("product");
        getIntent().getIntExtra("FROM", 0);
        photoPaths = new ArrayList<>();
        properties = new Properties();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.brisario.brisario.R.layout.activity_entry_product;
    }

    /**
     * Views are bound before initViews because initViews uses the bound fields right away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * Creates the dialogs and lists, starts loading the classification and wires the listeners. In
     * edit mode it also prefills the form from product.
     */
    public void initViews() {
        progressDialog = new MyProgressDialog(this, getString(com.brisario.brisario.R.string.progress_dialog_content_submitting));
        brandList = new ArrayList<>();
        // Until showClassification stores a result, taps on the type field only show a toast.
        mPresenter.loadClassification();
        backEd.setOnClickListener(this);
        type.setOnFocusChangeListener(this);
        Materialbrand.setInputType(InputType.TYPE_NULL);
        type.setInputType(InputType.TYPE_NULL);
        toolbarRight.setText(com.brisario.brisario.R.string.menu_draft);
        toolbarRight.setTextColor(getResources().getColor(com.brisario.brisario.R.color.base_grass_green));
        toolbarRight.setOnClickListener(this);
        abandon.setOnClickListener(this);
        Materialbrand.setOnFocusChangeListener(this);
        keepBtn.setOnClickListener(this);
        type.setOnClickListener(this);
        entryBtn.setOnClickListener(this);
        Materialbrand.setOnClickListener(this);
        Materialbrand.setInputType(InputType.TYPE_NULL);
        information.setOnClickListener(this);
        this.addPlaceholder.setAdd(true);
        entryImages = new ArrayList<>();
        entryAdds = new ArrayList<>();
        promptPop = new PromptPopView(this);
        savePop = new ProductSavePop(this, EntryProductActivity.this);
        promptPop.setPromptText(
                getString(com.brisario.brisario.R.string.prompt_exit1),
                getString(com.brisario.brisario.R.string.know),
                getString(com.brisario.brisario.R.string.cancel2));
        // In the exit prompt, "abandon" only closes the prompt and "know" closes the activity,
        // discarding the form.
        promptPop.setOnButtonClick(v -> {
            switch (v.getId()) {
                case com.brisario.brisario.R.id.abandon:
                    promptPop.dismiss();
                    break;
                case com.brisario.brisario.R.id.know:
                    finish();
                    break;
            }
        });
        PhotoList.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        photoAdapter = new EntryPhotoAdapter(this, com.brisario.brisario.R.layout.part_image_layout, entryAdds, this);
        PhotoList.setAdapter(photoAdapter);
        // Edit mode skips the explain screen and shows the form filled from the product's brand,
        // subtype, properties and pictures.
        if (product != null) {
            explainLayout.setVisibility(View.GONE);
            entryScroll.setVisibility(View.VISIBLE);
            if (product.getBrand() != null) {
                if (product.getBrand().getName() != null) {
                    brandId = product.getBrand().getId() + "";
                    Materialbrand.setText(product.getBrand().getName());
                }
            }
            if (product.getSubtype() != null) {
                if (product.getSubtype().getName() != null) {
                    type.setText(product.getSubtype().getName());
                }
            }
            if (product.getType_id() != 0) {
                typeId = product.getType_id() + "";

            }
            // A non-zero subtype id triggers a property reload. Brands are requested only when the
            // product carries no properties.
            if (product.getSubtype_id() != 0) {

                subTypeId = product.getSubtype_id() + "";
                mPresenter.loadProperties(subTypeId);
                if (product.getProperty() == null || product.getProperty().size() == 0) {
                    mPresenter.loadBrands(subTypeId, 0);
                }

            }

            // The product's own properties are shown at once. showProperties clears and rebuilds
            // these rows when the server list arrives.
            if (product.getProperty() != null && product.getProperty().size() > 0) {
                properties.addAll(product.getProperty());
                addPropertyViews(properties);
            }
            // Each existing picture becomes a tile and a record. The pic_explain code picks the
            // label: 1 main, 2 large, 3 spread, 4 surface. Any other code leaves the label unset.
            if (product.getPic() != null) {
                for (Pic pic : product.getPic()) {
                    EntryAdd entryAdd = new EntryAdd();
                    entryAdd.setHeight(pic.getHeight());
                    entryAdd.setWidth(pic.getWidth());
                    entryAdd.setImg_url(pic.getPic());
                    photoPaths.add(pic.getPic());
                    entryAdd.setService_type(pic.getPic_explain());
                    entryAdd.setExplain(pic.getPic_explain());
                    switch (pic.getPic_explain()) {
                        case 1:
                            entryAdd.setType(getString(com.brisario.brisario.R.string.entry_main_atlas));
                            break;
                        case 2:
                            entryAdd.setType(getString(com.brisario.brisario.R.string.entry_large_atlas));
                            break;
                        case 3:
                            entryAdd.setType(getString(com.brisario.brisario.R.string.entry_spread_atlas));
                            break;
                        case 4:
                            entryAdd.setType(getString(com.brisario.brisario.R.string.entry_surface));
                            break;
                    }
                    entryAdds.add(entryAdd);
                    EntryImg img = new EntryImg();
                    img.setHeight(pic.getHeight());
                    img.setWidth(pic.getWidth());
                    img.setExplain(pic.getPic_explain());
                    entryImages.add(img);
                }
            }
            // Appended after the pictures so the add tile sits last.
            entryAdds.add(addPlaceholder);
            updateKeepButtonMargin();
        } else {
            entryAdds.add(addPlaceholder);
            entryScroll.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Margins are in pixels. Example: one image plus the placeholder (size 2) with the properties
     * layout GONE gives a 600 top margin. Three or more entries, or visible properties, give 100
     * on all sides.
     */
    public void updateKeepButtonMargin() {
        LinearLayout.LayoutParams keepBtnParams = new LinearLayout.LayoutParams(keepBtn.getLayoutParams());
        if (entryAdds.size() < 3 && propertiesLayout.getVisibility() == View.GONE) {
            keepBtnParams.setMargins(100, 600, 100, 100);
        } else {
            keepBtnParams.setMargins(100, 100, 100, 100);
        }
        keepBtn.setLayoutParams(keepBtnParams);
    }

    /**
     * Central click handler for the form fields, the photo tiles and the property rows registered
     * with this listener.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R2.id.abandon:
                finish();
                break;
            case R2.id.entry_btn:
                entryScroll.setVisibility(View.VISIBLE);
                explainLayout.setVisibility(View.GONE);
                break;
            case R2.id.data:
                mPresenter.loadDraft();
                break;
            // The brand picker needs brands for a subtype. It is launched with type 13 and request
            // code 13, and its answer is read in the resultCode 13 branch of onActivityResult.
            case R2.id.Materialbrand: {
                KeyboardUtils.hideSoftInput(this, view);
                if (brandList == null || brandList.size() == 0) {
                    ToastUtils.showShort(getString(com.brisario.brisario.R.string.toast_a_subtype));
                    return;
                }
                Intent intent = new Intent(EntryProductActivity.this, StreamingBrandActivity.class);
                intent.putExtra("type", 13);
                intent.putParcelableArrayListExtra("brand", brandList);
                startActivityForResult(intent, 13);
            }
            break;
            // The tag is the tapped tile's EntryAdd. The placeholder is re-added first when the
            // list was full. Example: nine images and no placeholder gives size 9, which is under
            // 10, so the placeholder is appended, and removing the image leaves eight images plus
            // the placeholder.
            case R2.id.delete_photo: {
                if (entryAdds.size() < MAX_PHOTOS + 1 && !entryAdds.contains(addPlaceholder)) {
                    entryAdds.add(addPlaceholder);
                }
                EntryAdd a = (EntryAdd) view.getTag();
                entryAdds.remove(a);
                // In edit mode the uploaded record with the same URL is also dropped, so the
                // deleted picture is not sent again.
                if (product != null) {
                    for (int i = 0; i < entryImages.size(); i++) {
                        if (a.getImg_url() != null && a.getImg_url().equals(entryImages.get(i).getImg())) {
                            entryImages.remove(i);
                        }
                    }
                }
                photoPaths.remove(a.getImg_url());
                photoAdapter.removeItem(a.getPosition());
                // Rows after the removed one are rebound so that their positions stay correct.
                // This is skipped when the removed row was the last one.
                if (entryAdds.size() != a.getPosition()) {
                    photoAdapter.notifyItemRangeChanged(a.getPosition(), (entryAdds.size() - a.getPosition()));
                }
            }
            break;
            // The tapped image's path, img_url for existing pictures or bitmap for new ones, is
            // kept as a key. The label callback then finds every tile with that path, sets its
            // label and explain code, and redraws it. Example: choosing the large-atlas label sets
            // explain 2.
            case R2.id.type_users: {
                selectedImagePath = "";
                EntryAdd a = (EntryAdd) view.getTag();
                if (a.getImg_url() != null) {
                    selectedImagePath = a.getImg_url();
                } else if (a.getBitmap() != null) {
                    selectedImagePath = a.getBitmap();
                }
                RadioWindowHelper h = new RadioWindowHelper();
                CharacterPickerWindow window = h.create(this, typeOptions, v -> {
                    for (EntryAdd ad : entryAdds) {
                        String path = null;
                        if (ad.getImg_url() != null) {
                            path = ad.getImg_url();
                        } else if (ad.getBitmap() != null) {
                            path = ad.getBitmap();
                        }
                        if (selectedImagePath.equals(path)) {
                            ad.setType((String) v);
                            if (getString(com.brisario.brisario.R.string.entry_large_atlas).equals(v)) {
                                ad.setExplain(2);
                            } else if (getString(com.brisario.brisario.R.string.entry_main_atlas).equals(v)) {
                                ad.setExplain(1);
                            } else if (getString(com.brisario.brisario.R.string.entry_spread_atlas).equals(v)) {
                                ad.setExplain(3);
                            } else if (getString(com.brisario.brisario.R.string.entry_surface).equals(v)) {
                                ad.setExplain(4);
                            }
                            photoAdapter.notifyItemChanged(ad.getPosition());
                        }
                    }
                });
                window.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                window.setBackgroundAlpha(0.3f);
            }
            break;
            // Saving needs a chosen subtype. keepBtn is disabled until a result or failure so that
            // repeated taps cannot start a second save. Only tiles with a local bitmap are
            // collected for upload.
            case R2.id.toolbar_right:
            case R2.id.keep_btn: {
                if (TextUtils.isEmpty(type.getText().toString())) {
                    ToastUtils.showShort(getString(com.brisario.brisario.R.string.toast_a_classification));
                    return;
                }
                showLoading();
                keepBtn.setClickable(false);
                List<String> photoPaths = new ArrayList<>();
                for (EntryAdd a : entryAdds) {
                    if (a.getBitmap() != null && !"".equals(a.getBitmap())) {
                        photoPaths.add(a.getBitmap());
                    }
                }
                // A new product must have at least one new image. An edited product may be saved
                // with no new images, and then it goes straight to submitEntry.
                if (product == null && photoPaths.size() <= 0) {
                    hideLoading();
                    keepBtn.setClickable(true);
                    ToastUtils.showShort(getString(com.brisario.brisario.R.string.toast_a_image));
                    return;
                }
                if (photoPaths.size() > 0) {
                    // Upload results come back through showImages, which continues with
                    // submitEntry.
                    ImageUploader compress = new ImageUploader(photoPaths, this, this);
                    compress.upload(false);
                } else {
                    submitEntry();
                }
            }
            break;
            case R2.id.value: {
                showPropertyPicker(view);
            }
            break;
            // Leaves the failure screen and shows the form again. The flag stops the type field's
            // next focus from opening the subtype picker.
            case R2.id.back_ed: {
                skipTypeFocus = true;
                failLayout.setVisibility(View.GONE);
                explainLayout.setVisibility(View.GONE);
                entryScroll.setVisibility(View.VISIBLE);

            }
            break;
            // Opens the subtype picker with the stored classification. Its answer comes back
            // through the result-code 108 branch.
            case R2.id.type:
                if (classification != null) {
                    Intent typeIntent = new Intent(EntryProductActivity.this, StreamingBrandActivity.class);
                    typeIntent.putExtra("types", classification);
                    startActivityForResult(typeIntent, 108);
                } else {
                    ToastUtils.showShort(getString(com.brisario.brisario.R.string.toast_classification));
                }
                break;
        }
    }

    /**
     * Mirrors the click handling, so moving focus into the type, brand or a property field opens
     * the same picker as tapping it.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R2.id.value:
                if (hasFocus) {
                    showPropertyPicker(v);
                }
                break;
            case R2.id.type:
                if (hasFocus) {
                    if (skipTypeFocus) {
                        skipTypeFocus = false;
                        return;
                    }
                    if (classification != null) {
                        Intent it = new Intent(EntryProductActivity.this, StreamingBrandActivity.class);
                        it.putExtra("types", classification);
                        startActivityForResult(it, 108);
                    } else {
                        ToastUtils.showShort(getString(com.brisario.brisario.R.string.toast_classification_1));
                    }
                }
                break;
            case R2.id.Materialbrand:
                if (hasFocus) {
                    KeyboardUtils.hideSoftInput(this, v);
                    if (brandList == null || brandList.size() == 0) {
                        ToastUtils.showShort(getString(com.brisario.brisario.R.string.toast_a_subtype));
                        return;
                    }
                    Intent intent = new Intent(EntryProductActivity.this, StreamingBrandActivity.class);
                    intent.putExtra("type", 13);
                    intent.putParcelableArrayListExtra("brand", brandList);
                    startActivityForResult(intent, 13);
                }
                break;
        }
    }

    /**
     * Typed values are collected first so they are not lost while a picker is open. For "select",
     * the values string is split on "|||" and empty pieces are dropped. Example: "a|||b||||||c"
     * splits to a, b, "", c and offers a, b, c. The chosen text is written to the matching
     * property and to the field.
     */
    private void showPropertyPicker(View v) {
        collectPropertyInputs();
        EditText editText = (EditText) v;
        Propertie p = (Propertie) v.getTag();
        if (p.getShow_type().equals("select")) {
            KeyboardUtils.hideSoftInput(this, v);
            String[] valueStrings = p.getValues().split("\\|\\|\\|");
            List<String> list = new ArrayList<>();
            for (String s : valueStrings) {
                if (!"".equals(s) && s != null) {
                    list.add(s);
                }
            }
            RadioWindowHelper h = new RadioWindowHelper();
            picker = h.create(this, list, selected -> {
                for (Propertie pro : properties) {
                    if (p.getId() == pro.getId()) {
                        pro.setUser_input((String) selected);
                        editText.setText((String) selected);
                    }
                }
            });
            picker.showAtLocation(v, Gravity.BOTTOM, 0, 0);
            picker.setBackgroundAlpha(0.3f);
        } else if (p.getShow_type().equals("date")) {
            KeyboardUtils.hideSoftInput(this, v);
            // Date fields use a year-month-day picker. The chosen date is stored in the text form
            // returned by DateUtils.formatDate.
            TimePickerView pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
            pvTime.q(date -> {
                for (Propertie pro : properties) {
                    if (p.getId() == pro.getId()) {
                        pro.setUser_input(DateUtils.formatDate(date));
                        editText.setText(DateUtils.formatDate(date));
                    }
                }
            });
            pvTime.p();
        }
    }

    /**
     * Success sets result 220, shows savePop and, 3000 ms later, opens MyProductListActivity and
     * closes this screen. Failure shows failLayout with a retry path through back_ed. Both
     * outcomes hide the form and the explain screen.
     */
    public void showSaveResult(boolean ok) {
        if (ok) {
            setResult(220);
            toolbarTitle.setText(com.brisario.brisario.R.string.entry_result_success);
            new Handler().postDelayed(() -> {
                startActivity(new Intent(EntryProductActivity.this, MyProductListActivity.class));
                savePop.dismiss();
                finish();
            }, 3000);
            savePop.showAtLocation(toolbarTitle, Gravity.CENTER, 0, 0);
        } else {
            toolbarTitle.setText(com.brisario.brisario.R.string.entry_result_failure);
            savePop.setContent(getString(com.brisario.brisario.R.string.entry_result_failure));
            failLayout.setVisibility(View.VISIBLE);
        }
        explainLayout.setVisibility(View.GONE);
        entryScroll.setVisibility(View.GONE);
    }

    /**
     * The count includes the placeholder. Example: three images plus the placeholder give 9 - 4 =
     * 5 more images. A result of zero or less is raised to 1. The 23 passed at the end is the
     * request code that onActivityResult matches for chosen images.
     */
    @Override
    public void openImagePicker() {
        int maxSelectable = maxPhotoCount - entryAdds.size();
        int selectionLimit = maxSelectable <= 0 ? 1 : maxSelectable;
        SelectionCreator options = Matisse.from(this)
                .choose(MimeType.j(), false)
                .d(true)
                .b(true)
                .captureStrategy(new CaptureStrategy(true, "com.brisario.brisario.fileprovider"))
                .h(selectionLimit)
                .j(com.brisario.brisario.R.style.Matisse_Dracula)
                .i(1)
                .thumbnailScale(0.85F)
                .imageEngine(new MatisseImageEngine());
        options.e(23);
    }

    /**
     * Asks for confirmation before leaving when the form holds any input. Otherwise leaves
     * normally.
     */
    @Override
    public void onBackPressed() {
        if (!isDraftEmpty()) {
            promptPop.showAtLocation(toolbarTitle, Gravity.CENTER, 0, 0);
            promptPop.setBackgroundAlpha(0.5f);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * True only when there are no existing pictures, the photo list is empty or holds just the
     * placeholder, there are no properties and both the brand and type fields are empty.
     */
    public boolean isDraftEmpty() {
        return ((photoPaths == null || photoPaths.isEmpty())
                && (entryAdds.isEmpty() || (entryAdds.size() == 1 && entryAdds.contains(addPlaceholder)))
                && properties.size() <= 0 && brands == null
                && "".equals(Materialbrand.getText().toString())
                && "".equals(type.getText().toString()));
    }

    /**
     * Copies each visible, non-empty property field into its tagged Propertie. Empty fields keep
     * their earlier user_input.
     */
    public void collectPropertyInputs() {
        for (int i = 0; i < propertiesLayout.getChildCount(); i++) {
            View v1 = propertiesLayout.getChildAt(i);
            EditText edit = v1.findViewById(R.id.value);
            if (edit != null && edit.getText() != null && !"".equals(edit.getText().toString()) && edit.getVisibility() == View.VISIBLE) {
                Propertie pp = (Propertie) edit.getTag();
                pp.setUser_input(edit.getText().toString());
            }
        }
    }

    /**
     * Builds the image JSON, property JSON and the two extracted values, then calls saveProduct.
     * In new-entry mode it stops with a toast when there are no image records.
     */
    public void submitEntry() {
        collectPropertyInputs();
        String infoData = null;
        String parametersData = "";
        String pt = null, classification = null;
        String imageData = "";
        // New-entry mode assumes that uploaded record i belongs to tile i. That holds because
        // entryAdds then holds only new images in order, followed by the placeholder, which has no
        // bitmap and is skipped.
        if (product == null && entryImages != null && entryImages.size() != 0 && entryAdds.size() != 0) {
            for (int i = 0; i < entryAdds.size(); i++) {
                if (!TextUtils.isEmpty(entryAdds.get(i).getBitmap())) {
                    entryImages.get(i).setHeight(entryAdds.get(i).getHeight());
                    entryImages.get(i).setWidth(entryAdds.get(i).getWidth());
                    entryImages.get(i).setExplain(entryAdds.get(i).getExplain());
                }
            }
            Gson gson = new Gson();
            imageData = gson.toJson(entryImages);

        } else if (product == null) {
            hideLoading();
            keepBtn.setClickable(true);
            ToastUtils.showShort(getString(com.brisario.brisario.R.string.toast_a_image));
            return;
        }


        // Edit mode gives each tile without a URL the next uploaded URL from the front of
        // entryImages, then sends every tile that has a URL. Example: [A(url), B(new),
        // placeholder] with entryImages [U1] gives B the URL U1, and the placeholder stays empty.
        if (product != null && (entryImages != null && entryImages.size() != 0 || entryAdds.size() != 0)) {
            for (int a = 0; a < entryAdds.size(); a++) {
                if (TextUtils.isEmpty(entryAdds.get(a).getImg_url()) && entryImages.size() > 0) {
                    entryAdds.get(a).setImg_url(entryImages.get(0).getImg());
                    entryImages.remove(0);
                }
            }
            List<EntryImg> entryImgs = new ArrayList<>();
            for (EntryAdd entryAdd : entryAdds) {
                if (!TextUtils.isEmpty(entryAdd.getImg_url())) {
                    EntryImg img = new EntryImg();
                    img.setExplain(entryAdd.getExplain());
                    img.setWidth(entryAdd.getWidth());
                    img.setHeight(entryAdd.getHeight());
                    img.setImg(entryAdd.getImg_url());
                    entryImgs.add(img);
                }
            }
            Gson gson = new Gson();
            imageData = gson.toJson(entryImgs);
        }
        // All properties, with their user inputs, are serialized together through
        // PropertiesUserJson.
        if (properties.size() != 0) {
            PropertiesUserJson p = new PropertiesUserJson(properties);
            Gson gson = new Gson();
            parametersData = gson.toJson(p);
        }

        // Scans every property. A later match overwrites an earlier one, so the last property with
        // input of data type 1 or date show type supplies infoData. Likewise the last one of data
        // type 2, or whose name contains the name string, supplies pt.
        for (Propertie propert : properties) {
            if ((propert.getData_type() == 1 || "date".equals(propert.getShow_type())) && propert.getUser_input() != null) {
                infoData = propert.getUser_input();

            } else if ((propert.getData_type() == 2 || propert.getName().contains(getString(com.brisario.brisario.R.string.name))) && propert.getUser_input() != null) {
                pt = propert.getUser_input();
            }
        }
        // The stored user's token authorizes the save. product is passed so the presenter can tell
        // an edit from a new entry.
        mPresenter.saveProduct(user.getToken(), typeId, subTypeId, brandId, parametersData, imageData, infoData, pt, classification, product);
    }

    /**
     * Path of the image whose label is being changed, set in the type_users handler and compared
     * in its picker callback.
     */
    private String selectedImagePath = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A new subtype invalidates everything below it: the property rows are cleared until
        // showProperties delivers the new list, and the brand is reset.
        if (resultCode == 108) {
            SubType s = data.getParcelableExtra("TYPE");
            if (s != null) {
                //重新选择条属性后，品牌等重新加载数据
                type.setText(s.getName());
                typeId = s.getType_id() + "";
                subTypeId = s.getId() + "";
                mPresenter.loadProperties(subTypeId);
                properties.clear();
                propertiesLayout.removeAllViews();
                Materialbrand.setText("");
                brandId = "";
            }

        } else if (requestCode == 23 && resultCode == RESULT_OK) {
            List<String> photoPaths;
            // On API levels above 27 the chosen images are kept as URI strings. Older levels get
            // file paths. getImageSize handles both.
            if (Build.VERSION.SDK_INT > 27) {
                List<Uri> photoUris = Matisse.f(data);
                photoPaths = new ArrayList<>();
                for (Uri uri : photoUris) {
                    photoPaths.add(uri.toString());
                }
            } else {
                photoPaths = Matisse.e(data);
            }
            // Each new image gets a generated id, its pixel size and the main-atlas label by
            // default. It is stored in bitmap, which marks it as a local image to upload.
            for (String path : photoPaths) {
                EntryAdd image = new EntryAdd();
                image.setBitmap(path);
                image.setId(DateUtils.generateId());
                image.setHeight(getImageSize(path)[1]);
                image.setWidth(getImageSize(path)[0]);
                image.setType(getString(com.brisario.brisario.R.string.entry_main_atlas));
                entryAdds.add(image);
            }
            // The placeholder is moved to the end and is kept only while there is room. Example:
            // two images plus the placeholder, adding three, gives five images plus the
            // placeholder. Reaching nine images drops it.
            this.entryAdds.remove(addPlaceholder);
            if (this.entryAdds.size() < MAX_PHOTOS && !this.entryAdds.contains(this.addPlaceholder)) {
                this.entryAdds.add(addPlaceholder);
            }
            if (this.entryAdds.size() >= 9) {
                this.entryAdds.remove(addPlaceholder);
            }
            if (this.entryAdds.size() > 0) {
                entryScroll.setVisibility(View.VISIBLE);
                explainLayout.setVisibility(View.GONE);
            } else {
                entryScroll.setVisibility(View.GONE);
                explainLayout.setVisibility(View.VISIBLE);
            }
            updateKeepButtonMargin();
            photoAdapter.refresh();
        } else if (resultCode == 13) {
            if (!TextUtils.isEmpty(data.getStringExtra("name"))) {
                String brand = data.getStringExtra("name");
                Materialbrand.setText(brand);
                subTypeId = data.getStringExtra("type_id");
                brandId = data.getStringExtra("brand_id");
                mPresenter.loadBrands(subTypeId, 0);

            } else {
                subTypeId = "";
                Materialbrand.setText("");
            }
        } else if (resultCode == 223) {
            Brand b = data.getParcelableExtra("brand");
            if (!TextUtils.isEmpty(b.getName())) {
                String brand = b.getName();
                Materialbrand.setText(brand);
                subTypeId = b.getSubtype_id() + "";
                brandId = b.getId() + "";
                mPresenter.loadBrands(subTypeId, 0);
            } else {
                subTypeId = "";
                Materialbrand.setText("");
            }
        }
    }


    /**
     * Returns {width, height}: index 0 is width and index 1 is height, as the picker-result code
     * reads them.
     */
    public int[] getImageSize(String path) {
        // Only the bounds are decoded to read width and height
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        bmOptions.inJustDecodeBounds = true;
        if (path != null && path.startsWith("content://")) {
            try (InputStream in = getContentResolver().openInputStream(Uri.parse(path))) {
                BitmapFactory.decodeStream(in, null, bmOptions);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            BitmapFactory.decodeFile(path, bmOptions);
        }
        return new int[]{bmOptions.outWidth, bmOptions.outHeight};
    }


}
