/*
 * Lets the user pick a brand for a complaint and then moves on to AttributeSelectionActivity,
 * passing along the address, province, city and user name extras this screen received. A brand can
 * arrive three ways: as the result from SearchBrandActivity, as a Product posted on the
 * PRODUCT_SECOND EventBus tag, or by tapping a hot-complaint tile that the presenter fills through
 * getHotBrand. Each way opens AttributeSelectionActivity for a result, and onActivityResult then
 * either finishes or passes FirstStepActivity.SUCCESS_COMPLAIN back to the caller. The chosen
 * Product or Brand is kept in fields and posted again when a GETBRAND event arrives, and the
 * EventBus registration lasts from onCreate to onDestroy.
 */
package com.brisario.brisario.mvp.ui.activity.create;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.di.component.DaggerSecondChoiceCompanyComponent;
import com.brisario.brisario.di.module.SecondChoiceCompanyModule;
import com.brisario.brisario.mvp.contract.SecondChoiceCompanyContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Brand;
import com.brisario.brisario.mvp.model.entity.Brands;
import com.brisario.brisario.mvp.model.entity.HotComlpains;
import com.brisario.brisario.mvp.model.entity.HotComplain;
import com.brisario.brisario.mvp.model.entity.Product;
import com.brisario.brisario.mvp.presenter.SecondChoiceCompanyPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.adapter.CommonViewAdapter;
import com.brisario.brisario.mvp.ui.holder.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/*品牌名称*/
public class SecondChoiceCompanyActivity extends BaseXfbActivity<SecondChoiceCompanyPresenter> implements SecondChoiceCompanyContract.View,View.OnClickListener {

