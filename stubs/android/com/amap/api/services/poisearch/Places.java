/*
 * The small place list that the PoiSearch stand-in searches, in AMap's coordinates: freight
 * places (logistics parks, fuel stations, service areas, ports) in several cities, each with its
 * address, province, city and district and their administrative codes.
 */
package com.amap.api.services.poisearch;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

final class Places {
    private static final String[][] ROWS = {
            // id, name, address, province, province code, city, district, district code, lat, lng
            {"P0001", "朝阳物流园", "朝阳区东五环外物流园路1号", "北京市", "110000", "北京市", "朝阳区", "110105", "39.9219", "116.5440"},
            {"P0002", "朝阳加油站", "朝阳区京通快速路辅路8号", "北京市", "110000", "北京市", "朝阳区", "110105", "39.9087", "116.5121"},
            {"P0003", "大兴货运中心", "大兴区京开高速西侧货运路6号", "北京市", "110000", "北京市", "大兴区", "110115", "39.7266", "116.3415"},
            {"P0004", "浦东物流园", "浦东新区外高桥港区物流路18号", "上海市", "310000", "上海市", "浦东新区", "310115", "31.3561", "121.5893"},
            {"P0005", "浦东加油站", "浦东新区龙东大道2000号", "上海市", "310000", "上海市", "浦东新区", "310115", "31.2204", "121.6482"},
            {"P0006", "江岸货运场", "江岸区解放大道物流中心9号", "湖北省", "420000", "武汉市", "江岸区", "420102", "30.6202", "114.3203"},
            {"P0007", "汉阳服务区", "汉阳区沪渝高速服务区", "湖北省", "420000", "武汉市", "汉阳区", "420105", "30.5213", "114.1892"},
            {"P0008", "天河物流园", "天河区广园快速路物流园3号", "广东省", "440000", "广州市", "天河区", "440106", "23.1469", "113.3859"},
            {"P0009", "黄埔港码头", "黄埔区港前路168号", "广东省", "440000", "广州市", "黄埔区", "440112", "23.0957", "113.4622"},
            {"P0010", "武侯加油站", "武侯区二环路南四段12号", "四川省", "510000", "成都市", "武侯区", "510107", "30.6352", "104.0312"},
            {"P0011", "新都物流园", "新都区物流大道66号", "四川省", "510000", "成都市", "新都区", "510114", "30.8124", "104.1468"},
            {"P0012", "雁塔货运中心", "雁塔区西三环货运路20号", "陕西省", "610000", "西安市", "雁塔区", "610113", "34.2010", "108.8823"},
    };

    private Places() {
    }

    static List<PoiItem> all() {
        List<PoiItem> items = new ArrayList<>();
        for (String[] row : ROWS) {
            PoiItem item = new PoiItem(row[0], new LatLonPoint(Double.parseDouble(row[8]), Double.parseDouble(row[9])),
                    row[1], row[2]);
            item.setProvinceName(row[3]);
            item.setProvinceCode(row[4]);
            item.setCityName(row[5]);
            item.setAdName(row[6]);
            item.setAdCode(row[7]);
            items.add(item);
        }
        return items;
    }
}
