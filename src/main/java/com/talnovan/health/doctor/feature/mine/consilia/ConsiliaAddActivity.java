/*
 * Runs the screen that adds a case record, or edits one passed in through newIntent. onCreate
 * reads the optional "bean" extra. When it is present, onCreate fills every form field, keeps the
 * record's id and switches the title to edit mode. The sex and time pickers in onViewClicked store
 * both the shown text and the value that is sent. The toolbar save item checks the inputs, fills
 * the shared map and calls the presenter's addConsilia. On success, addConsiliaOk posts a
 * ConsiliaEvent of type 1 on RxBus and closes the screen.
 */
package com.talnovan.health.doctor.feature.mine.consilia;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.common.UserManager;
import com.talnovan.health.doctor.data.event.ConsiliaEvent;
import com.talnovan.health.doctor.data.model.ConsiliaBean;
import com.cyrenex.library.base.BaseActivity;
import com.cyrenex.library.common.RxBus;
import com.cyrenex.library.common.ToolbarHelper;
import com.cyrenex.library.utils.DateUtils;
import com.cyrenex.library.utils.SoftInputUtil;
import com.cyrenex.library.utils.StringUtils;
import com.cyrenex.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加医案
 */
public class ConsiliaAddActivity extends BaseActivity<ConsiliaAddContract.Presenter> implements ConsiliaAddContract.View {

    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_age)
    EditText tvAge;
    @BindView(R.id.tv_disease)
    EditText tvDisease;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_ageTip)
    TextView tvAgeTip;
    @BindView(R.id.layout_time)
    LinearLayout layoutTime;
    /**
     * Holds the record being edited. It is null in add mode.
     */
    ConsiliaBean bean;
    @BindView(R.id.tv_disease_history)
    EditText tvDiseaseHistory;
    @BindView(R.id.tv_prescription)
    EditText tvPrescription;
    @BindView(R.id.tv_result)
    EditText tvResult;
    /**
     * These cache the form values. They are seeded from the edited bean and overwritten from the
     * views each time save is pressed.
     */
    private String patientName;
    private String diseaseName;
    private String history;
    private String prescription;
    private String result;
    private String sex;
    private String time;

    /**
     * Stays "0" until an edited bean or the save handler replaces it.
     */
    private String age = "0";

    @Override
    public ConsiliaAddContract.Presenter createPresenter() {
        return new ConsiliaAddPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind must follow setContentView, because each required lookup searches the inflated
        // layout and throws when an id is absent.
        setContentView(R.layout.activity_consilia_add);
        ButterKnife.bind(this);
        if (statusBarView != null)
            statusBarView.setVisibility(View.GONE);
        // Null when the activity was started without the extra, which means add mode.
        bean = getIntent().getParcelableExtra("bean");

        // Created once here and reused by every save. Each save puts the same keys again,
        // overwriting the previous values.
        map = new HashMap<>();
        // The list order fixes the picker indexes: index 0 is the first label and index 1 the
        // second. sexIndex and options1 both rely on this order.
        sexs.add("男");
        sexs.add("女");
        String title = "添加医案";
        if (bean != null) {
            // A non-zero id later makes the save handler send "id", so the server receives an edit
            // rather than a new record.
            id = bean.getId();
            sex = bean.getSex();
            tvSex.setText(StringUtils.getGender(sex));
            // sexValue is the number sent as "sex", and sexIndex preselects the picker row. Both
            // are derived from the stored sex code.
            sexValue = StringUtils.getGenderValue(sex);
            sexIndex = StringUtils.getGenderIndex(sex);
            patientName = bean.getPatient_name();
            tvName.setText(patientName);
            age = bean.getAge();
            tvAge.setText(age);
            tvAgeTip.setVisibility(View.VISIBLE);
            diseaseName = bean.getDisease();
            tvDisease.setText(diseaseName);
            time = DateUtils.getYHDW(bean.getDiagnosis_time());
            // Both strings come from the same diagnosis_time millis. time is the display text, and
            // timeValue is the "yyyy-MM-dd HH:mm:ss" text sent to the server.
            timeValue = DateUtils.formarDataByLong("yyyy-MM-dd HH:mm:ss", bean.getDiagnosis_time());
            tvTime.setText(time);
            // The bean's theme, diagnosis and effect fill history, prescription and result. The
            // save handler uses the same pairing for its map keys.
            history = bean.getTheme();
            prescription = bean.getDiagnosis();
            result = bean.getEffect();
            tvDiseaseHistory.setText(history);
            tvPrescription.setText(prescription);
            tvResult.setText(result);
            title = "编辑医案";
        }
        // Menu clicks go to onMenuItemClick. That field is already set here, because instance
        // initializers run before onCreate.
        new ToolbarHelper.Builder()
                .setTitle(title)
                .setCanback(true)
                .build(this)
                .setMenuItemOnClickListener(onMenuItemClick);
    }

    List<String> sexs = new ArrayList<>();

    /**
     * Pass null as bean to open the screen in add mode.
     */
    public static Intent newIntent(Context context, ConsiliaBean bean) {
        Intent intent = new Intent(context, ConsiliaAddActivity.class);
        intent.putExtra("bean", bean);
        return intent;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the single save item. Clicks on it reach onMenuItemClick through the listener set
        // by ToolbarHelper in onCreate.
        menu.add(Menu.FIRST, Menu.FIRST, 1, "保存");
        menu.getItem(0).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return true;
    }

    /**
     * sexValue stays 1 until a bean or the picker sets it, and an id of 0 marks a new record.
     */
    private int sexValue = 1;
    private long id = 0;
    private int sexIndex = 0;
    /**
     * Checks run in order: check(), then name, disease and time must be non-empty, then history
     * and prescription may have at most 200 characters and result at most 50. The first failure
     * shows a toast and returns false before the map is touched. For example, a 201-character
     * history stops the save.
     */
    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // A true result from check() aborts the save before any field is read.
            if (check()) return false;
            patientName = tvName.getText().toString().trim();
            if (TextUtils.isEmpty(patientName)) {
                ToastUtil.showToast("姓名不能为空");
                return false;
            }
            age = tvAge.getText().toString().trim();
            diseaseName = tvDisease.getText().toString().trim();
            if (TextUtils.isEmpty(diseaseName)) {
                ToastUtil.showToast("病名不能为空");
                return false;
            }
            // Only the displayed text is checked for emptiness. The request sends timeValue, which
            // only the bean or the time picker sets.
            time = tvTime.getText().toString().trim();
            if (TextUtils.isEmpty(time)) {
                ToastUtil.showToast("初诊时间不能为空");
                return false;
            }
            history = tvDiseaseHistory.getText().toString().trim();
            if (!TextUtils.isEmpty(history) && history.length() > 200) {
                ToastUtil.showToast("主诉及病史内容不能超过200字");
                return false;
            }
            prescription = tvPrescription.getText().toString().trim();
            if (!TextUtils.isEmpty(prescription) && prescription.length() > 200) {
                ToastUtil.showToast("诊断及处方内容不能超过200字");
                return false;
            }
            result = tvResult.getText().toString().trim();
            if (!TextUtils.isEmpty(result) && result.length() > 50) {
                ToastUtil.showToast("诊疗效果内容不能超过50字");
                return false;
            }
            // Only a non-zero id (edit mode) puts "id" into the map.
            if (0 != id) {
                map.put("id", id);
            }
            map.put("doctor_id", UserManager.getInstance().getUserId());
            map.put("patient_name", patientName);
            map.put("sex", sexValue);
            map.put("age", age);
            map.put("disease", diseaseName);
            map.put("diagnosis_time", timeValue);
            map.put("theme", history);
            map.put("diagnosis", prescription);
            map.put("effect", result);
            // The presenter shows a dialog and calls addConsiliaOk once the request succeeds.
            getPresenter().addConsilia(map);
            return true;
        }
    };
    Map<String, Object> map;
    /**
     * Stays null until an edited bean or the time picker sets it.
     */
    private String timeValue;

    @OnClick({R.id.tv_sex, R.id.layout_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sex:
                // The soft keyboard is hidden before each picker opens.
                SoftInputUtil.hideSoftInput(this);
                OptionsPickerView pvOptions = new OptionsPickerBuilder(provideContext(),
                        new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                // options1 indexes sexs. For example, 1 selects the second label,
                                // and sexValue is then derived from that label's text.
                                String str = sexs.get(options1);
                                sexIndex = options1;
                                sexValue = StringUtils.getGenderValue(str);
                                tvSex.setText(str);
                            }
                        }).build();
                // Preselects the last chosen row, so reopening the picker starts at the current
                // sex.
                pvOptions.setSelectOptions(sexIndex);
                pvOptions.setPicker(sexs);
                pvOptions.show();
                break;
            case R.id.layout_time:
                SoftInputUtil.hideSoftInput(this);
                // 时间选择器
                TimePickerView pvTime = new TimePickerBuilder(provideContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The picked date is kept twice: once in the send format for the request
                        // and once in the display format for tvTime.
                        timeValue = DateUtils.formarDataByLong("yyyy-MM-dd HH:mm:ss", date.getTime());
                        tvTime.setText(DateUtils.getYHDW(date.getTime()));
                    }
                }).build();
                pvTime.show();
                break;
        }
    }

    @Override
    public void addConsiliaOk() {
        // Type 1 is the event ConsiliaFragmentPresenter listens for to reload its list from the
        // start.
        RxBus.getInstance().post(new ConsiliaEvent(1));
        finish();
    }
}
