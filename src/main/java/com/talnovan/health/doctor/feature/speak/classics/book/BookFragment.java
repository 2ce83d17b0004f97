/*
 * Shows a searchable three-column grid of books that BookFragmentPresenter loads page by page, and
 * opens a tapped book through the router. newInstance packs two arguments into a Bundle, onCreate
 * reads them back, and the second one seeds the presenter's search name. Pressing the keyboard's
 * search action replaces that name and triggers a refresh. The setRecyclerView and setAdapter
 * overrides add the grid layout manager and the item click listener on top of BaseListFragment's
 * list handling.
 */
package com.talnovan.health.doctor.feature.speak.classics.book;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.common.JIARouter;
import com.talnovan.health.doctor.data.model.BookBean;
import com.talnovan.health.doctor.data.model.CommonRequestBean;
import com.cyrenex.library.base.BaseListContract;
import com.cyrenex.library.base.BaseListFragment;
import com.cyrenex.library.helper.WrapContentNocanScroll;
import com.cyrenex.library.utils.SoftInputUtil;

public class BookFragment extends BaseListFragment<BaseListContract.Presenter> implements BaseListContract.View, BaseQuickAdapter.OnItemClickListener {


    private CommonRequestBean bean;
    private EditText etSearch;
    /**
     * Search name given to the presenter when it is created. It is null when the fragment has no
     * arguments, so it must already be read in onCreate before createPresenter runs.
     */
    private String mParam2;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public BookFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment BookFragment.
     */
    public static BookFragment newInstance(CommonRequestBean param1, String param2) {
        BookFragment fragment = new BookFragment();
        Bundle args = new Bundle();
        // Arguments live in a Bundle so the framework can re-create the fragment with the same
        // values after a configuration change or a process restart.
        args.putParcelable(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            bean = getArguments().getParcelable(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        etSearch = view.findViewById(R.id.et_search);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; returning false for any other action leaves
                // it to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Trimming means an input of "  abc " is searched as "abc", and a blank field
                    // sends an empty string.
                    String name = etSearch.getText().toString().trim();
                    // otherLoad stores the new name and then refreshes, so later load-more pages
                    // keep using this term.
                    getPresenter().otherLoad(name);
                    // Hides the keyboard once the search is sent, so the results grid is not
                    // covered.
                    SoftInputUtil.hideSoftInput(getActivity());
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    public BaseListContract.Presenter createPresenter() {
        // Reads mParam2 at creation time, so the search name must already be set from the
        // arguments by then.
        return new BookFragmentPresenter(mParam2);
    }


    @Override
    public void setRecyclerView(RecyclerView recyclerView) {
        super.setRecyclerView(recyclerView);
        // Three columns per row.
        recyclerView.setLayoutManager(new WrapContentNocanScroll(provideContext(), 3));
    }

    @Override
    public void setAdapter(BaseQuickAdapter adatper) {
        super.setAdapter(adatper);
        adatper.setOnItemClickListener(this);

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // When check() returns true the tap is ignored and nothing opens.
        if (check()) {
            return;
        }
        BookBean bean = (BookBean) adapter.getItem(position);
        // Guards against a position that yields no item.
        if (bean!=null ){
            JIARouter.toPdfShowActivity(getActivity(), bean);
        }

    }



    @Override
    public int getLayoutId() {
        return R.layout.book_list;
    }
}
