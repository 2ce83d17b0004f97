/*
 * Pairs the presenter call that submits a case record as a key-value map with the view callback
 * fired when that submission succeeds.
 */
package com.talnovan.health.doctor.feature.mine.consilia;

import com.cyrenex.library.base.BaseView;
import com.cyrenex.library.base.IPresenter;

import java.util.Map;

/**
 * @describe 添加和编辑医案
 */
public interface ConsiliaAddContract {
    interface Presenter extends IPresenter<View> {
        void addConsilia(Map<String,Object> map);
    }

    interface View extends BaseView {
        void addConsiliaOk();
    }

}
