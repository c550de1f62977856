// Stand-in for liliang4869 city picker's CityPickerDialog, written from this app's calls: a dialog holding a
// CityPickView, starting at the province list each time it is shown.
package com.liliang4869.citypicker;

import android.app.Activity;
import android.app.Dialog;
import com.liliang4869.citypicker.db.CityPicker;
import com.liliang4869.citypicker.view.CityPickView;

public class CityPickerDialog extends Dialog {
    private final CityPickView view;

    public CityPickerDialog(Activity activity, CityPicker db) {
        super(activity);
        view = new CityPickView(activity, db);
        setContentView(view);
    }

    public void setCheckedData(String province, String city, String district, String street) {
        view.setCheckedData(province, city, district, street);
    }

    public void setCityPickerListener(CityPickView.CityPickerListener listener) { view.setCityPickerListener(listener); }

    @Override
    public void show() {
        view.reset();
        super.show();
    }
}
