// Stand-in for liliang4869 city picker's CityPicker, written from this app's calls. Its region data is a small
// built-in table: province, city and district with their division codes, then the district's streets (a street's
// code is the district's code followed by its three-digit number).
package com.liliang4869.citypicker.db;

import android.app.Activity;
import com.liliang4869.citypicker.CityPickerDialog;
import com.liliang4869.citypicker.entity.City;
import com.liliang4869.citypicker.entity.District;
import com.liliang4869.citypicker.entity.Province;
import com.liliang4869.citypicker.entity.Street;
import java.util.ArrayList;
import java.util.List;

public class CityPicker {
    private static final String[] ROWS = {
            "110000 北京市 110100 北京市 110105 朝阳区 建外街道 三里屯街道 望京街道",
            "110000 北京市 110100 北京市 110108 海淀区 中关村街道 学院路街道 海淀街道",
            "310000 上海市 310100 上海市 310115 浦东新区 陆家嘴街道 花木街道 张江镇",
            "310000 上海市 310100 上海市 310104 徐汇区 徐家汇街道 田林街道",
            "440000 广东省 440100 广州市 440106 天河区 石牌街道 五山街道 林和街道",
            "440000 广东省 440300 深圳市 440305 南山区 粤海街道 南头街道 蛇口街道",
            "440000 广东省 440300 深圳市 440304 福田区 园岭街道 华富街道 福田街道",
            "330000 浙江省 330100 杭州市 330106 西湖区 北山街道 西溪街道 转塘街道",
            "420000 湖北省 420100 武汉市 420106 武昌区 中南路街道 水果湖街道",
            "510000 四川省 510100 成都市 510104 锦江区 春熙路街道 书院街街道"};
    private static final CityPicker INSTANCE = new CityPicker();

    public static CityPicker getInstance() { return INSTANCE; }

    public CityPickerDialog buildCityPickerDialog(Activity activity) { return new CityPickerDialog(activity, this); }

    private static List<String[]> rows() {
        List<String[]> out = new ArrayList<>();
        for (String r : ROWS) out.add(r.split(" "));
        return out;
    }

    public List<Province> provinces() {
        List<Province> out = new ArrayList<>();
        for (String[] r : rows()) {
            long code = Long.parseLong(r[0]);
            if (out.stream().noneMatch(p -> p.getCode() == code)) out.add(new Province(code, r[1]));
        }
        return out;
    }

    public List<City> cities(Province p) {
        List<City> out = new ArrayList<>();
        for (String[] r : rows()) {
            long code = Long.parseLong(r[2]);
            if (r[0].equals(p.getCode().toString()) && out.stream().noneMatch(c -> c.getCode() == code))
                out.add(new City(code, r[3], p.getCode()));
        }
        return out;
    }

    public List<District> districts(City c) {
        List<District> out = new ArrayList<>();
        for (String[] r : rows())
            if (r[2].equals(c.getCode().toString())) out.add(new District(Long.parseLong(r[4]), r[5], c.getCode(), c.provinceCode));
        return out;
    }

    public List<Street> streets(District d) {
        List<Street> out = new ArrayList<>();
        for (String[] r : rows())
            if (r[4].equals(d.getCode().toString()))
                for (int i = 6; i < r.length; i++)
                    out.add(new Street(d.getCode() * 1000 + i - 5, r[i], d.getCode(), d.cityCode, d.provinceCode));
        return out;
    }
}