    /**
     * GETBRAND and PRODUCT_SECOND are EventBus tags for the subscribers below, while HOT_COMPLAIN
     * is the intent extra key under which onClick passes the tapped HotComplain.
     */
    public static final String GETBRAND = "GET_BRAND";
    public static final String HOT_COMPLAIN = "HOT_COMPLAIN";
    public static final String PRODUCT_SECOND = "PRODUCT_SECOND";
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.company_name)
    TextView companyName;
    @BindView(R.id.hot_complain)
    GridView hotComplainList;
    @BindView(R.id.hot_text)
    TextView hotText;
    /**
     * Set only from the SearchBrandActivity result, and posted again by conveyData.
     */
    private Brand mBrand;
    private String mprovince, mcity;
    /**
     * Set only through getProduct; if it is non-null when onCreate reaches its end, the hot list
     * is not requested.
     */
    private Product mProduct;
    /**
     * The adapter is built on this same list, and getHotBrand appends to it in place, so it must
     * not be replaced by a new list.
     */
    private List<HotComplain> hotComplain;
    private CommonViewAdapter<HotComplain> adapter;
    private String address, userName;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSecondChoiceCompanyComponent
                .builder()
                .appComponent(appComponent)
                .secondChoiceCompanyModule(new SecondChoiceCompanyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.second_choice_company;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The adapter built in onCreate wraps this list, so the list must exist before that point.
        hotComplain = new ArrayList<>();
        // The four extras are copied into fields so that every route to AttributeSelectionActivity
        // forwards the same values.
        address = getIntent().getStringExtra("address");
        mprovince = getIntent().getStringExtra("province");
        mcity = getIntent().getStringExtra("city");
        userName = getIntent().getStringExtra("USER_NAME");
    }

    /**
     * Stores the product and, if it has a brand, shows the brand name and recolours the Next
     * button; a null product, or one with no brand, leaves the screen unchanged.
     */
    @Subscriber(tag = PRODUCT_SECOND)
    public void getProduct(Product product) {
        if (product != null) {
            this.mProduct = product;
            if (product.getBrand() != null) {
                companyName.setText(this.mProduct.getBrand().getBrand_name());
                toolbarRight.setTextColor(getResources().getColor(R.color.more_com));
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // checkNotNull throws on a null message before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void getBrand(BaseEntity<Brands> datas) {


    }

    /**
     * Appends only when msg_type is 200 and the data is non-null and non-empty; otherwise the list
     * is left as it is. Each call adds to the list rather than replacing it.
     */
    @Override
    public void getHotBrand(BaseEntity<HotComlpains> data) {
        if (data.getMsg_type() == 200) {
            if (data.getData() != null) {
                if (data.getData().size() > 0) {
                    hotComplain.addAll(data.getData());
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before any use of the bound views below.
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy, so the subscriber methods get events only while
        // this activity exists.
        EventBus.getDefault().register(this);
        // Opens brand search with request code 223; the reply is handled in onActivityResult,
        // which checks only the result code.
        companyName.setOnClickListener(l -> {
            startActivityForResult(new Intent(SecondChoiceCompanyActivity.this, SearchBrandActivity.class), 223);
        });
        toolbarRight.setText(R.string.next_one);
        // Next starts in the next_no colour; getProduct switches it to more_com once a brand is
        // known.
        toolbarRight.setTextColor(getResources().getColor(R.color.next_no));
        toolbarRight.setOnClickListener(l -> {
            // Spaces are stripped first, so a name such as "   " counts as empty and shows the
            // prompt instead of moving on.
            if (!TextUtils.isEmpty(companyName.getText().toString().replaceAll(" ", ""))) {
                Intent nextIntent = new Intent(SecondChoiceCompanyActivity.this, AttributeSelectionActivity.class);
                nextIntent.putExtra("address", address);
                nextIntent.putExtra("province", mprovince);
                nextIntent.putExtra("city", mcity);
                nextIntent.putExtra("USER_NAME", userName);
                startActivityForResult(nextIntent, FirstStepActivity.SUCCESS_COMPLAIN);
            } else {
                T.showShort(getString(R.string.please_enter_brand_name_complaint));
            }
        });
        // Each tile shows the title and stores its HotComplain as the view's tag, so that onClick
        // can read the item back from the tapped view.
        adapter = new CommonViewAdapter<HotComplain>(this, R.layout.hot_item_layout, hotComplain) {
            @Override
            public void convert(ViewHolder holder, HotComplain hotComplain, int position) {
                holder.setText(R.id.hot_name, hotComplain.getTitle());
                holder.setOnClickListener(R.id.hot_name,SecondChoiceCompanyActivity.this::onClick);
                holder.setTag(R.id.hot_name, hotComplain);
            }
        };
        hotComplainList.setAdapter(adapter);
        // Suggestions are fetched only if no Product has arrived yet; otherwise only the hint text
        // is hidden.
        if (mProduct == null) {
            mPresenter.getDirects();
        } else
            hotText.setVisibility(View.GONE);
    }

    /**
     * Answers a GETBRAND event by posting whichever of the product and the brand are set, under
     * PRODUCT_DATA and BRAND_DATA; the boolean is not read.
     */
    @Subscriber(tag = GETBRAND)
    public void conveyData(boolean b) {
        if (mProduct != null)
            EventBus.getDefault().post(mProduct, "PRODUCT_DATA");
        if (mBrand != null)
            EventBus.getDefault().post(mBrand, "BRAND_DATA");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == SearchBrandActivity.SUCCESS_BRAND) {
            // The brand comes from the "brand" extra, and the same empty-name check as the Next
            // button follows, so picking a brand moves on at once.
            mBrand = intent.getParcelableExtra("brand");
            companyName.setText(mBrand.getBrand_name());

            if (!TextUtils.isEmpty(companyName.getText().toString().replaceAll(" ", ""))) {
                Intent nextIntent = new Intent(SecondChoiceCompanyActivity.this, AttributeSelectionActivity.class);
                nextIntent.putExtra("address", address);
                nextIntent.putExtra("province", mprovince);
                nextIntent.putExtra("city", mcity);
                nextIntent.putExtra("USER_NAME", userName);
                startActivityForResult(nextIntent, FirstStepActivity.SUCCESS_COMPLAIN);
            } else {
                T.showShort(getString(R.string.please_enter_brand_name_complaint));
            }
        } else if (200 == resultCode) {
            finish();
        } else if (resultCode == FirstStepActivity.SUCCESS_COMPLAIN) {
            setResult(FirstStepActivity.SUCCESS_COMPLAIN);
            finish();
        }
    }

    /**
     * Reached only from hot tiles, whose tag convert set to the HotComplain; it sends that item
     * under HOT_COMPLAIN along with the four forwarded extras.
     */
    @Override
    public void onClick(View view) {
        HotComplain complain = (HotComplain) view.getTag();
        Intent intent = new Intent(this, AttributeSelectionActivity.class);
        intent.putExtra(HOT_COMPLAIN, complain);
        intent.putExtra("address", address);
        intent.putExtra("province", mprovince);
        intent.putExtra("city", mcity);
        intent.putExtra("USER_NAME", userName);
        startActivityForResult(intent, FirstStepActivity.SUCCESS_COMPLAIN);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the superclass teardown so no event is delivered to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
