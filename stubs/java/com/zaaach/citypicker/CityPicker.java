// Stand-in for zaaach CityPicker 2.x, written from this app's calls: a dialog listing the hot cities, then a small
// built-in list of cities; a tap reports the city through onPick, closing it otherwise through onCancel.
package com.zaaach.citypicker;

import android.app.Activity;
import android.app.AlertDialog;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import java.util.ArrayList;
import java.util.List;

public class CityPicker {
    private static final String[][] CITIES = {{"北京", "北京"}, {"上海", "上海"},
            {"天津", "天津"}, {"重庆", "重庆"}, {"广州", "广东"},
            {"深圳", "广东"}, {"杭州", "浙江"}, {"南京", "江苏"},
            {"苏州", "江苏"}, {"武汉", "湖北"}, {"成都", "四川"},
            {"西安", "陕西"}, {"长沙", "湖南"}, {"郑州", "河南"},
            {"济南", "山东"}, {"青岛", "山东"}, {"沈阳", "辽宁"},
            {"福州", "福建"}, {"厦门", "福建"}, {"合肥", "安徽"}};
    private final Activity activity;
    private List<HotCity> hotCities = new ArrayList<>();
    private OnPickListener listener;

    private CityPicker(Activity activity) { this.activity = activity; }

    public static CityPicker from(Activity activity) { return new CityPicker(activity); }

    /**
     * The flag is ignored here; the library uses it to animate its picker.
     */
    public CityPicker enableAnimation(boolean enable) { return this; }

    public CityPicker setHotCities(List<HotCity> cities) { hotCities = cities; return this; }

    public CityPicker setOnPickListener(OnPickListener listener) { this.listener = listener; return this; }

    /**
     * Unlike the library, this never calls onLocate, as it offers no current-location entry; hot
     * cities come first, then each built-in city whose name no hot city shares.
     */
    public void show() {
        List<City> cities = new ArrayList<>(hotCities);
        for (String[] c : CITIES) {
            boolean listed = false;
            for (City h : hotCities) listed |= h.getName().equals(c[0]);
            if (!listed) cities.add(new City(c[0], c[1], null));
        }
        String[] names = new String[cities.size()];
        for (int i = 0; i < names.length; i++) names[i] = cities.get(i).getName();
        boolean[] picked = {false};
        new AlertDialog.Builder(activity)
                .setItems(names, (d, which) -> {
                    picked[0] = true;
                    if (listener != null) listener.onPick(which, cities.get(which));
                })
                .setOnDismissListener(d -> { if (!picked[0] && listener != null) listener.onCancel(); })
                .show();
    }
}
