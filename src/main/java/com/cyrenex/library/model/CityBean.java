package com.cyrenex.library.model;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * A region of citys.json: province, city or area, each with the regions under it.
 */
public class CityBean implements IPickerViewData {
    private String name;
    private String code;
    /**
     * The regions under this one: a province holds cities, a city holds areas.
     */
    private List<CityBean> citys;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public List<CityBean> getCitys() {
        return citys;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
