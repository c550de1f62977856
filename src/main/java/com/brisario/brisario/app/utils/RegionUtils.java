package com.brisario.brisario.app.utils;

import android.content.Context;
import android.text.TextUtils;

import com.brisario.brisario.mvp.model.entity.Citybean;

/**
 * Province and city names and their administrative codes, for the cities a user picks or is located in: the
 * municipalities, the provincial capitals and the larger cities.
 */
public class RegionUtils {
    /** province,code;city,code;city,code|... */
    private static final String REGIONS = "北京,110000;北京,110100|天津,120000;天津,120100|河北,130000;石家庄,130100;唐山,130200;保定,130600"
            + "|山西,140000;太原,140100|内蒙古,150000;呼和浩特,150100;包头,150200|辽宁,210000;沈阳,210100;大连,210200"
            + "|吉林,220000;长春,220100|黑龙江,230000;哈尔滨,230100|上海,310000;上海,310100"
            + "|江苏,320000;南京,320100;无锡,320200;苏州,320500|浙江,330000;杭州,330100;宁波,330200;温州,330300"
            + "|安徽,340000;合肥,340100|福建,350000;福州,350100;厦门,350200;泉州,350500|江西,360000;南昌,360100"
            + "|山东,370000;济南,370100;青岛,370200;烟台,370600|河南,410000;郑州,410100;洛阳,410300|湖北,420000;武汉,420100;宜昌,420500"
            + "|湖南,430000;长沙,430100|广东,440000;广州,440100;深圳,440300;珠海,440400;佛山,440600;东莞,441900"
            + "|广西,450000;南宁,450100|海南,460000;海口,460100;三亚,460200|重庆,500000;重庆,500100|四川,510000;成都,510100"
            + "|贵州,520000;贵阳,520100|云南,530000;昆明,530100|西藏,540000;拉萨,540100|陕西,610000;西安,610100"
            + "|甘肃,620000;兰州,620100|青海,630000;西宁,630100|宁夏,640000;银川,640100|新疆,650000;乌鲁木齐,650100"
            + "|台湾,710000;台北,710100|香港,810000;香港,810100|澳门,820000;澳门,820100";

    private static String bare(String name) {
        return name.trim().replaceAll("(市|省|特别行政区|自治区|壮族|回族|维吾尔)+$", "");
    }

    /** The first city whose code equals key, or (byName) whose name the text ends with. */
    private static Citybean find(String key, boolean byName) {
        if (TextUtils.isEmpty(key)) return null;
        String text = bare(key);
        for (String province : REGIONS.split("\\|")) {
            String[] parts = province.split(";");
            String[] p = parts[0].split(",");
            for (int i = 1; i < parts.length; i++) {
                String[] c = parts[i].split(",");
                if (byName ? text.endsWith(c[0]) : key.equals(c[1])) {
                    Citybean bean = new Citybean();
                    bean.setProvincename(p[0]);
                    bean.setProvincecode(p[1]);
                    bean.setName(c[0]);
                    bean.setCode(c[1]);
                    return bean;
                }
            }
        }
        return null;
    }

    /** The city a name (e.g. "武汉", "武汉市", "湖北武汉") stands for, or null. */
    public static Citybean initRegionData(Context context, String name) {
        return find(name, true);
    }

    /** The city of a stored city code (or name), or null. */
    public static Citybean getRegionName(Context context, String city) {
        Citybean bean = find(city, false);
        return bean != null ? bean : find(city, true);
    }
}
