/*
 * Lets the user create a new service address, or edit one passed in the launching Intent, and then
 * returns the result to the caller. With no address, the form starts empty, the picker defaults to
 * a fixed province and city, and the presenter is asked for a location to preselect instead. With
 * an address, the fields, the picker and the selection state are filled from it. The region
 * picker's confirm writes the four chosen levels into shared fields, and the save click validates
 * the form, reads those fields and calls the presenter's create or update. The create and update
 * callbacks set result code 200 and finish.
 */
package com.brisario.brisario.mvp.ui.activity.service;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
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
import com.brisario.brisario.app.utils.Utils;
import com.brisario.brisario.di.component.DaggerAddAddressActivityComponent;
import com.brisario.brisario.di.module.AddAddressActivityModule;
import com.brisario.brisario.mvp.contract.AddAddressActivityContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.UserServiceAddress;
import com.brisario.brisario.mvp.model.entity.websiteAddress;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.AddAddressActivityPresenter;

import org.litepal.crud.DataSupport;

public class AddAddressActivity extends BaseActivity<AddAddressActivityPresenter> implements AddAddressActivityContract.View {


    @BindView(R.id.contact_ed)
    EditText contactEd;
    @BindView(R.id.phone_ed)
    EditText phoneEd;
    @BindView(R.id.area_ed)
    TextView areaEd;
    @BindView(R.id.detail_area_ed)
    EditText detailAreaEd;
    @BindView(R.id.save_address)
    TextView saveAddress;

