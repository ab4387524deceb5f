/*
 * Loads a province, city and county tree from the address.txt asset and shows it in a three-column
 * OptionsPickerView. buildAddressData fills provinces, then the parallel cities and counties
 * lists indexed as [province][city][county], and shows the picker; ensureDataLoaded runs it only
 * while a list is empty. A submit comes back through onOptionSelected, which maps the three
 * indices to entities for selectListener. The cancel listener must be set before the picker is
 * built, since showPicker reads it then.
 */
package com.dorvilix.chaohaoyun.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dorvilix.chaohaoyun.entity.city.City;
import com.dorvilix.chaohaoyun.entity.city.County;
import com.dorvilix.chaohaoyun.entity.city.Province;
import com.google.gson.Gson;
import com.dorvilix.chaohaoyun.core.OnProvincesSelectListener;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class ProvincesPopupUtils {
    public final Context context;  //上下文
    public OptionsPickerView pickerView;
    public List<Province> provinces = new ArrayList<>();
    /**
     * cities.get(i) holds province i's cities in the same order as provinces.get(i).getCities().
     */
    public final ArrayList<ArrayList<City>> cities = new ArrayList<>();//省级别下面的市
    /**
     * counties.get(i).get(j) holds city j's counties and is never empty.
     */
    public final ArrayList<ArrayList<ArrayList<County>>> counties = new ArrayList<>();//区县
    public View.OnClickListener cancelListener;
    public OnProvincesSelectListener selectListener;

    public ProvincesPopupUtils(Context context) {
        this.context = context;
    }

    /**
     * Returns an empty list, never null, when the asset is missing or unparsable.
     */
    public final ArrayList<Province> loadProvinces() {
        ArrayList<Province> jsonBean = new ArrayList<>();
        try {
            AssetManager assetManager = context.getResources().getAssets();
            //获取assets资源管理器
            InputStream inputStream = assetManager.open("address.txt");
            //通过管理器打开文件并读取
            byte[] bytes;
            try {
                bytes = new byte[inputStream.available()];
                inputStream.read(bytes);
            } finally {
                inputStream.close();
            }
            String json = new String(bytes, "UTF-8");
            // 字符串转json数组
            JSONArray jsonArray = new JSONArray(json);
            Gson gson = new Gson();
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    // 转成object
                    Province entity = gson.fromJson(jsonArray.getString(i), Province.class);
                    jsonBean.add(entity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonBean;
    }

    public void ensureDataLoaded() {
        // Rebuilds when any of the three lists is empty, e.g. after a load that found no
        // provinces.
        if (provinces.size() == 0 || cities.size() == 0 || counties.size() == 0) {
            buildAddressData();
        }
    }

    public final void buildAddressData() {
        // provinces is replaced, while cities and counties are appended to.
        provinces = loadProvinces();
        ProvincesPopupUtils util = this;
        for (int i = 0; i < provinces.size(); i++) {
            // 遍历省
            ArrayList<City> cityList = new ArrayList<>();
            // This local shadows the counties field, which is why the field is reached through
            // util.
            ArrayList<ArrayList<County>> counties = new ArrayList<>();
            for (int j = 0; j < provinces.get(i).getCities().size(); j++) {
                ///遍历市
                provinces.get(i).getCities().get(j).getAreaName();
                cityList.add(provinces.get(i).getCities().get(j));
                ArrayList<County> countyList = new ArrayList<>();
                // A city with null or no counties gets one blank County, so the third column has
                // an entry at every city index.
                if (provinces.get(i).getCities().get(j).getCounties() == null || provinces.get(i).getCities().get(j).getCounties().size() == 0) {
                    County county = new County();
                    countyList.add(county);
                } else {
                    // 遍历区
                    countyList.addAll(provinces.get(i).getCities().get(j).getCounties());
                }

                counties.add(countyList);
            }
            util.cities.add(cityList);
            util.counties.add(counties);
            // Runs once per province, each time building a new dialog over the lists filled so
            // far; pickerView keeps the last one, and none is built when provinces is empty.
            showPicker();
        }
    }

    public void showPicker() {
        // Black text on white backgrounds; submit goes to onOptionSelected.
        pickerView = new OptionsPickerBuilder(context, (options1, options2, options3, v) ->
                onOptionSelected(options1, options2, options3, v))
                .setSubmitText("确定")
                .setCancelText("取消")
                .setButtonTextSize(16)
                .addOnCancelClickListener(cancelListener)
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setTitleColor(Color.BLACK)
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setContentTextSize(17)
                .setCenterLabel(false)
                .setCyclic(false, false, false)
                .setRestoreItem(false)
                .setOutSideCancelable(true)
                .build();
        // The three lists go over whole, so their index alignment must already hold.
        pickerView.setPicker(provinces, cities, counties);
    }

    public final void onOptionSelected(int options1, int options2, int options3, View v) {
        if (selectListener != null) {
            // 返回的分别是三个级别的选中位置
            Province province = new Province();
            City city = new City();
            County county = new County();
            if (provinces != null) {
                province = provinces.get(options1);
            }
            if (options2 <= province.getCities().size() && province.getCities().size() > 0) {
                city = province.getCities().get(options2);
            }
            // e.g. options3 = 0 on a city whose county list is empty keeps the blank County.
            county = city.getCounties() != null && options3 < city.getCounties().size() && city.getCounties().size() > 0 ? city.getCounties().get(options3) : county;
            selectListener.onProvincesSelected(province, city, county);
        }
    }

    /**
     * Acts only once showPicker has built a dialog.
     */
    public void dismissPicker() {
        if (pickerView != null) {
            pickerView.show(true);
        }
    }

    public void setOnProvincesSelectListener(OnProvincesSelectListener listener) {
        this.selectListener = listener;
    }

    public void setOnCancelClickListener(View.OnClickListener listener) {
        this.cancelListener = listener;
    }
}
