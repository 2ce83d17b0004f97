/*
 * Builds fixed lists of menu entries in memory and hands them to the attached view; no network or
 * disk is read. Each entry carries a label, an empty second string, a drawable resource and an
 * int. loadData fills the first list through setData, and loadData2 fills the second through
 * setData2.
 */
package com.talnovan.health.doctor.feature.speak.classics;

import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.data.model.ItemDataBean;
import com.cyrenex.library.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class ClassicsFragmentPresenter extends BasePresenter<ClassicsContract.View> implements ClassicsContract.Presenter {
    @Override
    public void start() {
        super.start();
    }



    @Override
    public void loadData(int type) {
        // Two entries, appended in the order the adapter will show them.
        List<ItemDataBean> list = new ArrayList<>();
        list.add(new ItemDataBean("名家医案","", R.drawable.ic_classic_expertcase,1));
        list.add(new ItemDataBean("经典医书","", R.drawable.ic_classic_book,2));
        // Delivery happens only while a view is attached; otherwise the built list is simply
        // discarded.
        if (isViewAttached()){
            getView().setData(list);
        }
    }



    @Override
    public void loadData2(int type) {
        // Seven entries for the second list, appended in display order.
        List<ItemDataBean> list = new ArrayList<>();
        list.add(new ItemDataBean("药","", R.drawable.ic_classic_drug,1));
        list.add(new ItemDataBean("方","", R.drawable.ic_classic_prescription,2));
        list.add(new ItemDataBean("经络腧穴","", R.drawable.ic_classic_prescription,3));
        list.add(new ItemDataBean("中成药","", R.drawable.ic_classic_chinese_medicine,4));
        list.add(new ItemDataBean("舌诊","", R.drawable.ic_classic_tongue,5));
        list.add(new ItemDataBean("董氏奇穴","", R.drawable.ic_classic_dong,6));
        list.add(new ItemDataBean("计量转换","", R.drawable.ic_classic_conversion,6));
        if (isViewAttached()){
            getView().setData2(list);
        }
    }
}