    /**
     * The address being edited, or null when creating; it decides the setup in initView, the
     * branch taken on save and whether a location lookup is requested.
     */
    private UserServiceAddress mUserAddress;
    private UserLite mUser;
    /**
     * Preselected in the picker when no address is given, until getIpAddress replaces the choice.
     */
    private String defaultProvince = "广东省";
    private String defaultCity = "深圳市";
    private String defaultDistrictStr;
    private String defaultStreetStr;
    /**
     * The current region choice, filled from the edited address or from the picker's confirm; the
     * save click reads these.
     */
    private Province selectedProvince;
    private City selectedCity;
    private District selectedDistrict;
    private Street selectedStreet;
    private CityPickerDialog cityPickerDialog;
    /**
     * Text stored when saving and returned to the caller after a successful create.
     */
    private String userSaveNamePhone;
    private String userSaveAddress;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddAddressActivityComponent
                .builder()
                .appComponent(appComponent)
                .addAddressActivityModule(new AddAddressActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_address;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The extra "address_data" must hold a Parcelable UserServiceAddress for edit mode.
        mUserAddress = getIntent().getParcelableExtra("address_data");
        if (mUserAddress == null) {
            if (mPresenter != null) {
                // The location lookup is requested only in create mode; the answer arrives in
                // getIpAddress.
                mPresenter.getIpAddress();
            }
        }
        // The first stored user; its token is sent with both create and update.
        mUser = DataSupport.findFirst(UserLite.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Runs after binding, because it writes to the bound fields and adds the contact filter.
        initView();
    }

    private void initView() {
        if (mUserAddress != null) {
            defaultProvince = mUserAddress.getProvince();
            defaultCity = mUserAddress.getCity();
            defaultDistrictStr = mUserAddress.getDistrict();
            defaultStreetStr = mUserAddress.getStreet();
            // Province and city codes must parse as long values here; only the district and street
            // parses below are inside the try.
            selectedProvince = new Province(Long.parseLong(mUserAddress.getProvince_code()), mUserAddress.getProvince());
            selectedCity = new City(Long.parseLong(mUserAddress.getCity_code()), mUserAddress.getCity(), Long.parseLong(mUserAddress.getProvince_code()));
            try {
                selectedDistrict = new District(Long.parseLong(mUserAddress.getDistrict_code()), mUserAddress.getDistrict(), Long.parseLong(mUserAddress.getCity_code()), Long.parseLong(mUserAddress.getProvince_code()));
                selectedStreet = new Street(Long.parseLong(mUserAddress.getStreet_code()), mUserAddress.getStreet(), Long.parseLong(mUserAddress.getDistrict_code()), Long.parseLong(mUserAddress.getCity_code()), Long.parseLong(mUserAddress.getProvince_code()));
            }catch (NumberFormatException e){
                Log.e(TAG,"地址异常"+e.getMessage());
                e.printStackTrace();
            }

            contactEd.setText(mUserAddress.getReceive_username());
            phoneEd.setText(mUserAddress.getReceive_mobile());
            areaEd.setText(String.format("%s%s%s%s", defaultProvince, defaultCity, defaultDistrictStr, defaultStreetStr));
            detailAreaEd.setText(mUserAddress.getAddress());

            // 联系人只允许输入中文
            InputFilter inputFilter = (source, start, end, dest, dstart, dend) -> {
                for (int i = start; i < end; i++) {
                    if (!Utils.isChinese(source.charAt(i))) {
                        T.showShort(getString(R.string.name_only_supports_chinese));
                        return "";
                    }
                }
                return null;
            };
            contactEd.setFilters(new InputFilter[]{inputFilter});
        }
        // Built in both modes; getIpAddress and the area click both use it, so it must exist
        // before either runs.
        cityPickerDialog = CityPicker.getInstance().buildCityPickerDialog(this);
        // In create mode district and street are still null here, so only province and city are
        // preselected.
        cityPickerDialog.setCheckedData(defaultProvince, defaultCity, defaultDistrictStr,defaultStreetStr);
        cityPickerDialog.setCityPickerListener(new CityPickView.CityPickerListener() {
            @Override
            public void cancel() {
                cityPickerDialog.dismiss();
            }

            @Override
            public void confirm(Province province, City city, District district, Street street) {
                // Each missing level shows a toast and returns without dismissing, so the dialog
                // stays open until all four levels are chosen.
                if (province == null) {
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
                // Only a complete choice replaces the selection fields.
                selectedProvince = province;
                selectedCity = city;
                selectedDistrict = district;
                selectedStreet = street;

                areaEd.setText(String.format("%s%s%s%s",province.getName(), city.getName(), district.getName(),street.getName()));

                cityPickerDialog.dismiss();
            }
        });
    }

    @OnClick({R.id.area_ed, R.id.save_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.save_address:
                // Checks run in this order and stop at the first failure, which shows a toast.
                if (TextUtils.isEmpty(contactEd.getText())) {
                    T.showShort("请填写联系人");
                    return;
                }
                if (TextUtils.isEmpty(phoneEd.getText())) {
                    T.showShort("请填写联系电话");
                    return;
                }
                if (!Utils.isMobileNO(phoneEd.getText().toString())){
                    T.showShort(getString(R.string.phone_error));
                    return;
                }
                if (!Utils.isMobileNO(phoneEd.getText().toString())) {
                    return;
                }
                if (TextUtils.isEmpty(areaEd.getText())) {
                    T.showShort("请选择所在地区");
                    return;
                }

                if (TextUtils.isEmpty(detailAreaEd.getText())) {
                    T.showShort("请填写详细上门地址");
                    return;
                }

                // In create mode this class gives areaEd text only in confirm, which also sets all
                // four selections, so passing the area check means they are non-null here.
                if (mUserAddress == null) {
                    mPresenter.createAddress(mUser.getToken(), contactEd.getText().toString(), phoneEd.getText().toString(),
                            selectedProvince.getName(), selectedProvince.getCode().toString(),
                            selectedCity.getName(), selectedCity.getCode().toString(),
                            selectedDistrict.getName(), selectedDistrict.getCode().toString(),
                            selectedStreet.getName(), selectedStreet.getCode().toString(),
                            detailAreaEd.getText().toString());
                    // Stored for createAddress to return; the area text already holds the joined
                    // region names.
                    userSaveNamePhone = contactEd.getText().toString() + phoneEd.getText().toString();
                    userSaveAddress = areaEd.getText().toString() + detailAreaEd.getText().toString();
                }else {
                    // District and street can be null after a failed code parse, so empty strings
                    // are sent in their place.
                    String districtName = "";
                    String districtCode = "";
                    String streetName = "";
                    String streetCode = "";
                    if (selectedDistrict != null){
                        districtName = selectedDistrict.getName();
                        districtCode = selectedDistrict.getCode().toString();
                    }
                    if (selectedStreet != null){
                        streetName = selectedStreet.getName();
                        streetCode = selectedStreet.getCode().toString();
                    }
                    // The existing address id is appended to "" and sent as text, marking this as
                    // an update.
                    mPresenter.upDateAddress(mUser.getToken(), contactEd.getText().toString(), phoneEd.getText().toString(),
                            selectedProvince.getName(), selectedProvince.getCode().toString(),
                            selectedCity.getName(), selectedCity.getCode().toString(),
                            districtName, districtCode,
                            streetName, streetCode,
                            detailAreaEd.getText().toString(),mUserAddress.getId()+"");
                    userSaveNamePhone = contactEd.getText().toString() + phoneEd.getText().toString();
                    userSaveAddress = areaEd.getText().toString() + detailAreaEd.getText().toString();
                }
                break;
            case R.id.area_ed:
                cityPickerDialog.show();
                break;
        }
    }

    @Override
    public void createAddress(BaseEntity<Integer> data) {
        // On any other code the activity stays open and nothing is returned.
        if (data.getMsg_type() == 200) {
            Log.e(TAG,"userSaveNamePhone" + userSaveNamePhone);
            Log.e(TAG,"userSaveAddress" + userSaveAddress);
            Log.e(TAG,"id" + data.getData().toString());
            Intent intent = new Intent();
            intent.putExtra("name_phone", userSaveNamePhone);
            intent.putExtra("address", userSaveAddress);
            intent.putExtra("id", data.getData().toString());
            // Result code 200 with extras name_phone, address and id, the new id as text.
            setResult(200,intent);
            finish();
        }
    }

    @Override
    public void getIpAddress(websiteAddress websiteaddress) {
        // Preselects only province and city from the lookup; cityPickerDialog must already have
        // been built by initView.
        cityPickerDialog.setCheckedData(websiteaddress.getProvince(), websiteaddress.getCity(),null,null);
    }

    @Override
    public void upDateAddressRsp(BaseEntity<UserServiceAddress> data) {
        if (data.getMsg_type() == 200) {
            // An update returns code 200 without extras, unlike a create.
            setResult(200);
            finish();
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
        this.finish();
    }


}
