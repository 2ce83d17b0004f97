/*
 * Lets a doctor build a prescription reply for a patient and send it through the presenter.
 * onCreate reads a FromBean extra to preset the patient and dictionary entry. The presenter and
 * other screens push the patient, advice and drug list back in through setPatient, setAdviceBean
 * and setDrugs. Disease name, reasoning and fee are typed into popup windows whose results land in
 * fields of this activity. The tv_next click checks those fields in a fixed order and packs them
 * into a map for dialecticalPrescriptions, and submitOk then closes the screen.
 */
package com.talnovan.health.doctor.feature.home.reply.casetype.replydrug;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.common.JIARouter;
import com.talnovan.health.doctor.common.UserManager;
import com.talnovan.health.doctor.data.model.DictionariesBean;
import com.talnovan.health.doctor.data.model.PatientItemBean;
import com.talnovan.health.doctor.feature.home.FromBean;
import com.talnovan.health.doctor.feature.home.consult.advice.AdviceBean;
import com.orhanobut.logger.Logger;
import com.cyrenex.library.base.BaseActivity;
import com.cyrenex.library.common.ToolbarHelper;
import com.cyrenex.library.helper.SoftKeyBoardListener;
import com.cyrenex.library.helper.WrapContentNocanScroll;
import com.cyrenex.library.helper.wiget.CalculateEdittext;
import com.cyrenex.library.utils.DateUtils;
import com.cyrenex.library.utils.SoftInputUtil;
import com.cyrenex.library.utils.StringUtils;
import com.cyrenex.library.utils.ToastUtil;
import com.cyrenex.library.utils.ui.widget.MyPopTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * View side of PrescriptionContract: it keeps the form state in plain fields, and the presenter is
 * only called on start, submit and save-as-common.
 */
public class ReplyDrugActivity extends BaseActivity<PrescriptionContract.Presenter> implements PrescriptionContract.View {


