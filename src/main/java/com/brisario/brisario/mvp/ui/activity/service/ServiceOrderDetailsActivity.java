/*
 * Shows one service order's details and lets the user cancel it, request a refund, complain about
 * it or review it. initData reads the order type and id from the launching Intent and asks the
 * presenter for the order, the refund reasons and a recommendation list. The presenter answers
 * through getOrderDetails, getRefundTypeRsp and recommendList, which fill the views and the two
 * lists behind the adapters built in initView. The bottom button changes its role with its label,
 * and the refund popup sends its checkbox and confirm clicks back through onClick. orderId,
 * goodId, mUrl and mProductName are set only in getOrderDetails, so the buttons that use them
 * depend on that response having arrived.
 */
package com.brisario.brisario.mvp.ui.activity.service;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.app.utils.KeywordUtil;
import com.brisario.brisario.app.utils.NumberUtils;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.app.utils.Utils;
import com.brisario.brisario.di.component.DaggerServiceOrderDetailsComponent;
import com.brisario.brisario.di.module.ServiceOrderDetailsModule;
import com.brisario.brisario.mvp.contract.ServiceOrderDetailsContract;
import com.brisario.brisario.mvp.model.entity.AddressInfo;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Refund;
import com.brisario.brisario.mvp.model.entity.RefundType;
import com.brisario.brisario.mvp.model.entity.RefundTypeItem;
import com.brisario.brisario.mvp.model.entity.Repair;
import com.brisario.brisario.mvp.model.entity.Repairs;
import com.brisario.brisario.mvp.model.entity.ServiceOrderDetails;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.ServiceOrderDetailsPresenter;
import com.brisario.brisario.mvp.ui.activity.create.FirstStepActivity;
import com.brisario.brisario.mvp.ui.adapter.RefundAdapter;
import com.brisario.brisario.mvp.ui.adapter.ServiceRecommendAdapter;
import com.brisario.brisario.mvp.ui.widget.MyProgressDialog;
import com.brisario.brisario.mvp.ui.widget.RecyclerViewNoBugLinearLayoutManager;
import com.brisario.brisario.mvp.ui.widget.pop.RefundPop;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * 服务订单详情
 */
public class ServiceOrderDetailsActivity extends BaseActivity<ServiceOrderDetailsPresenter> implements ServiceOrderDetailsContract.View, View.OnClickListener {

