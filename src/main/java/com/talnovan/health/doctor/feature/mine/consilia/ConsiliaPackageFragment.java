/*
 * Case folder list whose data comes from ConsiliaPackageFragmentPresenter. It is drawn in the
 * consilia_list layout shared with ConsiliaFragment, and onViewClicked routes to the
 * folder-creation screen.
 */
package com.talnovan.health.doctor.feature.mine.consilia;

import android.widget.EditText;
import android.widget.TextView;

import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.common.JIARouter;
import com.cyrenex.library.base.BaseListContract;
import com.cyrenex.library.base.BaseListFragment;

/**
 * The case folders (医案夹); tv_next opens the new-folder screen.
 */
public class ConsiliaPackageFragment extends BaseListFragment<BaseListContract.Presenter> implements BaseListContract.View {

    EditText etSearch;
    TextView tvNext;

    @Override
    public BaseListContract.Presenter createPresenter() {
        return new ConsiliaPackageFragmentPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.consilia_list;
    }

    /**
     * 新建医案夹
     */
    public void onViewClicked() {
        // Unlike the case editor route, this one takes only the activity and no item.
        JIARouter.toConsiliaPackageAddActivity(getActivity());
    }
}