    @BindView(R.id.layout_patient)
    LinearLayout layoutPatient;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.layout_price)
    LinearLayout layoutPrice;
    @BindView(R.id.tv_patient)
    TextView tvPatient;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.iv_AddOrEdit)
    TextView ivAddOrEdit;

    /**
     * Picker entries for the layout_way row; index 0 sets isDai to "1" and index 1 sets it to "0",
     * so the order of the two adds in onCreate matters.
     */
    List<String> options = new ArrayList<>();
    @BindView(R.id.tv_way)
    TextView tvWay;
    @BindView(R.id.layout_advice)
    LinearLayout layoutAdvice;
    @BindView(R.id.tv_advice)
    TextView tvAdvice;
    @BindView(R.id.tv_saveOften)
    TextView tvSaveOften;
    @BindView(R.id.tv_next)
    TextView tvNext;
    PopupWindow popupWindow;
    @BindView(R.id.layout_disease)
    LinearLayout layoutDisease;
    @BindView(R.id.tv_disease)
    TextView tvDisease;
    @BindView(R.id.et_all)
    EditText etAll;
    @BindView(R.id.et_day)
    EditText etDay;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;

    EditText tvpopPrice;
    EditText tvpopName;
    PopupWindow popinputText;
    /**
     * Last picked index, fed back to setSelectOptions so the picker reopens on the previous
     * choice.
     */
    int optionIndex = 0;
    PatientItemBean patientItemBean;
    /**
     * When true, layoutWay is shown; it stays true when there is no dictionary entry.
     */
    boolean isHideService = true;
    DictionariesBean dictionariesBean;
    String patientname;
    @BindView(R.id.layout_way)
    LinearLayout layoutWay;
    @BindView(R.id.layout_title)
    LinearLayout layoutTitle;
    /**
     * Starts as an empty AdviceBean so the advice screen always receives a non-null bean, and
     * setAdviceBean replaces it.
     */
    AdviceBean bean = new AdviceBean();
    DrugAdapter drugAdapter;

    private long imId;
    private long patientId;
    String diseaseName;
    /**
     * Fee text set by the fee popup; an empty value is turned into "0" just before submit.
     */
    String price;
    String advices;
    String dayNum;
    String allNum;
    String oneNum;
    String bianma;


    private long pay_amount = 0L;
    @BindView(R.id.layout_thinking)
    LinearLayout layoutThinking;
    /**
     * Sent as replaced_boil; "0" unless the first picker option was chosen.
     */
    String isDai = "0";
    @BindView(R.id.tv_thinking)
    TextView tvThinking;
    /**
     * Starts as "" so dialectical_thinking is never null in the submit map when the reasoning
     * popup was never opened.
     */
    String thinking = "";
    FromBean fromBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reply_drug);
        ButterKnife.bind(this);
        tvNext.setSelected(true);
        getPresenter().start();
        options.add("是");
        options.add("否");
        // Both the patient and the dictionary entry come only from this extra; without it the
        // patient must be picked and the default title is used.
        fromBean = getIntent().getParcelableExtra("fromBean");
        if (null != fromBean) {
            dictionariesBean = fromBean.getDictionariesBean();
            patientItemBean = fromBean.getPatientBean();
            // The type is set before this same bean is handed to the patient picker in
            // onViewClicked.
            fromBean.setType(1);
        }
        if (null != statusBarView) {
            statusBarView.setVisibility(View.GONE);
        }
        // bianma is sent as the prescription type, so it stays null when there is no dictionary
        // entry.
        if (null != dictionariesBean) {
            bianma = dictionariesBean.getBianma();
            isHideService = ("bianma".equals(dictionariesBean.getBianma()));
        }
        layoutWay.setVisibility(isHideService ? View.VISIBLE : View.GONE);
        if (null != dictionariesBean) {
            new ToolbarHelper.Builder().setTitle(dictionariesBean.getName()).setCanback(true).build(this);
        } else {
            new ToolbarHelper.Builder().setTitle("药").setCanback(true).build(this);
        }
        // A preset patient locks the row: the arrow is hidden and clicks are off, so only the
        // patient picker path can change it.
        if (null != patientItemBean) {
            setPatient(patientItemBean);
            ivArrow.setVisibility(View.GONE);
            layoutPatient.setClickable(false);
        } else {
            layoutPatient.setClickable(true);
        }
        // Two-column grid for the drug list.
        recyclerView.setLayoutManager(new WrapContentNocanScroll(provideContext(), 2));
        // Starts with no data; setDrugs fills it and toggles the related views.
        drugAdapter = new DrugAdapter(null);
        recyclerView.setAdapter(drugAdapter);
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            // Hiding the keyboard dismisses the text popup, which runs its dismiss listener and
            // copies the typed text back into the form.
            @Override
            public void keyBoardHide(int height) {
                if (null != popinputText) {
                    popinputText.dismiss();
                }
            }
        });
        // The three count fields are each wired with the same 999 and 0 arguments.
        StringUtils.textWatcher(etAll, 999, 0);
        StringUtils.textWatcher(etDay, 999, 0);
        StringUtils.textWatcher(etNum, 999, 0);
    }

    @Override
    public void setPatient(PatientItemBean p) {
        if (null != p) {
            patientItemBean = p;
            patientname = p.getPatient_name();
            patientId = p.getId();
            imId = p.getImId();
            // Age is parsed with Integer.parseInt, so a non-numeric result from DateUtils.getAge
            // throws NumberFormatException out of this method.
            tvPatient.setText(StringUtils.getPatientStr(p.getPatient_name(), p.getSex(),
                    Integer.parseInt(DateUtils.getAge("yyyy-MM-dd", p.getBirthday()))));
        }

    }

    @Override
    public void setAdviceBean(AdviceBean adviceBean) {
        if (null != adviceBean) {
            bean = adviceBean;
            // Null or empty content becomes "", which the tv_next check then rejects as missing
            // advice.
            advices = TextUtils.isEmpty(bean.getContent()) ? "" : bean.getContent();
            tvAdvice.setText(advices);
        }
    }

    @Override
    public void setDrugs(DrugEvent event) {
        if (null != event) {
            // A null or empty list hides the save-as-common button and the grid and switches the
            // button label to "add"; any non-empty list shows both and uses "edit".
            if (null == event.getDrugs() || event.getDrugs().size() <= 0) {
                tvSaveOften.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                ivAddOrEdit.setText("添加药材");
            } else {
                tvSaveOften.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
                ivAddOrEdit.setText("编辑药材");
            }
            // The list is passed on even when null, so the adapter is cleared in that case.
            drugAdapter.setNewData(event.getDrugs());
        }

    }


    @Override
    public void submitOk() {
        Toast.makeText(provideContext(), "药方已发送给患者", Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public PrescriptionContract.Presenter createPresenter() {
        return new PrescriptionPresenter();
    }

    public static Intent newIntent(Context context, FromBean fromBean) {
        Intent intent = new Intent(context, ReplyDrugActivity.class);
        intent.putExtra("fromBean", fromBean);
        return intent;
    }

    @OnClick({R.id.iv_AddOrEdit, R.id.layout_patient, R.id.layout_price, R.id.layout_advice, R.id.tv_saveOften, R.id.tv_next, R.id.layout_way, R.id.layout_thinking, R.id.layout_disease})
    public void onViewClicked(View view) {
        // A true result from check() swallows every click listed above.
        if (check()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_AddOrEdit:
                // Passes the current drug list so the add screen can start from it.
                JIARouter.toAddDrugActivity(this, drugAdapter.getData());
                break;
            case R.id.layout_patient:
                JIARouter.toPatientActivity(provideContext(), fromBean);
                break;
            case R.id.layout_price:
                // The price argument is overwritten inside popShow with the text of tvPrice.
                popShow(2, price);
                break;
            case R.id.layout_advice:
                JIARouter.toAdviceActivity(provideContext(), bean);
                break;
            case R.id.layout_disease:
                // Position 0 writes back to diseaseName with a 50-character cap; position 1 below
                // writes thinking with 200.
                inputText(0, diseaseName, 50);
                break;
            case R.id.layout_thinking:
                inputText(1, thinking, 200);
                break;
            case R.id.tv_saveOften:
                popShow(1, null);
                break;
            case R.id.layout_way:
                SoftInputUtil.hideSoftInput(this);
                // The keyboard is hidden first so the picker is not covered.
                final OptionsPickerView pvOptions = new OptionsPickerBuilder(provideContext(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        String tx = options.get(options1);
                        optionIndex = options1;
                        if (options1 == 0) {
                            isDai = "1";
                        } else {
                            isDai = "0";
                        }
                        tvWay.setText(tx);
                    }
                }).build();
                pvOptions.setSelectOptions(optionIndex);
                pvOptions.setPicker(options);
                pvOptions.show();
                break;
            case R.id.tv_next:
                // Checks run in a fixed order (patient, disease, drugs, advice, total, per-day,
                // per-dose); the first missing value shows a toast and stops the submit.
                if (TextUtils.isEmpty(patientname)) {
                    ToastUtil.showToast("请选择患者");
                    return;
                }
                // Re-read from the label rather than trusted from the field, and trimmed, so
                // whitespace-only input counts as empty.
                diseaseName = tvDisease.getText().toString().trim();
                if (TextUtils.isEmpty(diseaseName)) {
                    ToastUtil.showToast("请输入病、症名");
                    return;
                }
                if (drugAdapter.getData() == null || drugAdapter.getData().size() == 0) {
                    ToastUtil.showToast("请添加药品");
                    return;
                }
                if (TextUtils.isEmpty(advices)) {
                    ToastUtil.showToast("请输入医嘱");
                    return;
                }
                allNum = etAll.getText().toString().trim();
                if (TextUtils.isEmpty(allNum)) {
                    ToastUtil.showToast("请输入共几贴");
                    return;
                }

                dayNum = etDay.getText().toString().trim();
                if (TextUtils.isEmpty(dayNum)) {
                    ToastUtil.showToast("请输入每日几贴");
                    return;
                }
                oneNum = etNum.getText().toString().trim();
                if (TextUtils.isEmpty(oneNum)) {
                    ToastUtil.showToast("请输入一贴分几次服用");
                    return;
                }

                Map<String, Object> map = new HashMap<>();
                map.put("im_id", imId);
                map.put("doctor_id", UserManager.getInstance().getUserId());
                map.put("type", bianma);
                map.put("patient_id", patientId);
                map.put("diagnosis", diseaseName);
                map.put("medical_advice", advices);
                map.put("replaced_boil", isDai);
                map.put("dialectical_thinking", thinking);
                // An unset fee is stored back as "0", so after this submit the field holds "0"
                // even though tvPrice still shows empty.
                if (TextUtils.isEmpty(price)) {
                    price = "0";
                }
                map.put("amount", price);
                map.put("totle_stick", allNum);
                map.put("day_stick", dayNum);
                map.put("stick_count", oneNum);
                map.put("create_type", 1);
                // The drug list goes to the server as one JSON string inside the map, not as a
                // nested list.
                map.put("drugs", new Gson().toJson(drugAdapter.getData()));
                getPresenter().dialecticalPrescriptions(map);
                Logger.i("map-------------" + map);
                break;
        }
    }

    /**
     * Opens a full-width text popup; position picks which field the text is written back to, and
     * max caps its length.
     */
    private void inputText(final int position, String content, final int max) {
        popinputText = new MyPopTools().getPopWindow(R.layout.choose_drug_text, this, ViewGroup.LayoutParams.MATCH_PARENT);
        popinputText.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        View view = popinputText.getContentView();
        final CalculateEdittext edittext = view.findViewById(R.id.et_content);
        popinputText.setFocusable(true);
        popinputText.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // Every dismissal, whether by tapping the backdrop or hiding the keyboard, overwrites the
        // target field and its label with the popup text, even when that text is empty.
        popinputText.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                switch (position) {
                    case 0:
                        diseaseName = edittext.getEdittextStr();
                        tvDisease.setText(diseaseName);
                        break;
                    case 1:
                        thinking = edittext.getEdittextStr();
                        tvThinking.setText(thinking);
                        break;
                }
            }
        });
        final RelativeLayout layout = view.findViewById(R.id.layout_root);
        edittext.setHint("请输入内容");
        // len feeds the counter, for example 12 of 50 for a 12-character disease name, and stays 0
        // when content is empty.
        int len = 0;
        if (!TextUtils.isEmpty(content)) {
            len = content.length();
            edittext.setText(content);
            edittext.setSelection(len);
        }
        edittext.setEditHeight(150);
        edittext.setNumLength(len, max);
        // Tapping outside the edit box is the only in-popup way to close it and commit the text.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popinputText.dismiss();
            }
        });
        popinputText.showAtLocation(layout, Gravity.TOP, 0, 0);
        edittext.requestFocus();

        // Moves the cursor to the end again after showing, since the popup content has only just
        // been attached.
        edittext.setSelection(edittext.getEdittextStr().length());
        SoftInputUtil.toggleSoftInput(this);

    }

    /**
     * type 1 shows the name box for saving a common prescription; type 2 shows the fee box filled
     * with the current fee.
     */
    private void popShow(int type, String price) {
        popupWindow = new MyPopTools().getPopWindow(R.layout.pop_drug, this, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        View view = popupWindow.getContentView();
        popupWindow.setFocusable(true);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        RelativeLayout layout = view.findViewById(R.id.layout_price);
        tvpopName = view.findViewById(R.id.tv_name);
        tvpopPrice = view.findViewById(R.id.tv_inputPrice);
        TextView title = view.findViewById(R.id.tv_title);
        TextView ok = view.findViewById(R.id.tv_ok);
        TextView cancel = view.findViewById(R.id.tv_cancel);
        if (1 == type) {
            title.setText("存为常用方");
            tvpopName.setVisibility(View.VISIBLE);
        } else if (2 == type) {
            title.setText("诊金设置");
            // The fee is refreshed from tvPrice into both the parameter and the field before it is
            // shown.
            price = this.price = tvPrice.getText().toString().trim();
            tvpopPrice.setText(price);
            layout.setVisibility(View.VISIBLE);

        }
        // Cancel passes 0, which matches no case in popClick and only dismisses.
        cancel.setOnClickListener(v -> popClick(0));
        ok.setOnClickListener(v -> popClick(type));
        popupWindow.showAtLocation(layoutPatient, Gravity.TOP, 0, 0);
    }

    /**
     * Case 2 commits the typed fee to the field and label; case 1 saves the current drugs under
     * the typed name with a fixed type of 1.
     */
    public void popClick(int type) {
        switch (type) {
            case 2:
                this.price = tvpopPrice.getText().toString().trim();
                tvPrice.setText(price);
                break;
            case 1:
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("doctor_id", UserManager.getInstance().getUserId());
                map.put("type", 1);
                map.put("name", tvpopName.getText().toString().trim());
                map.put("doc_name", UserManager.getInstance().getUserName());
                map.put("drugs", new Gson().toJson(drugAdapter.getData()));
                getPresenter().saveCommonprescription(map);
                break;
        }
        // The dismiss runs after either case, so OK and cancel both close the popup.
        if (null != popupWindow) {
            popupWindow.dismiss();
        }
    }
}