    @BindView(R.id.status_tv)
    TextView statusTv;
    @BindView(R.id.contact_tv)
    TextView contactTv;
    @BindView(R.id.contact_number_tv)
    TextView contactNumberTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.service_img)
    RoundedImageView serviceImg;
    @BindView(R.id.service_name_tv)
    TextView serviceNameTv;
    @BindView(R.id.sku_value_num)
    TextView skuValueNum;
    @BindView(R.id.product_num)
    TextView productNum;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.price_value)
    TextView priceValue;
    @BindView(R.id.product_msg_layout)
    ConstraintLayout productMsgLayout;
    @BindView(R.id.pay_time)
    TextView payTime;
    @BindView(R.id.pay_time_tv)
    TextView payTimeTv;
    @BindView(R.id.order_num)
    TextView orderNum;
    @BindView(R.id.order_num_tv)
    TextView orderNumTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.money_tv)
    TextView moneyTv;
    @BindView(R.id.yusuan)
    TextView yusuan;
    @BindView(R.id.yuan)
    TextView yuan;
    @BindView(R.id.remarks)
    TextView remarks;
    @BindView(R.id.remarks_value)
    TextView remarksValue;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.comment_btn)
    TextView commentBtn;
    @BindView(R.id.order_cancel_tv)
    TextView orderCancelTv;
    @BindView(R.id.order_cancel_btn)
    TextView orderCancelBtn;
    @BindView(R.id.order_operating_layout)
    ConstraintLayout orderOperatingLayout;
    @BindView(R.id.recommend_recycler_view)
    RecyclerView recommendRecyclerView;
    @BindView(R.id.recommend_layout)
    ConstraintLayout recommendLayout;
    @BindView(R.id.refund_recycler)
    RecyclerView refundRecycler;
    @BindView(R.id.refund_layout)
    ConstraintLayout refundLayout;
    @BindView(R.id.line9)
    View numLine;

    /**
     * Used for every type except 0 and indexed directly by order_status, so status 0 shows 已取消 and
     * status 3 shows 已完成.
     */
    private List<String> statusList = Arrays.asList("已取消", "待处理", "处理中", "已完成");
    /**
     * Used for type 0 and indexed by order_status, with -2 remapped to index 7 and -3 to index 8.
     * Indexes 2 and 3 share the same text, whose bracketed part is greyed when shown.
     */
    private List<String> cleanStatus = Arrays.asList("已退款", "已取消", "待确认（若预约失败，将全额退款）", "待确认（若预约失败，将全额退款）", "已完成", "退款中", "已派工", "退款审核中", "退款驳回");
    private List<Repair> repairList;//推荐列表
    private ServiceRecommendAdapter mRepairAdapter;//推荐适配器
    /**
     * Set by reason checkbox clicks in onClick, and null when the last click unchecked a box. The
     * confirm button refuses to submit while this is null.
     */
    RefundTypeItem chooseItem;//选择的退款理由
    private RefundPop refundPop;//退款原因pop
    private RefundAdapter refundTimeAdapter;//退款时间轴适配器
    private List<Refund> refundList;//退款进度
    private UserLite mUser;
    /**
     * Taken from the Intent extra "type", defaulting to 0. Type 0 uses cleanStatus and the
     * appointment fields, while types 1 and 2 get their own branches below.
     */
    private int mType;
    /**
     * mId comes from the Intent and is only used to request details. orderId comes from the
     * response and is sent with cancel, refund and review, and goodId goes to the review screen.
     */
    private String mId, orderId,goodId;
    private String mUrl;//产品图片路径
    private String mProductName;//产品名称
    private MyProgressDialog progressDialog;



    /**
     * Builds the Dagger component with this activity as the contract view and injects mPresenter,
     * which initData and the click handlers call.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerServiceOrderDetailsComponent
                .builder()
                .appComponent(appComponent)
                .serviceOrderDetailsModule(new ServiceOrderDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_service_order_details;
    }

    /**
     * Binding happens before initView, because initView attaches listeners and adapters to the
     * bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // initView builds adapters over repairList and refundList, which are created in initData,
        // so those lists must already exist when this runs.
        initView();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        repairList = new ArrayList<>();
        refundList = new ArrayList<>();
        // Created once here. It is shown when a refund is submitted and dismissed by hideLoading
        // and subRefundRsp.
        progressDialog = new MyProgressDialog(this, "提交退款中...");
        // Reads the first stored UserLite row. When there is none, no order or refund-reason
        // request is sent, but recommendations are still requested.
        mUser = DataSupport.findFirst(UserLite.class);
        mType = getIntent().getIntExtra("type", 0);
        // Types 0 and 1 force the product block visible, and any type other than 0 relabels the
        // remarks caption. Type 2 and above leave the product block as the layout defines it.
        if (mType == 0) {
            productMsgLayout.setVisibility(View.VISIBLE);
        } else if (mType == 1) {
            productMsgLayout.setVisibility(View.VISIBLE);
            remarks.setText("产品问题:");
        } else {
            remarks.setText("产品问题:");
        }
        mId = getIntent().getStringExtra("id");
        if (mUser != null) {
            mPresenter.getOrderDetails(mType, mUser.getToken(), mId);
            mPresenter.getRefundType(mUser.getToken());
        }
        // Passes null and runs whether or not a user was found.
        mPresenter.getRecommendList(null);
    }

    private void initView() {
        refundPop = new RefundPop(this, this);
        recommendRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        mRepairAdapter = new ServiceRecommendAdapter(this, R.layout.service_recommend_item, repairList);
        recommendRecyclerView.setAdapter(mRepairAdapter);
        // position indexes repairList, the same list the adapter displays, so a click maps to the
        // matching recommended product.
        mRepairAdapter.setOnItemClickListener((adapter, view, position) -> {
            //推荐产品点击事件
            Intent intent = new Intent(this, ServiceProductDetailsActivity.class);
            intent.putExtra("id", repairList.get(position).getId());
            startActivity(intent);
        });
        // The action depends on the button's current text, which getOrderDetails sets. 取消订单 sends
        // status "0" for orderId, and 投诉 opens FirstStepActivity. Any other text, such as 退款,
        // opens the refund popup at the bottom and dims the window to half.
        orderCancelBtn.setOnClickListener(v -> {
            //取消订单、投诉、退款按钮点击事件
            if ("取消订单".equals(orderCancelBtn.getText().toString())) {
                mPresenter.updateOrder(mType, mUser.getToken(), orderId, "0");
            } else if ("投诉".equals(orderCancelBtn.getText().toString())) {
                startActivity(new Intent(this, FirstStepActivity.class));
            } else {
                refundPop.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                refundPop.backgroundAlpha(0.5f);
            }
        });
        commentBtn.setOnClickListener(v -> {
            //评价按钮点击事件
            Intent intent = new Intent(this, ServiceEvaluationActivity.class);
            intent.putExtra("id", orderId);
            intent.putExtra("good_id", goodId);
            intent.putExtra("url", mUrl);
            // The review screen receives the type shifted by one, so type 0 is sent as 1 and type
            // 1 as 2.
            intent.putExtra("type", mType + 1);
            intent.putExtra("name", mProductName);
            startActivityForResult(intent, 200);
        });
        refundTimeAdapter = new RefundAdapter(this, R.layout.refund_time_line_item, refundList);
        refundRecycler.setLayoutManager(new LinearLayoutManager(this));
        refundRecycler.setAdapter(refundTimeAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Tests resultCode rather than requestCode, so any child screen that returns result code
        // 200 hides the review button.
        if (resultCode == 200) {
            commentBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing. The progress dialog is shown explicitly when a refund is submitted.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Closes the refund progress dialog.
        progressDialog.dismiss();
    }

    /**
     * 订单详情网络请求返回结果
     * order_status 订单状态
     *
     * @param orderDataBaseEntity
     */
    @Override
    public void getOrderDetails(BaseEntity<ServiceOrderDetails> orderDataBaseEntity) {
        // Fills the page only when msg_type is 200, and otherwise just toasts the server message.
        if (orderDataBaseEntity.getMsg_type() == 200) {
            // An id of 0 means the response carries the number in order_id instead, so that value
            // becomes orderId.
            if (orderDataBaseEntity.getData().getId() == 0) {
                orderId = orderDataBaseEntity.getData().getOrder_id() + "";
            } else {
                orderId = orderDataBaseEntity.getData().getId() + "";
            }
            contactTv.setText(orderDataBaseEntity.getData().getContacts());
            contactNumberTv.setText(orderDataBaseEntity.getData().getMobile());
            // The address arrives either as a plain string, which is joined with the order's
            // province, city, district and street fields, or as a JSON object that Gson parsed
            // into a LinkedTreeMap.
            if (orderDataBaseEntity.getData().getAddress() instanceof String) {
                addressTv.setText(String.format("%s%s%s%s%s", orderDataBaseEntity.getData().getProvince(), orderDataBaseEntity.getData().getCity(), orderDataBaseEntity.getData().getDistrict(),
                        orderDataBaseEntity.getData().getStreet(), orderDataBaseEntity.getData().getAddress()));
            } else {
                // The map is serialised back to JSON and parsed into AddressInfo. Its contact name
                // and phone then overwrite the ones set just above.
                LinkedTreeMap map = (LinkedTreeMap) orderDataBaseEntity.getData().getAddress();
                String json = new Gson().toJson(map);
                AddressInfo addressInfo = new Gson().fromJson(json, AddressInfo.class);
                addressTv.setText(String.format("%s%s%s%s%s", addressInfo.getProvince(), addressInfo.getCity(), addressInfo.getDistrict(), addressInfo.getStreet(), addressInfo.getAddress()));
                contactTv.setText(addressInfo.getContacts());
                contactNumberTv.setText(addressInfo.getMobile());
                // The goods picture, name, SKU, quantity and prices are filled only in this
                // object-address branch.
                GlideUtils.GlideLoad(this, orderDataBaseEntity.getData().getGoods().getSku_thumb(),0,serviceImg);
                serviceNameTv.setText(orderDataBaseEntity.getData().getGoods().getGoods_nameX());
                skuValueNum.setText(orderDataBaseEntity.getData().getGoods().getSku_name());
                goodId = orderDataBaseEntity.getData().getGoods_id()+"";
                // Amounts arrive in cents and are divided by 100, so a pay_amount of 12345 becomes
                // 123.45 before NumberUtils formats it.
                Double pay_amount = orderDataBaseEntity.getData().getPay_amount() / 100.00;
                String pay_amount_str = NumberUtils.DecimalPoint(pay_amount).format(pay_amount);
                Double goods_price = orderDataBaseEntity.getData().getGoods_price() / 100.00;
                String goods_price_str = NumberUtils.DecimalPoint(goods_price).format(goods_price);
                productNum.setText(String.format("x%d", orderDataBaseEntity.getData().getGoods_num()));
                priceValue.setText(String.format("￥%s",pay_amount_str));
                priceTv.setText(String.format("￥%s",goods_price_str));
            }
            // For type 1 with goods, orderId is replaced by order_id and the picture and name come
            // from the goods object. Quantity, SKU and price are hidden, and the budget row shows
            // budget_low instead.
            if (orderDataBaseEntity.getData().getGoods() != null && mType == 1) {
                orderId = orderDataBaseEntity.getData().getOrder_id() + "";
                serviceNameTv.setText(orderDataBaseEntity.getData().getGoods().getName());
                GlideUtils.GlideLoad(this, orderDataBaseEntity.getData().getGoods().getThumb(),0,serviceImg);
                productNum.setVisibility(View.GONE);
                skuValueNum.setVisibility(View.GONE);
                priceTv.setVisibility(View.GONE);
                yusuan.setVisibility(View.VISIBLE);
                yuan.setVisibility(View.VISIBLE);
                moneyTv.setVisibility(View.VISIBLE);
                moneyTv.setText(String.format("￥%s", orderDataBaseEntity.getData().getBudget_low()));
                goodId = orderDataBaseEntity.getData().getGoods().getIdX()+"";
            }

            if (mType == 0) {
                // Sets goodId again for type 0, which also covers the string-address branch where
                // it was not set.
                goodId = orderDataBaseEntity.getData().getGoods_id()+"";
                // Shows the appointment date and time range separated by two spaces.
                timeTv.setText(String.format("%s  %s", orderDataBaseEntity.getData().getSubscribe_date(), orderDataBaseEntity.getData().getSubscribe_rangeTime()));
                if(!TextUtils.isEmpty(orderDataBaseEntity.getData().getRemarks())){
                    remarksValue.setText(orderDataBaseEntity.getData().getRemarks());
                }
                // mUrl and mProductName are only forwarded to the review screen.
                mUrl = orderDataBaseEntity.getData().getGoods().getGoods_thumbX();
                mProductName = orderDataBaseEntity.getData().getGoods().getGoods_nameX();
            } else {
                // For types other than 0, the picture and name for the review screen are taken
                // only when goods is present. The question text replaces the remarks, and
                // receive_time replaces the time row.
                if(orderDataBaseEntity.getData().getGoods() != null){
                    mUrl = orderDataBaseEntity.getData().getGoods().getThumb();
                    mProductName = orderDataBaseEntity.getData().getGoods().getName();
                }

                if(!TextUtils.isEmpty(orderDataBaseEntity.getData().getQuestion())){
                    remarksValue.setText(orderDataBaseEntity.getData().getQuestion());
                }

                if (!TextUtils.isEmpty(orderDataBaseEntity.getData().getReceive_time())) {
                    timeTv.setText(orderDataBaseEntity.getData().getReceive_time());
                }
            }
            //服务订单状态
            int index = 0;
            if (mType == 0) {
                // Maps the negative type-0 statuses onto the end of cleanStatus, so -2 gives 退款审核中
                // and -3 gives 退款驳回. Other values index directly, for example 5 gives 退款中.
                index = orderDataBaseEntity.getData().getOrder_status() == -2 ? 7 : orderDataBaseEntity.getData().getOrder_status() == -3 ? 8
                        : orderDataBaseEntity.getData().getOrder_status();
            } else {
                index = orderDataBaseEntity.getData().getOrder_status();
            }
            // For type 0, KeywordUtil colours the bracketed refund note grey (#999999) inside the
            // status text.
            statusTv.setText(mType == 0 ? KeywordUtil.matcherSearchTitle(Color.parseColor("#999999"), cleanStatus.get(index), "（若预约失败，将全额退款）") : statusList.get(index));
            // The cancelled hint is shown only for status 0. The operating bar is shown for
            // statuses 0, 1, 2, 3, 4 and 6.
            orderCancelTv.setVisibility(orderDataBaseEntity.getData().getOrder_status() == 0 ? View.VISIBLE : View.GONE);
            orderOperatingLayout.setVisibility(orderDataBaseEntity.getData().getOrder_status() == 0 || orderDataBaseEntity.getData().getOrder_status() == 1 || orderDataBaseEntity.getData().getOrder_status() == 2
                    || orderDataBaseEntity.getData().getOrder_status() == 3 || orderDataBaseEntity.getData().getOrder_status() == 4 || orderDataBaseEntity.getData().getOrder_status() == 6 ? View.VISIBLE : View.GONE);
            // Status 2 relabels the button to 退款 only for type 0, while statuses 3, 4 and 6
            // relabel it for every type. Blocks further down may overwrite this label.
            if ((mType == 0 && orderDataBaseEntity.getData().getOrder_status() == 2) || orderDataBaseEntity.getData().getOrder_status() == 3 || orderDataBaseEntity.getData().getOrder_status() == 4 || orderDataBaseEntity.getData().getOrder_status() == 6) {
                orderCancelBtn.setText("退款");
            }
            // For status 0 the button is hidden and the cancelled hint takes its place.
            orderCancelBtn.setVisibility(orderDataBaseEntity.getData().getOrder_status() == 0 ? View.GONE : View.VISIBLE);
            // Types other than 0 show the creation time under an order-time caption, and type 0
            // shows the payment time.
            if (mType != 0) {
                payTime.setText("下单时间:");
                payTimeTv.setText(orderDataBaseEntity.getData().getCreated_at());
            } else{
                payTimeTv.setText(orderDataBaseEntity.getData().getPay_time());
            }

            // Types other than 0 replace the price row with an on-site payment label, overwriting
            // any amount set in the address branch.
            if (mType !=0 ) {
                price.setText("支付方式:");
                priceValue.setText("现场支付");
            }
            orderNumTv.setText(orderDataBaseEntity.getData().getOrder_sn());
            // A long press copies the order number and toasts. It returns false, so the event is
            // not consumed.
            orderNumTv.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    T.showShort("复制成功");
                    Utils.CopyString(ServiceOrderDetailsActivity.this, orderNumTv.getText().toString());
                    return false;
                }
            });

            // A finished order that has not been reviewed yet (type 0 status 4, or type 1 status
            // 3) shows the review button and turns the main button into an outlined 投诉 button.
            if ((orderDataBaseEntity.getData().getOrder_status() == 4 && orderDataBaseEntity.getData().getIs_comment() == 0 && mType == 0)
                    || (orderDataBaseEntity.getData().getOrder_status() == 3 && orderDataBaseEntity.getData().getIs_comment() == 0 && mType == 1)) {
                orderOperatingLayout.setVisibility(View.VISIBLE);
                commentBtn.setVisibility(View.VISIBLE);
                orderCancelTv.setVisibility(View.GONE);
                orderCancelBtn.setVisibility(View.VISIBLE);
                orderCancelBtn.setBackground(getResources().getDrawable(R.drawable.green_23dp_line_shape));
                orderCancelBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
                orderCancelBtn.setText("投诉");
            } else if ((orderDataBaseEntity.getData().getOrder_status() == 4 && orderDataBaseEntity.getData().getIs_comment() == 1 && mType == 0)
                    || (orderDataBaseEntity.getData().getOrder_status() == 3 && orderDataBaseEntity.getData().getIs_comment() == 1 && mType == 1)) {
                commentBtn.setVisibility(View.GONE);
                orderCancelTv.setVisibility(View.GONE);
                orderCancelBtn.setVisibility(View.VISIBLE);
                orderCancelBtn.setText("投诉");
                orderCancelBtn.setBackground(getResources().getDrawable(R.drawable.green_23dp_line_shape));
                orderCancelBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
                orderOperatingLayout.setVisibility(View.VISIBLE);
            }
            // Runs after the two blocks above, so for type 0 with status 4 the button ends up
            // labelled 退款 even when those blocks set 投诉. The review button follows is_comment.
            if ((orderDataBaseEntity.getData().getOrder_status() == 4 && mType == 0)) {
                commentBtn.setVisibility(orderDataBaseEntity.getData().getIs_comment() == 0 ? View.VISIBLE : View.GONE);
                orderCancelTv.setVisibility(View.GONE);
                orderCancelBtn.setVisibility(View.VISIBLE);
                orderCancelBtn.setText("退款");
                orderCancelBtn.setBackground(getResources().getDrawable(R.drawable.green_23dp_line_shape));
                orderCancelBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
                orderOperatingLayout.setVisibility(View.VISIBLE);
            }
            // Type 2 at status 3 gets only the complaint button.
            if(orderDataBaseEntity.getData().getOrder_status() == 3 && mType == 2){
                orderCancelTv.setVisibility(View.GONE);
                orderCancelBtn.setVisibility(View.VISIBLE);
                orderCancelBtn.setText("投诉");
                orderCancelBtn.setBackground(getResources().getDrawable(R.drawable.green_23dp_line_shape));
                orderCancelBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
                orderOperatingLayout.setVisibility(View.VISIBLE);
            }
            //类型1且订单状态为2时隐藏操作栏
            if (orderDataBaseEntity.getData().getOrder_status() == 2 && mType == 1) {
                orderOperatingLayout.setVisibility(View.GONE);
            }
            // A non-empty refund log is copied into refundList, and the first and last entries are
            // flagged for the timeline ends. A single entry is flagged as both. The refund section
            // then replaces the recommendation section.
            if (orderDataBaseEntity.getData().getRefund_log() != null && orderDataBaseEntity.getData().getRefund_log().size() > 0) {
                refundList.clear();
                refundList.addAll(orderDataBaseEntity.getData().getRefund_log());
                refundList.get(0).setOne(true);
                refundList.get(refundList.size() - 1).setLast(true);
                refundTimeAdapter.notifyDataSetChanged();
                recommendLayout.setVisibility(View.GONE);
                refundLayout.setVisibility(View.VISIBLE);
            } else if (orderDataBaseEntity.getData().getRefund_log() != null && orderDataBaseEntity.getData().getRefund_log().size() == 0 &&
            		!TextUtils.isEmpty(orderDataBaseEntity.getData().getRefund_desc())
            		) {
                    // With an empty log but a refund_desc present, the remarks caption becomes an
                    // icon and the remarks show a fixed refund notice. The refund_desc text itself
                    // is not displayed.
                    remarks.setText("");
                    Drawable drawable= getResources().getDrawable(R.mipmap.exclamation_mark);
                    /// 这一步必须要做,否则不会显示.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
                    remarks.setCompoundDrawables(drawable,null,null,null);
                    remarksValue.setText(String.format("尊敬的用户，您好！由于该订单无法为您继续服务，因此该笔订单我司已为您发起退款，资金预计在1-3个工作日内原路返回，请您留意查收！如您需要详细了解退款原因，请联系平台客服（客服电话：400-000-0000）进行咨询。给您带来不便请谅解，欢迎您下次使用！"));
            }
        } else {
            T.showShort(orderDataBaseEntity.getMsg());
        }
    }


    /**
     * 推荐列表网络请求返回结果
     *
     * @param repairsBaseEntity
     */
    @Override
    public void recommendList(BaseEntity<Repairs> repairsBaseEntity) {
        // Replaces the contents of repairList in place, so the adapter, which holds the same list,
        // just needs a refresh.
        if (repairsBaseEntity.getMsg_type() == 200) {
            repairList.clear();
            repairList.addAll(repairsBaseEntity.getData());
            mRepairAdapter.notifyDataSetChanged();
        } else {
            T.showShort(repairsBaseEntity.getMsg() + "");
        }
    }

    /**
     * 取消订单网络请求返回结果
     *
     * @param booleanBaseEntity
     */
    @Override
    public void updateOrderRsp(BaseEntity<Boolean> booleanBaseEntity) {
        if (booleanBaseEntity.getMsg_type() == 200) {
            // A true result shows the cancelled hint and hides the button, and false does the
            // reverse.
            orderCancelTv.setVisibility(booleanBaseEntity.getData() ? View.VISIBLE : View.GONE);
            orderCancelBtn.setVisibility(booleanBaseEntity.getData() ? View.GONE : View.VISIBLE);
        } else {
            T.showShort(booleanBaseEntity.getMsg() + "");
        }
    }

    @Override
    public void getRefundTypeRsp(BaseEntity<RefundType> refundTypeBaseEntity) {
        // Each reason string is wrapped in a RefundTypeItem for the popup. A response whose
        // msg_type is not 200 leaves the popup list unchanged, with no message.
        if(refundTypeBaseEntity.getMsg_type() == 200){
            List<RefundTypeItem> refundTypeItems = new ArrayList<>();
            for(String str : refundTypeBaseEntity.getData()){
                RefundTypeItem t = new RefundTypeItem();
                t.setContent(str);
                refundTypeItems.add(t);
            }
            refundPop.setRefundList(refundTypeItems);
        }
    }

    /**
     * 提交退款网络请求返回结果
     * @param baseEntity
     */
    @Override
    public void subRefundRsp(BaseEntity baseEntity) {
        // Dismisses the dialog and re-enables confirmation whatever the result. Only msg_type 200
        // tells the popup the submission succeeded.
        progressDialog.dismiss();
        refundPop.setConfirmTvEnabled(true);
        if(baseEntity.getMsg_type() == 200){
            refundPop.subSuccess();
        }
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
     * 控件点击事件处理
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Receives clicks from views inside RefundPop, because the popup was built with this
        // activity as its listener.
        switch (v.getId()) {
            //理由选择
            case R.id.reason_check:
                CheckBox checkBox = (CheckBox) v;
                // The checkbox tag holds the RefundTypeItem it represents.
                RefundTypeItem type = (RefundTypeItem) v.getTag();
                //单选
                chooseItem = checkBox.isChecked() ? type : null;
                // Keeps a single choice by content text: only items whose text equals the clicked
                // one take its checked state, and every other item is cleared. Items with
                // duplicate text would therefore toggle together.
                for (RefundTypeItem item : refundPop.getRefundList()) {
                    if (type.getContent().equals(item.getContent())) {
                        item.setCheck(checkBox.isChecked());
                    } else {
                        item.setCheck(false);
                    }
                }
                refundPop.updateAdapter();
                refundPop.showEd(type.getContent());
                break;
            case R.id.confirm_tv:
                // Disabled first so repeated taps cannot submit twice. Every early return below
                // re-enables it, and otherwise subRefundRsp does.
                refundPop.setConfirmTvEnabled(false);
                TextView tv = (TextView) v;
                // With the 确认退款 label the refund is submitted. Any other label closes the popup
                // and reloads the order by mId, so the refund state is refreshed.
                if ("确认退款".equals(tv.getText().toString())) {
                    if (chooseItem == null) {
                        T.showShort("请选择退款理由");
                        refundPop.setConfirmTvEnabled(true);
                        return;
                    }
                    // The free-text reason is sent only for the 其它 choice, where it must not be
                    // empty. Other choices send null and are identified by refund_choose.
                    String reason = null;
                    if ("其它".equals(chooseItem.getContent())) {
                        reason = refundPop.getOtherStr();
                        if (TextUtils.isEmpty(reason)) {
                            T.showShort("请填写退款理由");
                            refundPop.setConfirmTvEnabled(true);
                            return;
                        }
                    }
                    Utils.hideInput(this, v);
                    // The presenter is called before the progress dialog is shown, and
                    // subRefundRsp closes that dialog.
                    mPresenter.subRefund(mUser.getToken(), orderId, chooseItem.getRefund_choose() + "", reason);
                    progressDialog.show();
                } else {
                    refundPop.dismiss();
                    mPresenter.getOrderDetails(mType, mUser.getToken(), mId);
                }
                break;
        }
    }
}
