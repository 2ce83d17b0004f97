/*
 * Shows one patient's case report: a header with the patient's profile, photo and attached images,
 * followed by a list of prescriptions. onCreate inflates the header and its horizontal image
 * strip, attaches both adapters, and reads the patient id from the intent. It then asks the
 * presenter to load the record. The presenter later calls setContent, which fills the header and
 * replaces the prescription list. Tapping an image opens a viewer over every image in the strip,
 * starting at the tapped one.
 */
package com.talnovan.health.doctor.feature.home.consult.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.common.JIARouter;
import com.talnovan.health.doctor.data.model.PatientItemBean;
import com.talnovan.health.doctor.feature.home.consult.chat.ChatImageAdapter;
import com.talnovan.health.doctor.feature.home.consult.chat.ImageBean;
import com.cyrenex.library.base.BaseActivity;
import com.cyrenex.library.common.ToolbarHelper;
import com.cyrenex.library.utils.DateUtils;
import com.cyrenex.library.utils.GlideUtils;
import com.cyrenex.library.utils.StringUtils;

import java.util.List;

public class CaseReportActivity extends BaseActivity<CaseReportContract.Presenter>
        implements CaseReportContract.View, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    CaseReportAdapter adapter;
    long id;
    int type;
    TextView tvName;
    TextView tvSex;
    TextView tvAge;
    TextView tvDisease;
    TextView tvhistory;
    TextView tvFamilyHistory;
    TextView tvHabit;
    ImageView iv_image;
    RecyclerView recyclerViewImage;
    ChatImageAdapter imageAdapter;
    View view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_case_report);
        ButterKnife.bind(this);
        // The header is inflated without a parent and only later given to the adapter as a header
        // view, so its child views are looked up here, before any data arrives.
        view = getLayoutInflater().inflate(R.layout.include_casereport, null);
        tvName = view.findViewById(R.id.tv_name);
        tvSex = view.findViewById(R.id.tv_sex);
        tvAge = view.findViewById(R.id.tv_age);
        tvDisease = view.findViewById(R.id.tv_disease);
        tvhistory = view.findViewById(R.id.tv_history);
        tvFamilyHistory = view.findViewById(R.id.tv_familyhistory);
        tvHabit = view.findViewById(R.id.tv_habit);
        iv_image = view.findViewById(R.id.iv_image);
        recyclerViewImage = view.findViewById(R.id.recycler_image);
        LinearLayoutManager layoutManager = new LinearLayoutManager(provideContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewImage.setLayoutManager(layoutManager);
        // Both adapters start with no data; setContent fills them once the presenter responds.
        imageAdapter = new ChatImageAdapter(null);

        recyclerViewImage.setAdapter(imageAdapter);

        // The header is added before any prescription arrives, so it sits at position 0 and the
        // first prescription at position 1, which CaseReportAdapter relies on when choosing its
        // title label.
        adapter = new CaseReportAdapter(null, 1);
        recyclerView.setAdapter(adapter);
        adapter.addHeaderView(view);
        // A missing extra yields 0, and that 0 is still sent to the presenter as the patient id.
        id = getIntent().getLongExtra("id", 0);
        type = getIntent().getIntExtra("type", 0);
        new ToolbarHelper.Builder().setTitle("病历").setCanback(true).build(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(provideContext()));
        // The request goes out only after both adapters and the header exist, so even a fast
        // response finds every view ready to fill.
        getPresenter().start();
        getPresenter().getPatientCaseReport(id);

    }

    @Override
    public CaseReportContract.Presenter createPresenter() {
        return new CaseReportPresenter();
    }

    /**
     * Builds the intent that onCreate reads; the extra keys here must match the keys read there.
     */
    public static Intent newIntent(Context context, long patientId, int type) {
        Intent intent = new Intent(context, CaseReportActivity.class);
        intent.putExtra("id", patientId);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    public void setContent(PatientItemBean bean) {

        // A null result leaves the header blank and the prescription list empty.
        if (bean != null) {
            tvName.setText(bean.getPatient_name());
            tvSex.setText(StringUtils.joinString(StringUtils.getSex(bean.getSex()), "性"));
            // Age is derived from the birthday string parsed as yyyy-MM-dd, then joined with the
            // age suffix.
            tvAge.setText(StringUtils.joinString(DateUtils.getAge("yyyy-MM-dd", bean.getBirthday()), "岁"));
            tvDisease.setText(bean.getContent());
            tvhistory.setText(bean.getPast_history());
            tvFamilyHistory.setText(bean.getFamily_history());
            tvHabit.setText(bean.getLife_habit());

            GlideUtils.loadImage(provideContext(), bean.getPhoto_path(), iv_image, R.drawable.ic_header,
                    200, 0, 1.0f, true);

            // addData appends, so the strip shows face images, then st images, then other images,
            // in that order. The tap listener is registered only once this data is present.
            imageAdapter.addData(bean.getFaceimages());
            imageAdapter.addData(bean.getStimages());
            imageAdapter.addData(bean.getOtherimages());
            imageAdapter.setOnItemClickListener(this);

            // setNewData replaces the list instead of appending, so the header stays while the
            // rows below it change.
            adapter.setNewData(bean.getPrescriptionList());
        }
    }

    /**
     * The cast holds only because this listener is registered on the image adapter, whose data is
     * ImageBean items.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        List<ImageBean> urls = (List<ImageBean>) adapter.getData();
        JIARouter.toShowImagesActivity(provideContext(), urls, i);
    }
}
