/*
 * Gson model of one province in the province JSON. The picker shows getPickerViewText, the
 * province name, while getCityList and each CityBean's getArea give the nested city and district
 * names.
 */
package com.gallelix.lxkj.common.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * assets/province.json 的省份：省名、城市及各城市的区县
 */
public class JsonBean implements IPickerViewData {
    private String name;
    private List<CityBean> city;

    public List<CityBean> getCityList() {
        return city;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
