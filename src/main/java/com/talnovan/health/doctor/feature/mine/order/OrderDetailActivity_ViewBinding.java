/*
 * Finds the sixteen views of OrderDetailActivity by resource id and assigns them to its fields.
 * unbind sets the same fields back to null. The one-argument constructor searches from the
 * activity window's decor view, so it must run after setContentView has inflated the layout. Each
 * lookup checks both that the view exists and its type. A layout change that removes or retypes
 * one of these views therefore fails at bind time rather than later in setContent.
 */
package com.talnovan.health.doctor.feature.mine.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnovan.health.doctor.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    // The quoted field description is used only in the error message when the lookup fails.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.layoutOrder = Utils.findRequiredViewAsType(source, R.id.layout_order, "field 'layoutOrder'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvDrugNum = Utils.findRequiredViewAsType(source, R.id.tv_drugNum, "field 'tvDrugNum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvUsage = Utils.findRequiredViewAsType(source, R.id.tv_usage, "field 'tvUsage'", TextView.class);
    target.tvAdvice = Utils.findRequiredViewAsType(source, R.id.tv_advice, "field 'tvAdvice'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPriceService = Utils.findRequiredViewAsType(source, R.id.tv_price_service, "field 'tvPriceService'", TextView.class);
    target.tvPriceLogistics = Utils.findRequiredViewAsType(source, R.id.tv_price_logistics, "field 'tvPriceLogistics'", TextView.class);
    target.tvPriceAll = Utils.findRequiredViewAsType(source, R.id.tv_price_all, "field 'tvPriceAll'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tvOrderNo'", TextView.class);
    target.tvOrdertime = Utils.findRequiredViewAsType(source, R.id.tv_ordertime, "field 'tvOrdertime'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields cleared here must match the fields assigned in the constructor. A field added to
    // only one of the two lists is either never set or stays referenced after unbind.
    target.tvTime = null;
    target.tvStatus = null;
    target.layoutOrder = null;
    target.tvName = null;
    target.tvType = null;
    target.tvDrugNum = null;
    target.recyclerView = null;
    target.tvUsage = null;
    target.tvAdvice = null;
    target.tvPrice = null;
    target.tvPriceService = null;
    target.tvPriceLogistics = null;
    target.tvPriceAll = null;
    target.tvOrderNo = null;
    target.tvOrdertime = null;
    target.tvAmount = null;
  }
}
