/*
 * Shows the detail of one prescription order passed in the launching intent under "bean". onCreate
 * binds the views, reads the bean, fills the views through setContent, and then builds the
 * toolbar. setContent parses the bean's string fields for time, status and gender. It lists the
 * drugs in a RecyclerView and formats each cost field with formatMoneyUnit after multiplying it by
 * 100.
 */
package com.talnovan.health.doctor.feature.mine.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.data.model.PrescriptionOrderBean;
import com.talnovan.health.doctor.feature.home.reply.casetype.replydrug.DrugAdapter;
import com.cyrenex.library.base.BaseActivity;
import com.cyrenex.library.base.IPresenter;
import com.cyrenex.library.common.ToolbarHelper;
import com.cyrenex.library.helper.WrapContentNocanScroll;
import com.cyrenex.library.utils.DateUtils;
import com.cyrenex.library.utils.StringUtils;

/**
 * 药方订单详情
 */
public class OrderDetailActivity extends BaseActivity {
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.layout_order)
    LinearLayout layoutOrder;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_drugNum)
    TextView tvDrugNum;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_usage)
    TextView tvUsage;
    @BindView(R.id.tv_advice)
    TextView tvAdvice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price_service)
    TextView tvPriceService;
    @BindView(R.id.tv_price_logistics)
    TextView tvPriceLogistics;
    @BindView(R.id.tv_price_all)
    TextView tvPriceAll;
    @BindView(R.id.tv_orderNo)
    TextView tvOrderNo;
    @BindView(R.id.tv_ordertime)
    TextView tvOrdertime;
    @BindView(R.id.tv_amount)
    TextView tvAmount;

    /**
     * Set in onCreate from the intent. setContent reads some fields from this field and others
     * from its parameter.
     */
    PrescriptionOrderBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        // When the extra is missing, setContent is skipped and the views keep their layout text.
        bean = getIntent().getParcelableExtra("bean");
        if (bean != null) {
            setContent(bean);
        }
        new ToolbarHelper.Builder()
                .setTitle("药方订单详情")
                .setCanback(true)
                .build(this);
    }

    @Override
    public IPresenter createPresenter() {
        return null;
    }

    public void setContent(PrescriptionOrderBean bean) {
        // The guard checks the field, not the parameter. A call before onCreate has stored a bean
        // does nothing, even with a non-null argument.
        if (this.bean == null) {
            return;
        }
        // size counts the drugs and stays 0 for a null list, so the type line then ends in
        // "(共0味药)".
        int size = 0;
        if (bean.getDrugs() != null) {
            size = bean.getDrugs().size();
        }
        // The order time, status and gender are strings parsed here, so a null or non-numeric
        // value throws NumberFormatException.
        tvOrdertime.setText(DateUtils.formarDataByLong("yyyy-MM-dd HH:mm:ss", Long.valueOf(bean.getOrderTime())));
        tvStatus.setText(StringUtils.getOrderStatus(Integer.parseInt(bean.getOrderStatus())));
        tvName.setText(StringUtils.getPatientStr(bean.getPatient_name(), Integer.parseInt(bean.getGender()), bean.getAge()));
        // Joins the type text from getConsultOrderType with the drug count. With 5 drugs it ends
        // in "(共5味药)".
        tvType.setText(StringUtils.joinString(StringUtils.getConsultOrderType(bean.getType()), "(共", String.valueOf(size), "味药)"));
        tvDrugNum.setText(StringUtils.joinString("共", String.valueOf(bean.getTotle_stick()), "剂"));

        recyclerView.setLayoutManager(new WrapContentNocanScroll(provideContext(), 3));
        // The adapter gets getDrugs() unchanged, so a null list reaches DrugAdapter instead of the
        // 0 used for size.
        recyclerView.setAdapter(new DrugAdapter(bean.getDrugs()));

        tvOrderNo.setText(this.bean.getOrder_no());
        tvAdvice.setText(this.bean.getMedical_advice());

        // Builds the usage sentence from the total, per-day and per-dose counts. Totals of 7, 1
        // and 2 give "共7帖， 每日1帖，每帖分2次服用".
        tvUsage.setText(StringUtils.joinString("共", this.bean.getTotle_stick(), "帖， 每日", this.bean.getDay_stick(), "帖，每帖分", this.bean.getStick_count(), "次服用"));
        // Each amount is multiplied by 100.0 before formatMoneyUnit, so 35.5 is passed as 3550.0.
        // ConsultOrderAdapter scales its price the same way.
        tvPriceAll.setText(StringUtils.formatMoneyUnit(this.bean.getTotle_cost() * 100.0));
        tvPrice.setText(StringUtils.formatMoneyUnit(this.bean.getPay_amount() * 100.0));
        tvPriceLogistics.setText(StringUtils.formatMoneyUnit(this.bean.getFreight_cost() * 100.0));
        tvPriceService.setText(StringUtils.formatMoneyUnit(this.bean.getHelp_cost() * 100.0));
        tvAmount.setText(StringUtils.formatMoneyUnit(this.bean.getAmount() * 100.0));
    }

    /**
     * The key "bean" must match the getParcelableExtra call in onCreate, or the detail screen
     * opens empty.
     */
    public static Intent newIntent(Context context, PrescriptionOrderBean bean) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("bean", bean);
        return intent;
    }
}
