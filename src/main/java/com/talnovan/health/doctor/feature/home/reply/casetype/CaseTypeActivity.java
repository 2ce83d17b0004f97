/*
 * Shows the dictionary entries of type "schemeType" as a list and lets the user pick the first one
 * for the reply in progress. onCreate sets up an empty adapter, starts the presenter and asks it
 * for the entries, and the presenter hands the result back through setDictionaries. A valid pick
 * is stored on the FromBean that came in with the intent, the reply-drug screen opens, and this
 * one closes.
 */
package com.talnovan.health.doctor.feature.home.reply.casetype;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.common.JIARouter;
import com.talnovan.health.doctor.data.model.DictionariesBean;
import com.talnovan.health.doctor.feature.home.FromBean;
import com.cyrenex.library.base.BaseActivity;
import com.cyrenex.library.common.ToolbarHelper;
import com.cyrenex.library.helper.RecyclerDivider;
import com.cyrenex.library.utils.ScreenUtil;
import com.cyrenex.library.utils.ToastUtil;

import java.util.List;

public class CaseTypeActivity extends BaseActivity<DictionariesContract.Presenter> implements DictionariesContract.View, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    DictionariesAdapter adapter;
    FromBean fromBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_case_type);
        ButterKnife.bind(this);
        // Read under the same key that newIntent writes, so the screen must be opened through
        // newIntent for onItemClick to have a FromBean to fill.
        fromBean = getIntent().getParcelableExtra("fromBean");
        new ToolbarHelper.Builder().setTitle("方案类型").setCanback(true).build(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(provideContext()));
        // Starts with no data; setDictionaries fills it once the query returns.
        adapter = new DictionariesAdapter(null);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(RecyclerDivider.builder().color(getResources().getColor(R.color.window_backColor)).height(1).width(ScreenUtil.dip2px(provideContext(), 12f)).build());
        // start() runs before the query so the presenter is ready when queryDictionaries uses its
        // view.
        getPresenter().start();
        getPresenter().queryDictionaries("schemeType");
        adapter.setOnItemClickListener(this);
    }

    @Override
    public DictionariesContract.Presenter createPresenter() {
        return new DictionariesPresenter();
    }

    public static Intent newIntent(Context context, FromBean fromBean) {
        Intent intent = new Intent(context, CaseTypeActivity.class);
        intent.putExtra("fromBean", fromBean);
        return intent;
    }

    @Override
    public void setDictionaries(List<DictionariesBean> list) {
        adapter.setNewData(list);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only position 0 goes on; tapping any other row just shows a toast and leaves the screen
        // open.
        if (position != 0) {
            ToastUtil.showToast("敬请期待");
            return;
        }
        DictionariesBean dictionariesBean = (DictionariesBean) adapter.getItem(position);
        if (dictionariesBean != null) {
            fromBean.setDictionariesBean(dictionariesBean);
            JIARouter.toReplyDrugActivity(provideContext(), fromBean);
            // Closing here keeps Back on the next screen from returning to this list.
            finish();
        }
    }
}
