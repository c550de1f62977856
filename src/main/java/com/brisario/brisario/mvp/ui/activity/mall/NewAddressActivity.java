/*
 * Shows a form for creating a delivery address, or for editing one passed in the intent, and
 * submits it through the presenter. A region picker dialog fills the region text and a Citybean
 * that carries the names and codes sent with the request. When an address is passed in, the form
 * and that Citybean are prefilled from the AddressEntity. The submit button checks the fields in a
 * fixed order and then calls either sendAddress or editAddress. The presenter's reply comes back
 * through sendAddress, which sets a result code for the caller and closes the screen.
 */
package com.brisario.brisario.mvp.ui.activity.mall;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.liliang4869.citypicker.CityPickerDialog;
import com.liliang4869.citypicker.db.CityPicker;
import com.liliang4869.citypicker.entity.City;
import com.liliang4869.citypicker.entity.District;
import com.liliang4869.citypicker.entity.Province;
import com.liliang4869.citypicker.entity.Street;
import com.liliang4869.citypicker.view.CityPickView;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.app.utils.UserCheck;
import com.brisario.brisario.app.utils.Utils;
import com.brisario.brisario.di.component.DaggerNewAddressComponent;
import com.brisario.brisario.di.module.NewAddressModule;
import com.brisario.brisario.mvp.contract.NewAddressContract;
import com.brisario.brisario.mvp.model.entity.AddressEntity;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Citybean;
import com.brisario.brisario.mvp.model.entity.addressResponse;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.NewAddressPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;

import org.litepal.crud.DataSupport;

