/*
 * Case list screen backed by ConsiliaFragmentPresenter, with a search box and the shared
 * consilia_list layout. The search action passes trimmed keywords to the presenter's
 * loadKeyWordsSearch and hides the keyboard. A row tap sends its ConsiliaBean to the case editor
 * through JIARouter, and onViewClicked uses the same route with null.
 */
package com.talnovan.health.doctor.feature.mine.consilia;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.common.JIARouter;
import com.talnovan.health.doctor.data.model.ConsiliaBean;
import com.cyrenex.library.base.BaseListContract;
import com.cyrenex.library.base.BaseListFragment;
import com.cyrenex.library.utils.SoftInputUtil;

/**
 * The doctor's case records with a keyword search; tv_next adds a case, a tap on a row edits it.
 */
public class ConsiliaFragment extends BaseListFragment<BaseListContract.Presenter> implements BaseListContract.View, BaseQuickAdapter.OnItemClickListener {

    EditText etSearch;
    TextView tvNext;

    public ConsiliaFragment() {
        // Required empty public constructor
    }

    public static ConsiliaFragment newInstance(String param1, String param2) {
        return new ConsiliaFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The IME search action reloads the list with the trimmed keywords; an empty box lists all.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is consumed and reported as handled; returning false for any
            // other action leaves it to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                ((ConsiliaFragmentPresenter) getPresenter()).loadKeyWordsSearch(etSearch.getText().toString().trim());
                SoftInputUtil.hideSoftInput(getActivity());
                return true;
            }
            return false;
        });
    }

    @Override
    public BaseListContract.Presenter createPresenter() {
        // The search listener casts getPresenter() to ConsiliaFragmentPresenter, so this must keep
        // returning that type or the cast throws ClassCastException.
        return new ConsiliaFragmentPresenter();
    }

    @Override
    public int getLayoutId() {
        // This is the same layout ConsiliaPackageFragment uses.
        return R.layout.consilia_list;
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        super.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (check()) {
            return;
        }
        // getItem gives null for a position outside the adapter's data, and then nothing opens.
        ConsiliaBean bean = (ConsiliaBean) adapter.getItem(position);
        if (bean != null) {
            // The tapped bean goes to the editor, while onViewClicked sends null through the same
            // route.
            JIARouter.toConsiliaAddActivity(getActivity(), bean);
        }
    }

    /**
     * 添加医案
     */
    public void onViewClicked() {
        // Same route as a row tap, but with null in place of a ConsiliaBean.
        JIARouter.toConsiliaAddActivity(getActivity(), null);
    }
}
