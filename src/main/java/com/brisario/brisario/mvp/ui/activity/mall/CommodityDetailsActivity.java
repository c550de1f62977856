/*
 * Shows one mall item's details and lets the user start a purchase, points exchange or trial
 * request for it. After views are bound in onCreate, iniView builds a header with a picture banner
 * and text fields, puts it above a list of detail images, and asks the presenter for the item by
 * the intent's id and, for a present user, for their service addresses. CommodityDetails and
 * getServiceAddressList receive those results and fill the header, the CommodityPop sheet and the
 * default shipping address. Clicks open the sheet or pick an address, the sheet's button starts
 * PaymentActivity, and results from those screens update the address or close this screen.
 */
package com.brisario.brisario.mvp.ui.activity.mall;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.app.utils.UserCheck;
import com.brisario.brisario.app.utils.Utils;
import com.brisario.brisario.di.component.DaggerCommodityDetailsComponent;
import com.brisario.brisario.di.module.CommodityDetailsModule;
import com.brisario.brisario.mvp.contract.CommodityDetailsContract;
import com.brisario.brisario.mvp.model.entity.AddressEntity;
import com.brisario.brisario.mvp.model.entity.Addresss;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.CommodityProperty;
import com.brisario.brisario.mvp.model.entity.DetailsPic;
import com.brisario.brisario.mvp.model.entity.UserServiceAddress;
import com.brisario.brisario.mvp.model.entity.UserServiceAddressList;
import com.brisario.brisario.mvp.model.entity.commodity;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.CommodityDetailsPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.activity.service.AddAddressActivity;
import com.brisario.brisario.mvp.ui.activity.service.ServiceAddressListActivity;
import com.brisario.brisario.mvp.ui.adapter.CommodityAdapter;
import com.brisario.brisario.mvp.ui.holder.CommodityImgViewHold;
import com.brisario.brisario.mvp.ui.widget.RecyclerViewNoBugLinearLayoutManager;
import com.brisario.brisario.mvp.ui.widget.loopingviewpager.CommodityBanner;
import com.brisario.brisario.mvp.ui.widget.pop.CommodityPop;

import java.util.ArrayList;
import java.util.List;

import me.codeboy.android.aligntextview.AlignTextView;

import org.litepal.crud.DataSupport;

/**
 * Describe:商品详情
 */