public class NewAddressActivity extends BaseXfbActivity<NewAddressPresenter> implements NewAddressContract.View {
    public static final String TAG = "NewAddressActivity";

    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.city_name)
    TextView cityName;
    @BindView(R.id.address_details)
    EditText addressDetails;
    @BindView(R.id.weichat_pay_layout)
    RelativeLayout weichatPayLayout;
    @BindView(R.id.exchange_btn)
    Button exchangeBtn;
    @BindView(R.id.icon)
    CheckBox icon;
    /**
     * Region sent with the request. It is set from the optional data extra, replaced by each
     * confirmed picker choice, and rebuilt from edAddress when editing.
     */
    private Citybean mCity;
    /**
     * Address being edited, taken from the ED_ADDRESS extra; while it is null the form creates a
     * new address instead.
     */
    private AddressEntity edAddress;

    private CityPickerDialog cityPickerDialog;

    // 默认选中的省市区街道，以及用户所选结果
    private String defaultProvince = "广东省";
    /**
     * Given to the picker as its initially checked province and city; district and street are
     * passed as null.
     */
    private String defaultCity = "深圳市";
    private String defaultDistrictStr;
    private String defaultStreetStr;
    private Province selectedProvince;
    private City selectedCity;
    private District selectedDistrict;
    private Street selectedStreet;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNewAddressComponent
                .builder()
                .appComponent(appComponent)
                .newAddressModule(new NewAddressModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.new_address;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Both extras are optional, and a missing one leaves its field null; the region text is
        // only filled when data is present.
        mCity = getIntent().getParcelableExtra("data");
        if (mCity != null) {
            cityName.setText(String.format(getResources().getString(R.string.selector_address), mCity.getProvincename(), mCity.getName()));
        }

        edAddress = getIntent().getParcelableExtra("ED_ADDRESS");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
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
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView attaches listeners and prefills them.
        ButterKnife.bind(this);
        initView();
        // The order of these calls matters, because initView reads the bound fields.
        UserCheck.LoginCheck(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Called from onCreate. Unlike initView(Bundle), which only returns the layout id, this sets
     * up the picker, the submit checks and the prefill.
     */
    public void initView() {
        // 创建城市选择器
        cityPickerDialog = CityPicker.getInstance()
                .buildCityPickerDialog(this);

        // 设置被选中的省份（可选）
        cityPickerDialog.setCheckedData(defaultProvince, defaultCity, defaultDistrictStr, defaultStreetStr);

        // 设置监听器
        cityPickerDialog.setCityPickerListener(new CityPickView.CityPickerListener() {
            @Override
            public void cancel() {
                cityPickerDialog.dismiss();
            }

            @Override
            public void confirm(Province province, City city, District district, Street street) {
                // 省市区街道须全部选择
                if (province == null) {
                    // Each missing level shows its own prompt and returns without calling dismiss,
                    // so the picker stays up until all four are chosen.
                    T.showShort("请选择所在省份");
                    return;
                }
                if (city == null) {
                    T.showShort("请选择所在市");
                    return;
                }
                if (district == null) {
                    T.showShort("请选择所在区县");
                    return;
                }
                if (street == null) {
                    T.showShort("请选择所在街道/镇");
                    return;
                }
                // 保存所选结果
                selectedProvince = province;
                selectedCity = city;
                selectedDistrict = district;
                selectedStreet = street;
                cityName.setText(String.format("%s%s%s%s", province.getName(), city.getName(),
                        district.getName(), street.getName()));
                // 将所选信息用于提交地址
                mCity = new Citybean();
                // Province and city names are joined into provincename, and district and street
                // into name, with fixed codes "0" and "1". For example, picking P, C, D and S
                // gives provincename "PC" and name "DS".
                mCity.setProvincename(province.getName() + city.getName());
                mCity.setProvincecode("0");

                mCity.setName(district.getName() + street.getName());
                mCity.setCode("1");
                cityPickerDialog.dismiss();
            }
        });

        cityName.setOnClickListener(view -> {
            cityPickerDialog.show();
        });

        Utils.setEditTextInhibitInputSpace(name);

        // The checks run in this order and stop at the first failure, showing only that message.
        // For example, a 4-character detail address passes the empty check but fails the length
        // check. Only when every check passes is a request sent.
        exchangeBtn.setOnClickListener(view -> {
            if (TextUtils.isEmpty(name.getText().toString())) {
                T.LongShow(getString(R.string.recipient_name_tip));
            }else if (TextUtils.isEmpty(phone.getText().toString())) {
                T.LongShow(getString(R.string.recipient_contact_information));
            }else if (!Utils.isMobileNO(phone.getText().toString())) {
                T.showShort(getString(R.string.please_phone_number));
            }else if (TextUtils.isEmpty(cityName.getText().toString())) {
                T.LongShow(getString(R.string.choose_your_region));
            }else if (TextUtils.isEmpty(addressDetails.getText().toString())) {
                T.LongShow(getString(R.string.detailed_delivery_address));
            }else if (addressDetails.getText().toString().length() < 5) {
                T.LongShow(getString(R.string.fill_detailed_delivery_address));
            }else if (edAddress == null){
                // The token comes from mUser, which onResume reloads. The codes are turned into
                // strings with +"", and the check box becomes the default flag "1" or "0".
                mPresenter.sendAddress(mUser.getToken(),
                        mCity.getProvincename(), mCity.getProvincecode()+"",
                        mCity.getName(), mCity.getCode()+"",
                        addressDetails.getText().toString(), name.getText().toString(),
                        phone.getText().toString(), icon.isChecked()?"1":"0");
            } else {
                // Editing sends the same fields plus the id of the stored address.
                mPresenter.editAddress(mUser.getToken(), edAddress.getId()+"",
                        mCity.getProvincename(), mCity.getProvincecode()+"",
                        mCity.getName(), mCity.getCode()+"",
                        addressDetails.getText().toString(), name.getText().toString(),
                        phone.getText().toString(), icon.isChecked()?"1":"0");
            }
        });

        // Tapping the whole row toggles the default check box.
        weichatPayLayout.setOnClickListener(view -> {
            icon.setChecked(!icon.isChecked());
        });

        //数据回填
        if (edAddress != null){
            mCity = new Citybean();

            name.setText(edAddress.getReceive_username());
            phone.setText(edAddress.getReceive_mobile());
            mCity.setName(edAddress.getCity());
            mCity.setProvincename(edAddress.getProvince());
            mCity.setProvincecode(edAddress.getProvince_code());
            mCity.setCode(edAddress.getCity_code());
            cityName.setText(String.format(getResources().getString(R.string.selector_address), edAddress.getProvince(), edAddress.getCity() + edAddress.getStreet()));
            // Removes the joined province and city text from the stored full address. For example,
            // province "A", city "B" and address "AB12 Road" leave "12 Road".
            String details = edAddress.getAddress().replace(edAddress.getProvince()+edAddress.getCity(), "");
            addressDetails.setText(details);
            // Only is_default equal to 1 checks the box.
            icon.setChecked(edAddress.getIs_default() == 1);

        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the first stored UserLite each time the screen resumes, so the token used on
        // submit comes from the latest stored user.
        mUser = DataSupport.findFirst(UserLite.class);
    }

    @Override
    public void sendAddress(BaseEntity<addressResponse> response) {
        // Handles the reply for both create and edit. Only a 200 reply to a create returns
        // ADD_ADDRESS_REULST with the new id, name, phone and address. A 200 reply to an edit shows
        // the saved message and returns UPDATE_ADDRESS. Any other reply leaves the form open.
        if (response.getMsg_type() == 200 && edAddress == null) {

            Intent intent = new Intent();

            intent.putExtra("id", response.getData().getId());
            intent.putExtra("name", name.getText().toString());
            intent.putExtra("phone", phone.getText().toString());
            // The returned address joins the region text shown on screen with the detail text.
            intent.putExtra("address_details", cityName.getText().toString() + addressDetails.getText().toString());
            setResult(CommodityDetailsActivity.ADD_ADDRESS_REULST, intent);
            finish();
        } else if (response.getMsg_type() == 200) {
            T.LongShow(getString(R.string.saved_successfully));
            setResult(CommodityDetailsActivity.UPDATE_ADDRESS);
            finish();
        }
    }
}
