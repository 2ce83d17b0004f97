/*
 * Binds each saved prescription row: its name, a nested list of its drugs, and a delete icon whose
 * visibility follows the adapter-wide status flag. The flag is set from outside with setStatus,
 * and rows show a change only after the adapter is notified and rebinds them.
 */
package com.talnovan.health.doctor.feature.mine.recipe;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.data.model.RecipeBean;
import com.talnovan.health.doctor.feature.home.reply.casetype.replydrug.DrugAdapter;
import com.cyrenex.library.common.CommonAdapter;
import com.cyrenex.library.common.CommonViewHolder;
import com.cyrenex.library.utils.StringUtils;

import java.util.List;

public class RecipeAdapter  extends CommonAdapter<RecipeBean> {

    public RecipeAdapter(List<RecipeBean> data) {
        super(R.layout.item_recipe, data);
    }

    @Override
    protected void convert(CommonViewHolder helper, RecipeBean item) {
        helper.setText(R.id.tv_name,item.getName());
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        // A LinearLayoutManager is set first, then the view is passed to
        // StringUtils.setFlexLayoutManager.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        StringUtils.setFlexLayoutManager(mContext,recyclerView);
        // A new DrugAdapter is built on every bind for that row's drug list.
        recyclerView.setAdapter(new DrugAdapter(item.getDrugList()));

        // The delete icon is visible only while status is true.
        helper.setGone(R.id.iv_delete,status);

        // Taps on the delete icon go to the item-child click listener, which
        // RecipeFragmentPresenter sets in createAdapter.
        helper.addOnClickListener(R.id.iv_delete);
    }

    /**
     * One flag is shared by all rows; it is false by default, so delete icons stay hidden until
     * edit mode is switched on.
     */
    private boolean status;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