public class CommodityDetailsActivity extends BaseXfbActivity<CommodityDetailsPresenter>
        implements CommodityDetailsContract.View, View.OnClickListener {

    public static final String TAG = "CommodityDetailsActivity";

    /**
     * Item id: first the intent's "id" extra, then replaced by the id of the loaded item; sent to
     * the presenter and to PaymentActivity.
     */
    private String mId;
    @BindView(R.id.details_recycler)
    RecyclerView detailsRecycler;
    @BindView(R.id.details_sw)
    SwipeRefreshLayout detailsSw;
    @BindView(R.id.exchange_btn)
    Button exchangeBtn;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    private CommodityAdapter adapter;
    private CommodityPop commodityPop;
    private RelativeLayout datailsHead;
    private CommodityBanner detailsHeadImg;
    /**
     * imgData is the adapter's own backing list, so detail pictures are appended to it in place;
     * mianPics holds the banner pictures and sizes the page counter.
     */
    private List<DetailsPic> imgData, mianPics;
    private String userAddress;//收货地址
    private String userName;//收货人名字
    private String userPhone;//收货人名字和电话
    private String addressID;//地址ID
    /**
     * While equal to UPDATE_ADDRESS, the next initAddressMsg call resets it to 0 and leaves the
     * address fields unchanged that once.
     */
    private int isUpdateAddress;
    private TextView pageNum, money, stock, stockTwo, market_price,
            desText, attr_name1, attr_name2, attr_name3,
            attr_1, attr_2, attr_3, detailsText, titleNameLine;
    private AlignTextView commodityName;
    private LinearLayout attributeLayout;
    private ArrayList<AddressEntity> addressData;
    /**
     * addressId goes out as "address_id"; imgUrl is the first banner picture or the thumbnail;
     * payType is the payment method as text.
     */
    private String addressId, imgUrl, payType;
    /**
     * Null until a successful CommodityDetails call, so the click checks test it before reading
     * points or payment method.
     */
    private commodity mCommodity;
    /**
     * Addresses gathered from getServiceAddressList; created in iniView, so it exists before any
     * answer arrives.
     */
    private List<UserServiceAddress> userServiceAddressLists;
    /**
     * Set only for trial items (payment method 3) and 0 otherwise; when 3, PaymentActivity gets an
     * extra "title".
     */
    private int PaymentMethod;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module that wraps this view, then injects this activity's
        // members.
        DaggerCommodityDetailsComponent
                .builder()
                .appComponent(appComponent)
                .commodityDetailsModule(new CommodityDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only for one specific distribution channel the toolbar title is swapped; calling equals
        // on the literal copes with a null channel name.
        if ("baidu".equals(Utils.getChannelName(this))) {
            toolbarTitle.setText(R.string.web_title_details);
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_commodity_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imgData = new ArrayList<>();
        // A missing extra leaves mId null, and it is still passed to the presenter.
        mId = getIntent().getStringExtra("id");
    }

    /**
     * Needs bound views, mId and mPresenter, so onCreate calls it only after ButterKnife.bind.
     */
    private void iniView() {
        userServiceAddressLists = new ArrayList<>();
        // Pull-to-refresh is turned off; the layout is used only as a container.
        detailsSw.setEnabled(false);
        detailsRecycler.setClickable(false);
        mPresenter.commodityDetails(mId);
        commodityPop = new CommodityPop(this, this);
        // Inflated with no parent and set as the adapter header, so the banner and texts scroll
        // with the detail images.
        datailsHead = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.comm_details_head, null);
        detailsHeadImg = datailsHead.findViewById(R.id.details_head_img);
        //关闭轮播
        detailsHeadImg.setCanLoop(false);
        money = datailsHead.findViewById(R.id.money);
        market_price = datailsHead.findViewById(R.id.market_price);
        stock = datailsHead.findViewById(R.id.stock);
        stockTwo = datailsHead.findViewById(R.id.stock_two);
        commodityName = datailsHead.findViewById(R.id.commodity_name);
        desText = datailsHead.findViewById(R.id.des);
        attr_name1 = datailsHead.findViewById(R.id.attr_name1);
        titleNameLine = datailsHead.findViewById(R.id.title_name_line);
        detailsText = datailsHead.findViewById(R.id.details_text);
        pageNum = datailsHead.findViewById(R.id.page_num);
        attr_1 = datailsHead.findViewById(R.id.attr_1);
        attr_name2 = datailsHead.findViewById(R.id.attr_name2);
        attr_2 = datailsHead.findViewById(R.id.attr_2);
        attr_name3 = datailsHead.findViewById(R.id.attr_name3);
        attr_3 = datailsHead.findViewById(R.id.attr_3);
        attributeLayout = datailsHead.findViewById(R.id.attribute_layout);
        // The adapter holds imgData itself, which is why CommodityDetails adds to that list and
        // then notifies.
        adapter = new CommodityAdapter(this, R.layout.commodity_img, imgData);
        detailsRecycler.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        detailsRecycler.setAdapter(adapter);
        adapter.setHeaderView(datailsHead);
        // Without a user no address request is made here; a later result code 201 triggers it
        // instead.
        if (mUser != null) {
            mPresenter.getServiceAddressList(mUser.getToken());
        }
        exchangeBtn.setOnClickListener(this);

        detailsHeadImg.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (mianPics != null) {
                    pageNum.setText((position + 1) + "/" + mianPics.size());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void CommodityDetails(BaseEntity<commodity> commodity) {
        if (commodity.getMsg_type() == 200) {
            mCommodity = commodity.getData();
            mId = commodity.getData().getId() + "";
            payType = commodity.getData().getPayment_method() + "";
            // The banner image for the sheet is the first main picture, or the thumbnail when
            // there are no main pictures.
            if (commodity.getData().getMain_pic().size()>0){
                imgUrl = commodity.getData().getMain_pic().get(0).getUrl();
            }else {
                imgUrl = commodity.getData().getThumb();
            }
            mianPics = commodity.getData().getMain_pic();
            detailsHeadImg.setPages(
                    () -> new CommodityImgViewHold(), commodity.getData().getMain_pic());

            commodityPop.setCommodityImg(imgUrl);
            // The counter appears only when there is more than one picture to page through.
            if (commodity.getData().getMain_pic().size() > 1) {
                pageNum.setVisibility(View.VISIBLE);
                pageNum.setText("1/" + mianPics.size());
            }
            if (commodity.getData().getPayment_method() == 2) {//现金积分兑换
                String msg = String.format(getString(R.string.integral_plus_rmb), commodity.getData().getIntegral(), commodity.getData().getPrice());
                SpannableString msp = new SpannableString(msg);
                String integral = commodity.getData().getIntegral() + "";
                String format = String.format(getString(R.string.integral_plus), commodity.getData().getIntegral(), commodity.getData().getPrice());
                // With integral 150 (length 3): characters 3–4 shrink to 70%, characters 5–7
                // shrink and turn black, and the tail from three before the length of the shorter
                // integral_plus text to the end of msg shrinks too.
                msp.setSpan(new RelativeSizeSpan(0.7f), integral.length(), integral.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                msp.setSpan(new RelativeSizeSpan(0.7f), format.length() - 3, msg.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                msp.setSpan(new RelativeSizeSpan(0.7f), integral.length() + 2, integral.length() + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                msp.setSpan(new ForegroundColorSpan(Color.BLACK), integral.length() + 2, integral.length() + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                money.setText(msp);
                commodityPop.setPrice(msp);
                commodityPop.setBtnText(getString(R.string.buy_now));
                exchangeBtn.setText(getString(R.string.buy_now));
            } else if (commodity.getData().getPayment_method() == 0) {//积分兑换
                String msg = String.format(getString(R.string.points), commodity.getData().getIntegral());
                SpannableString msp = new SpannableString(msg);
                String integral = commodity.getData().getIntegral() + "";
                // The two characters right after the number shrink: for "150" that is indices 3 to
                // 5.
                msp.setSpan(new RelativeSizeSpan(0.7f), integral.length(), integral.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                money.setText(msp);
                commodityPop.setPrice(msp);
            } else if (commodity.getData().getPayment_method() == 3) {//试用
                // Trial items hide the price, swap the stock labels, and move the title line below
                // content_line.
                PaymentMethod = commodity.getData().getPayment_method();
                desText.setVisibility(View.GONE);
                money.setVisibility(View.GONE);
                detailsText.setText("产品详情");
                exchangeBtn.setText("马上申请试用");
                commodityPop.setBtnText("申请试用");
                commodityPop.setTryView();
                stock.setVisibility(View.GONE);
                stockTwo.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams mLayout = (RelativeLayout.LayoutParams) titleNameLine.getLayoutParams();
                mLayout.addRule(RelativeLayout.BELOW, R.id.content_line);
                titleNameLine.setLayoutParams(mLayout);

            } else {//默认钱购买
                String msg = String.format(getString(R.string.money), commodity.getData().getPrice());
                SpannableString msp = new SpannableString(msg);
                // The last three characters shrink: a text of length 7 gets a span over indices 4
                // to 7.
                msp.setSpan(new RelativeSizeSpan(0.7f), msg.length() - 3, msg.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                money.setText(msp);
                commodityPop.setPrice(msp);
                commodityPop.setBtnText(getString(R.string.buy_now));
                exchangeBtn.setText(getString(R.string.buy_now));
                stock.setVisibility(View.VISIBLE);
                stockTwo.setVisibility(View.GONE);
                desText.setVisibility(View.VISIBLE);
                money.setVisibility(View.VISIBLE);
            }
            commodityPop.setCommodityImg(commodity.getData().getThumb());
            market_price.setText(String.format(getString(R.string.market_price), commodity.getData().getMarket_price()));
            // Adds the strike-through to the paint flags already set.
            market_price.getPaint().setFlags(market_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            stock.setText(String.format(getString(R.string.limited), commodity.getData().getInventory()));
            stockTwo.setText(String.format(getString(R.string.limited), commodity.getData().getInventory()));

            commodityName.setText(commodity.getData().getName());
            // When any properties exist, up to the first three are read by index.
            if (commodity.getData().getProperty().size() > 0) {
                attr_name1.setText(commodity.getData().getProperty().get(0).getProperty_name());
                if (commodity.getData().getProperty().size() > 1) attr_name2.setText(commodity.getData().getProperty().get(1).getProperty_name());
                if (commodity.getData().getProperty().size() > 2) attr_name3.setText(commodity.getData().getProperty().get(2).getProperty_name());

                attr_1.setText(commodity.getData().getProperty().get(0).getProperty_value());
                if (commodity.getData().getProperty().size() > 1) attr_2.setText(commodity.getData().getProperty().get(1).getProperty_value());
                if (commodity.getData().getProperty().size() > 2) attr_3.setText(commodity.getData().getProperty().get(2).getProperty_value());
            } else {
                attributeLayout.setVisibility(View.GONE);
            }

            // Joins all property values with no separator, e.g. "Red" and "XL" become "RedXL", for
            // the sheet's attribute text.
            StringBuffer sb = new StringBuffer();
            for (CommodityProperty commodityProperty : commodity.getData().getProperty()) {
                sb.append(commodityProperty.getProperty_value());
            }
            commodityPop.setAttrText(sb.toString());
            // Detail pictures are appended to the adapter's list only when present.
            if (commodity.getData().getDetails_pic() != null && commodity.getData().getDetails_pic().size() > 0) {
                imgData.addAll(commodity.getData().getDetails_pic());
                adapter.notifyDataSetChanged();
            }
            // Cash-only (1) and trial (3) items skip the points check. If the item needs 500
            // points and the user has 320, the sheet shows a shortfall of 180 and the buy button
            // changes text and background.
            if (mCommodity.getPayment_method() != 1 && mUser != null) {
                if (mUser.getIntegral() < commodity.getData().getIntegral() && mCommodity.getPayment_method() != 3) {
                    commodityPop.setLacking(String.format(getResources().getString(R.string.lacking), (commodity.getData().getIntegral() - mUser.getIntegral())));
                    exchangeBtn.setText(R.string.insufficient_points);
                    exchangeBtn.setBackground(getResources().getDrawable(R.drawable.commodity_g_btn));
                }
            }
        }
    }

    @Override
    public void getAddressList(BaseEntity<Addresss> addresss) {
        // Keeps the address entities, then reuses initAddressMsg, which reads
        // userServiceAddressLists rather than addressData.
        if (addresss.getMsg_type() == 200) {
            addressData = addresss.getData();
            initAddressMsg();
        }
    }

    @Override
    public void getServiceAddressList(BaseEntity<UserServiceAddressList> addresss) {
        if (addresss.getMsg_type() == 200) {
            Log.e(TAG, "地址数量 " + addresss.getData().size());
            // An empty list is logged but changes nothing, so the sheet keeps its previous address
            // text.
            if (addresss.getData().size() > 0) {
                userServiceAddressLists.addAll(addresss.getData());
                initAddressMsg();
            }
        }
    }

    /**
     * Picks the default address; if several entries have is_default 1, the last one wins. Without
     * a default, the prompt asks to add an address when the list is empty and to choose one
     * otherwise, and nulls the fields so the sheet button refuses to continue.
     */
    public void initAddressMsg() {
        UserServiceAddress def = null;
        if (userServiceAddressLists != null && userServiceAddressLists.size() > 0) {
            for (UserServiceAddress my : userServiceAddressLists) {
                if (my.getIs_default() == 1) {
                    def = my;
                    addressId = my.getId() + "";
                }
            }
        }
        if (isUpdateAddress == UPDATE_ADDRESS) {
            isUpdateAddress = 0;
        } else {
            if (def != null) {
                commodityPop.setAddressText(def.getReceive_username() + "   " + def.getReceive_mobile() + "\n"
                        + def.getProvince() + def.getCity() + def.getDistrict() + def.getStreet() + def.getAddress());
                userName = def.getReceive_username();
                userAddress = def.getProvince() + def.getCity() + def.getDistrict() + def.getStreet() + def.getAddress();
                userPhone = def.getReceive_username() + "   " + def.getReceive_mobile();
            } else {
                if (userServiceAddressLists != null && userServiceAddressLists.size() < 1) {
                    commodityPop.setAddressText(getString(R.string.add_shipping_address));
                } else {
                    commodityPop.setAddressText(getString(R.string.choose_shipping_address));
                }
                userName = null;
                userAddress = null;
                userPhone = null;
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
    public void showMessage(@NonNull String message) {
        // Throws on a null message before handing it to the snackbar helper.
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

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Views must be bound before iniView, which reads them.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        iniView();
    }

    /**
     * Request code for PaymentActivity; the same value as a result code also closes this screen.
     */
    public static final int PAY_RESULT = 220;//支付回调
    /**
     * Compared with isUpdateAddress in initAddressMsg.
     */
    public static final int UPDATE_ADDRESS = 224;//更新收货地址
    public static final int ADD_ADDRESS_REULST = 513;//新增收货地址

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.address://更新地址
                // A true result from UserCheck.LoginCheck ends handling.
                if (UserCheck.LoginCheck(this)) {
                    return;
                }
                // Blocks when the item needs more points than the user holds, except for cash-only
                // (1) and trial (3) items.
                if (mUser != null && mCommodity != null
                        && mCommodity.getIntegral() > mUser.getIntegral() && mCommodity.getPayment_method() != 1 && mCommodity.getPayment_method() != 3) {
                    T.showShort(getString(R.string.insufficient_points));
                } else {
                    // Users with at least one address go to the address list; others go straight
                    // to adding one. Both use request code 200.
                    if (userServiceAddressLists != null && userServiceAddressLists.size() >= 1) {
                        intent = new Intent(this, ServiceAddressListActivity.class);
                        startActivityForResult(intent, 200);
                    } else {
                        intent = new Intent(this, AddAddressActivity.class);
                        startActivityForResult(intent, 200);
                    }
                }
                break;
            case R.id.exchange_btn://购买
                // Opens the sheet at the screen bottom and dims the window to half opacity.
                commodityPop.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                commodityPop.backgroundAlpha(0.5f);
                break;
            case R.id.exchange_pop_btn:
                if (UserCheck.LoginCheck(this)) {
                    return;
                }
                if (mUser != null && mCommodity != null
                        && mCommodity.getIntegral() > mUser.getIntegral() && mCommodity.getPayment_method() != 1 && mCommodity.getPayment_method() != 3) {
                    T.showShort(getString(R.string.insufficient_points));
                } else {
                    // Needs an address from initAddressMsg or from an address result; otherwise
                    // the user is told to set one first.
                    if (userPhone != null && userAddress != null) {
                        intent = new Intent(this, PaymentActivity.class);
                        intent.putExtra("address_id", addressId);
                        if (PaymentMethod == 3) {
                            intent.putExtra("title", "提交试用申请");
                        }
                        intent.putExtra("mId", mId);
                        intent.putExtra("payType", payType);
                        intent.putExtra("commodity_name", commodityName.getText().toString());
                        intent.putExtra("address", userAddress);
                        intent.putExtra("userPhone", userPhone);
                        // toString drops the spans, so only the plain price text is passed on.
                        intent.putExtra("money", money.getText().toString());
                        intent.putExtra("url", imgUrl);
                        startActivityForResult(intent, PAY_RESULT);

                    } else {
                        T.showShort(getString(R.string.first_address));
                    }
                }

                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, "resultCode" + resultCode);
        // Finishing does not return, so the checks below still run.
        if (resultCode == 304) {
            finish();
        }
        if (mUser == null) {
            // The user may have signed in on another screen, so the first stored UserLite row is
            // loaded.
            mUser = DataSupport.findFirst(UserLite.class);
        }
        if (resultCode == 201) {
            Log.e(TAG, "LOGINSUCCESS");
            // After a sign-in result, the address list is requested with the new token.
            mPresenter.getServiceAddressList(mUser.getToken());
        } else if (200 == resultCode) {
            // An address picked elsewhere arrives as extras and replaces the shown address and its
            // id.
            if (data != null) {
                Log.e(TAG, "userPhone" + data.getStringExtra("name_phone"));
                userAddress = data.getStringExtra("address");
                userPhone = data.getStringExtra("name_phone");
                addressId = data.getStringExtra("id");
                String str = data.getStringExtra("name_phone") + "\n" + data.getStringExtra("address");
                commodityPop.setAddressText(str);
            }
        } else if (500 == resultCode) {
            // Result 500 resets the sheet to the "add address" prompt and clears the address
            // fields.
            commodityPop.setAddressText(getString(R.string.add_shipping_address));
            userName = null;
            userAddress = null;
            userPhone = null;
        } else if (422 == resultCode || PAY_RESULT == resultCode) {
            finish();
        } else if (1457 == resultCode) {
            // The list is cleared first because getServiceAddressList appends, and reloading
            // without clearing would duplicate entries.
            userServiceAddressLists.clear();
            mPresenter.getServiceAddressList(mUser.getToken());
        }
    }
}
