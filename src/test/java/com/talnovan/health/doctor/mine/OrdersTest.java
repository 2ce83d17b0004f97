/*
 * Covers the order screen from the Mine tab. Page f0 lists three consultation orders. Switching to
 * tab 1 creates page f1 with two prescription orders, whose first row shows status, patient, drug
 * summary, dose count, total and one herb line. That row's detail button opens OrderDetailActivity
 * with the order number, usage notes and the cost breakdown.
 */
package com.talnovan.health.doctor.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.talnovan.health.doctor.AppCase;
import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.feature.mine.order.MineOrderActivity;
import com.talnovan.health.doctor.feature.mine.order.OrderDetailActivity;

import org.junit.Test;

import java.util.List;

public class OrdersTest extends AppCase {

    /**
     * A page fragment exists only after its tab has been shown, so the lookup waits for the tag.
     */
    private static RecyclerView page(MineOrderActivity orders, String tag) {
        waitFor(() -> orders.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return orders.getSupportFragmentManager().findFragmentByTag(tag).getView().findViewById(R.id.recycler_view);
    }

    @Test
    public void consultOrdersThenPrescriptionOrdersAndADetail() {
        MineOrderActivity orders = openFromMineTab(R.id.layout_order, MineOrderActivity.class);
        RecyclerView consults = page(orders, "f0");
        waitFor(() -> consults.getAdapter().getItemCount() == 3);
        assertTrue(texts(rowAt(consults, 0)).containsAll(List.of("WZ20240001", "待接诊", "王小明  男性  41岁", "￥30.00")));

        ((TabLayout) orders.findViewById(R.id.tablayout)).getTabAt(1).select();
        RecyclerView drugs = page(orders, "f1");
        waitFor(() -> drugs.getAdapter().getItemCount() == 2);
        assertTrue(texts(rowAt(drugs, 0)).containsAll(List.of("已支付", "陈建国  男性  65岁", "中药饮片(共3味药)", "共7剂", "￥168.50", "白术  10g")));
        click(rowAt(drugs, 0).findViewById(R.id.tv_detail));
        OrderDetailActivity detail = follow(orders, OrderDetailActivity.class);
        assertEquals("YF20240001", ((TextView) detail.findViewById(R.id.tv_orderNo)).getText().toString());
        // The three amounts 138.50, 10.00 and 20.00 add up to the total 168.50 shown both here and
        // in the list row.
        assertTrue(texts(detail).containsAll(List.of("饭后温服，忌生冷", "共7帖， 每日1帖，每帖分2次服用", "￥138.50", "￥10.00", "￥20.00", "￥168.50")));
    }
}
