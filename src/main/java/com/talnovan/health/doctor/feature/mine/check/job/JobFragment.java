package com.talnovan.health.doctor.feature.mine.check.job;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnovan.health.doctor.data.model.DictionariesBean;
import com.cyrenex.library.base.BaseListContract;
import com.cyrenex.library.base.BaseListFragment;
import com.cyrenex.library.common.RxBus;

/**
 * Lists the dictionary entries of the category in param1 ("jobTitle"); a tap picks one.
 */
public class JobFragment extends BaseListFragment<BaseListContract.Presenter> implements BaseListContract.View, BaseQuickAdapter.OnItemClickListener {

    private static final String ARG_PARAM1 = "param1";

    private String mParam1;

    public JobFragment() {
        // Required empty public constructor
    }

    /**
     * param2 is ignored. Only param1 is stored, and a null param1 is kept as null.
     */
    public static JobFragment newInstance(String param1, String param2) {
        JobFragment fragment = new JobFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before createPresenter runs, which takes param1 through its constructor.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public BaseListContract.Presenter createPresenter() {
        // mParam1 stays null when the fragment was created without arguments.
        return new DictionariesFragmentPresenter(mParam1);
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        super.setAdapter(adapter);
        // The click listener is set on the adapter just handed to the base class.
        adapter.setOnItemClickListener(this);
    }

    /**
     * The chosen job title goes back to the qualification form on RxBus.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (check()) {
            return;
        }
        DictionariesBean item = (DictionariesBean) adapter.getItem(position);
        // A position with no item posts nothing and leaves the picker open.
        if (item != null) {
            RxBus.getInstance().post(item);
            // The activity closes only after the choice has been posted.
            getActivity().finish();
        }
    }
}
