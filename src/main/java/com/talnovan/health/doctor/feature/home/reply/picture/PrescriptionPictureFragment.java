package com.talnovan.health.doctor.feature.home.reply.picture;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnovan.health.doctor.common.JIARouter;
import com.talnovan.health.doctor.data.model.CommonRequestBean;
import com.talnovan.health.doctor.data.model.PrescriptionPictureBean;
import com.cyrenex.library.base.BaseListContract;
import com.cyrenex.library.base.BaseListFragment;

/**
 * A list fragment of prescription photos.
 * Use the {@link PrescriptionPictureFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class PrescriptionPictureFragment extends BaseListFragment<BaseListContract.Presenter>
        implements BaseListContract.View, BaseQuickAdapter.OnItemClickListener {
    /**
     * Argument keys for the Bundle. They must match between newInstance and onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private CommonRequestBean bean;
    private String mParam2;

    public PrescriptionPictureFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param bean Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment PrescriptionPictureFragment.
     */
    public static PrescriptionPictureFragment newInstance(CommonRequestBean bean, String param2) {
        // Arguments go through a Bundle so they survive the fragment being re-created by the
        // system.
        PrescriptionPictureFragment fragment = new PrescriptionPictureFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM1, bean);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Read in onCreate because createPresenter uses bean. A null bean leaves the presenter
            // with doctorId 0.
            bean = getArguments().getParcelable(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public BaseListContract.Presenter createPresenter() {
        return new PrescriptionPictureFragmentPresenter(bean);
    }

    @Override
    public void setRecyclerView(RecyclerView recyclerView) {
        super.setRecyclerView(recyclerView);
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        super.setAdapter(adapter);
        // The fragment handles item taps itself, which opens the detail screen.
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // check() gates repeated taps. When it returns true the tap is ignored.
        if(check()){
            return;
        }
        PrescriptionPictureBean bean = (PrescriptionPictureBean) adapter.getItem(position);
        if(bean != null){
            JIARouter.toPrescriptionPictureDetailActivity(getActivity(),bean);
        }
    }
}
