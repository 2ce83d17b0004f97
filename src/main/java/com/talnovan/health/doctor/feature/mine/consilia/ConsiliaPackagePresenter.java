/*
 * Presenter for the case-folder screens; start only defers to BasePresenter, so it adds no
 * behaviour.
 */
package com.talnovan.health.doctor.feature.mine.consilia;

import com.cyrenex.library.base.BasePresenter;

public class ConsiliaPackagePresenter extends BasePresenter<ConsiliaPackageContract.View>
        implements ConsiliaPackageContract.Presenter {

    @Override
    public void start() {
        super.start();
    }


}
