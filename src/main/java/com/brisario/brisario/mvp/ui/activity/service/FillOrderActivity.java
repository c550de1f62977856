/*
 * Collects an order for either on-site repair (type 1) or recycling (type 2) and submits it
 * through the presenter. The starting intent supplies type, goods id and title, and the stored
 * user row supplies the token. initData asks for the default service address, and initView
 * reshapes the period field: a server-fed use-time dropdown for recycling, or a popup menu for
 * repair. Presenter callbacks fill the address card and the dropdown list, and the address screens
 * return their choice through onActivityResult. onViewClicked checks the required fields and then
 * calls subOrder, and a 200 reply opens the success screen and closes this one.
 */
package com.brisario.brisario.mvp.ui.activity.service;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.app.utils.WeakHandler;
import com.brisario.brisario.di.component.DaggerFillOrderActivityComponent;
import com.brisario.brisario.di.module.FillOrderActivityModule;
import com.brisario.brisario.mvp.contract.FillOrderActivityContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Brand;
import com.brisario.brisario.mvp.model.entity.Brands;
import com.brisario.brisario.mvp.model.entity.SubmitOrderRsp;
import com.brisario.brisario.mvp.model.entity.UserServiceAddress;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.FillOrderActivityPresenter;
import com.brisario.brisario.mvp.ui.adapter.AutoCompleteAdapter;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

//填写订单
public class FillOrderActivity extends BaseActivity<FillOrderActivityPresenter> implements FillOrderActivityContract.View {

  @BindView(R.id.toolbar_title) TextView toolbarTitle;
  @BindView(R.id.period_ed) AutoCompleteTextView periodEd;//在保修期
  @BindView(R.id.brand_ed) AutoCompleteTextView brandEd;//产品品牌
  @BindView(R.id.add_address) TextView addAddress;//添加地址
  @BindView(R.id.user_address_msg_layout) ConstraintLayout userAddressMsgLayout;
  @BindView(R.id.user_name_phone) TextView userNamePhone;
  @BindView(R.id.user_address_msg_tv) TextView userAddressMsgTv;
  @BindView(R.id.sub_tv) TextView subTv;//提交
  @BindView(R.id.model_ed) EditText modelEd;//型号
  @BindView(R.id.budget_price_low_ed) EditText budgetPriceLowEd;//预期最低价格
  @BindView(R.id.budget_price_high_ed) EditText budgetPriceHighEd;//预期最高价格
  @BindView(R.id.budget_price_tv) TextView budget_price_tv;
  @BindView(R.id.period_tv) TextView period_tv;//保修期
  @BindView(R.id.problem_ed) EditText problemEd;//产品存在问题

  /**
   * Id of the chosen service address as a string. Submission is refused while it is empty. It is
   * set either by the default-address reply or by a result from the address screens.
   */
  private String addressId;
  private String mAddressStr;
  private String mUserNamePhone;
  /**
   * Reused buffer for brand names, cleared on each successful search reply before it is refilled.
   */
  private List<String> brandRes; //品牌搜索结果

  private int type; //1 上门维修 2回收
  private String mGoodId;
  private String mTitle;
  private UserLite mUser;
  /**
   * Single adapter attached to periodEd. Its list is replaced both by use-time replies and by
   * brand search replies.
   */
  private AutoCompleteAdapter adapter;

