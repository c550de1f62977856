// Stand-in for liliang4869 city picker's CityPickView, written from this app's calls: steps from province to city,
// district and street; picking a street confirms all four, the cancel button cancels.
package com.liliang4869.citypicker.view;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import com.liliang4869.citypicker.db.CityPicker;
import com.liliang4869.citypicker.entity.City;
import com.liliang4869.citypicker.entity.District;
import com.liliang4869.citypicker.entity.Province;
import com.liliang4869.citypicker.entity.Street;
import java.util.ArrayList;
import java.util.List;

public class CityPickView extends LinearLayout {
    public interface CityPickerListener {
        void cancel();

        void confirm(Province province, City city, District district, Street street);
    }

    private final CityPicker db;
    private final TextView path;
    private final ListView list;
    private CityPickerListener listener;
    private String[] checked = new String[4];
    private Province province;
    private City city;
    private District district;

    public CityPickView(Context context, CityPicker db) {
        super(context);
        this.db = db;
        setOrientation(VERTICAL);
        path = new TextView(context);
        path.setPadding(32, 32, 32, 16);
        list = new ListView(context);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> { if (listener != null) listener.cancel(); });
        addView(path);
        addView(list);
        addView(cancel);
    }

    public void setCityPickerListener(CityPickerListener listener) { this.listener = listener; }

    public void setCheckedData(String province, String city, String district, String street) {
        checked = new String[]{province, city, district, street};
    }

    /** Starts again at the province list. */
    public void reset() {
        province = null; city = null; district = null;
        showLevel();
    }

    private void showLevel() {
        int level = province == null ? 0 : city == null ? 1 : district == null ? 2 : 3;
        List<?> items = level == 0 ? db.provinces() : level == 1 ? db.cities(province) : level == 2 ? db.districts(city) : db.streets(district);
        List<String> names = new ArrayList<>();
        for (Object o : items)
            names.add(o instanceof Province ? ((Province) o).getName() : o instanceof City ? ((City) o).getName()
                    : o instanceof District ? ((District) o).getName() : ((Street) o).getName());
        path.setText((province == null ? "请选择" : province.getName()) + (city == null ? "" : city.getName()) + (district == null ? "" : district.getName()));
        list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, names));
        list.clearChoices();
        if (names.contains(checked[level])) list.setItemChecked(names.indexOf(checked[level]), true);
        list.setOnItemClickListener((parent, view, pos, id) -> {
            Object o = items.get(pos);
            if (o instanceof Province) province = (Province) o;
            else if (o instanceof City) city = (City) o;
            else if (o instanceof District) district = (District) o;
            else { if (listener != null) listener.confirm(province, city, district, (Street) o); return; }
            showLevel();
        });
    }
}