  private boolean isService;

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerFillOrderActivityComponent.builder()
        .appComponent(appComponent)
        .fillOrderActivityModule(new FillOrderActivityModule(this))
        .build()
        .inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_fill_order;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // A user row must exist, since getToken is called on it directly here and in the later
    // requests.
    mUser = DataSupport.findFirst(UserLite.class);
    // Defaults to 1 (repair) when the caller passes no type.
    type = getIntent().getIntExtra("type",1);
    mGoodId = getIntent().getStringExtra("good_id");
    mTitle = getIntent().getStringExtra("title");
    isService = getIntent().getBooleanExtra("isService",false);
    // The reply arrives in getDefaultAddressRsp.
    mPresenter.getDefaultAddress(mUser.getToken());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
    // This is the private no-argument overload, not initView(Bundle). It reads type and mUser, so
    // initData must already have set both.
    initView();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The title comes from the intent. When it is absent, the layout's own title stays.
    if (!TextUtils.isEmpty(mTitle))
      toolbarTitle.setText(mTitle);
  }

  private void initView(){
    brandRes = new ArrayList<>();
    adapter = new AutoCompleteAdapter(this);
    periodEd.setAdapter(adapter);
    // Recycling: the period field becomes a use-time picker that opens on click. Its choices come
    // from the server through userUseTimeList.
    if (type == 2){ // 回收
      mPresenter.getUserUseTime(mUser.getToken());//获取使用时间
      budget_price_tv.setText("期望价格");
      periodEd.setOnClickListener(( v)-> periodEd.showDropDown());
      adapter.setOnItemClickListener(res->{
        periodEd.setText(res);
        periodEd.dismissDropDown();
      });

    }else { // 上门维修
      period_tv.setText("保修期");
      periodEd.setHint("是否在保修期");
      // Repair: the same field asks about warranty, and its value is picked from
      // R.menu.periodmenu.
      periodEd.setOnClickListener((v)-> popupMenu(v));
    }
    // Both address screens use request code 200. onActivityResult ignores the request code and
    // reacts only to a result code of 200.
    addAddress.setOnClickListener((v)-> startActivityForResult(new Intent(FillOrderActivity.this,AddAddressActivity.class),200));
    userAddressMsgLayout.setOnClickListener((v)-> startActivityForResult(new Intent(FillOrderActivity.this,ServiceAddressListActivity.class),200));
  }


  private WeakHandler handler = new WeakHandler();
  private Runnable delayRun = new Runnable() {
    @Override
    public void run() {
      //在这里调用服务器的接口，获取数据
      if (brandEd==null) {
        return;
      }
      String brand = brandEd.getText().toString();
      // Rejects input made only of spaces. For example, "  " has raw length 2 but length 0 after
      // the spaces are removed, so a message is shown. An empty string passes and is searched as
      // it is.
      if (brand.replaceAll(" ","").length() == 0 && brand.length()!= 0){
        T.showShort(getString(R.string.enter_search_content));
        return;
      }
      mPresenter.searchBrand(brandEd.getText().toString());
    }
  };

  public void popupMenu(View v) {
    PopupMenu popupMenu = new PopupMenu(this, v);
    MenuInflater inflaterMenu = popupMenu.getMenuInflater();
    inflaterMenu.inflate(R.menu.periodmenu, popupMenu.getMenu());
    popupMenu.setOnMenuItemClickListener(item -> {
      periodEd.setText(item.getTitle());
      // The chosen title has already been copied into periodEd. Returning false leaves the event
      // unconsumed.
      return false;
    });
    popupMenu.show();
  }

  @OnClick({R.id.sub_tv})
  public void onViewClicked() {
    // Checks run in screen order and stop at the first failure, so each tap shows only one
    // message.
    if (TextUtils.isEmpty(brandEd.getText().toString())){
      T.showShort("请输入产品品牌");
      return;
    }
    if (TextUtils.isEmpty(periodEd.getText().toString())){
      if (type == 2){
        T.showShort("请选择使用时间");
      }else {
        T.showShort("请选择是否在保修期");
      }
      return;
    }

    if (TextUtils.isEmpty(budgetPriceLowEd.getText().toString())){
      T.showShort("请填写预期最低价格");
      return;
    }

    if (TextUtils.isEmpty(budgetPriceHighEd.getText().toString())){
      T.showShort("请填写预期最高价格");
      return;
    }

    if (TextUtils.isEmpty(problemEd.getText().toString())){
      T.showShort("请填写产品存在问题");
      return;
    }

    if (TextUtils.isEmpty(addressId)){
      T.showShort("请选择服务地址");
      return;
    }

    double lowPrice;
    double highPrice;
    // Parsing comes after the emptiness checks, so only non-numeric text such as "12a" reaches
    // this catch.
    try {
      lowPrice = Double.parseDouble(budgetPriceLowEd.getText().toString());
      highPrice = Double.parseDouble(budgetPriceHighEd.getText().toString());
    } catch (NumberFormatException e) {
      T.showShort("请填写正确的价格");
      return;
    }

    // Equal prices pass, while low 100 with high 50 is refused. The raw strings are submitted, not
    // the parsed doubles.
    if (lowPrice > highPrice){
      T.showShort("预期最低价格高于最高价格");
      return;
    }

    // Model is optional, and empty input is sent as null.
    String model = null;
    if (!TextUtils.isEmpty(modelEd.getText().toString())){ //有型号时，把型号传给后台
      model = modelEd.getText().toString();
    }

    String inWarranty = null; //type为1，上门维修时传
    // Only an exact match on "是" gives "1". Any other text gives "0".
    if (periodEd.getText().toString().equals("是")){
      inWarranty = "1";
    }else {
      inWarranty = "0";
    }

    // Type decides which period value is sent. Repair sends inWarranty and a null use time.
    // Recycling sends a null warranty and the period text as the use time.
    mPresenter.subOrder(mUser.getToken(),brandEd.getText().toString(),model,type == 1?inWarranty:null,
        budgetPriceLowEd.getText().toString(),budgetPriceHighEd.getText().toString(),
        problemEd.getText().toString(),addressId,mGoodId,type == 2?periodEd.getText().toString():null);
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void onPointerCaptureChanged(boolean hasCapture) {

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


  @Override
  public void searchBrandRsp(BaseEntity<Brands> brandBr) {
    // Only a msg_type of 200 updates the suggestions. Other replies leave the current list
    // unchanged.
    if (brandBr.getMsg_type() == 200){
      brandRes.clear();
      for (Brand brand : brandBr.getData()){
        brandRes.add(brand.getName());
      }
      adapter.setStringList(brandRes);
    }
  }

  @Override
  public void getDefaultAddressRsp(BaseEntity<UserServiceAddress> addressRsp) {
    if (addressRsp.getMsg_type() == 200) {
      if (addressRsp.getData() != null){
        // The numeric id becomes a string, the same form the address screens return under "id".
        addressId = addressRsp.getData().getId()+"";
        userNamePhone.setText(String.format("%s  %s", addressRsp.getData().getReceive_username(), addressRsp.getData().getReceive_mobile()));
        userAddressMsgTv.setText(String.format("%s%s%s%s%s",
            addressRsp.getData().getProvince(), addressRsp.getData().getCity(), addressRsp.getData().getDistrict(), addressRsp.getData().getStreet(), addressRsp.getData().getAddress()));
        userAddressMsgLayout.setVisibility(View.VISIBLE);
        addAddress.setVisibility(View.GONE);
      }else {
        userAddressMsgLayout.setVisibility(View.GONE);
        addAddress.setVisibility(View.VISIBLE);
      }
    }
  }

  @Override
  public void submitRsp(BaseEntity<SubmitOrderRsp> rsp) {

  }

  @Override
  public void subOrderRsp(BaseEntity<SubmitOrderRsp> br) {
    if (br.getMsg_type() == 200){
      Intent intent = new Intent(FillOrderActivity.this,SubSuccessActivity.class);
      // The order id is passed as a string, and type is forwarded for the next screen. finish
      // removes this form from the back stack.
      intent.putExtra("id",br.getData().getOrder_id()+"");
      intent.putExtra("type",type);
      startActivity(intent);
      finish();
    }else {
      T.showShort(br.getMsg());
    }
  }

  @Override
  public void userUseTimeList(BaseEntity<ArrayList<String>> br) {
    if (br.getMsg_type() == 200){
      adapter.setStringList(br.getData());
      adapter.notifyDataSetChanged();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any screen that returns result code 200 with data replaces the shown address. The returned
    // name_phone and address strings are displayed as given.
    if (resultCode == 200 && data != null){
      mAddressStr = data.getStringExtra("address");
      addressId = data.getStringExtra("id");
      mUserNamePhone = data.getStringExtra("name_phone");
      userAddressMsgLayout.setVisibility(View.VISIBLE);
      addAddress.setVisibility(View.GONE);
      userNamePhone.setText(mUserNamePhone);
      userAddressMsgTv.setText(mAddressStr);
    }
  }
}
