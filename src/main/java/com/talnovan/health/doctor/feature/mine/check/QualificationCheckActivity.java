/*
 * Collects a doctor's region, hospital, office and job title plus up to five certificate photos,
 * uploads the photos one at a time, then submits everything as one map. On creation a Handler
 * message starts a worker thread that parses a bundled city JSON into index-aligned province, city
 * and area name and code lists. A success message then sets isLoaded, and only after that does the
 * three-level region picker open. Hospital, office and job arrive through setHospital, setOffice
 * and setJob, and photos arrive through onActivityResult into fileMap. Pressing next validates the
 * form and sends one uploadFile per photo; setLoadUrl counts the replies down to zero before
 * calling doctorInfoQualification, and ok posts a reload event and closes the screen.
 */
package com.talnovan.health.doctor.feature.mine.check;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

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
import com.talnovan.health.doctor.data.event.ReloadDoctorBeanEvent;
import com.talnovan.health.doctor.data.model.DictionariesBean;
import com.talnovan.health.doctor.data.model.HospitalBean;
import com.talnovan.health.doctor.data.model.OfficeBean;
import com.talnovan.health.doctor.data.model.UpLoadBean;
import com.talnovan.health.doctor.utils.ImagePickerUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.view.CropImageView;
import com.orhanobut.logger.Logger;
import com.cyrenex.library.base.BaseActivity;
import com.cyrenex.library.common.RxBus;
import com.cyrenex.library.common.ToolbarHelper;
import com.cyrenex.library.model.CityBean;
import com.cyrenex.library.model.WebViewBean;
import com.cyrenex.library.utils.GetJsonDataUtil;
import com.cyrenex.library.utils.GlideUtils;
import com.cyrenex.library.utils.StringUtils;
import com.cyrenex.library.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;

public class QualificationCheckActivity extends BaseActivity<QualificationCheckContract.Presenter> implements QualificationCheckContract.View {
    @BindView(R.id.layout_org)
    LinearLayout layoutOrg;
    @BindView(R.id.layout_office)
    LinearLayout layoutOffice;
    @BindView(R.id.layout_job)
    LinearLayout layoutJob;

    @BindView(R.id.tv_org)
    TextView tvOrg;
    @BindView(R.id.tv_office_value)
    TextView tvOfficeValue;
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.layout_card_top)
    RelativeLayout layoutCardTop;
    @BindView(R.id.iv_card_top_image)
    ImageView ivCardTopImage;
    @BindView(R.id.tv_card_top)
    TextView tvCardTop;
    @BindView(R.id.iv_card_bottom_image)
    ImageView ivCardBottomImage;
    @BindView(R.id.layout_card_bottom)
    RelativeLayout layoutCardBottom;
    @BindView(R.id.tv_card_bottom)
    TextView tvCardBottom;
    @BindView(R.id.layout_office_image)
    RelativeLayout layoutOfficeImage;
    @BindView(R.id.iv_office_image)
    ImageView ivOfficeImage;
    @BindView(R.id.tv_office)
    TextView tvOffice;
    @BindView(R.id.iv_qualification_image)
    ImageView ivQualificationImage;
    @BindView(R.id.layout_qualification)
    RelativeLayout layoutQualification;
    @BindView(R.id.tv_qualification)
    TextView tvQualification;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.layout_career)
    RelativeLayout layoutCareer;
    @BindView(R.id.iv_career_image)
    ImageView ivCareerImage;
    @BindView(R.id.tv_career)
    TextView tvCareer;


    /**
     * Message codes for mHandler: start the parsing thread, mark the region lists ready, and
     * report a parse failure.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    /**
     * Chosen in onActivityResult from imageType, so the picked photo and its label go to the slot
     * the user tapped.
     */
    ImageView imageViewCurrent;
    TextView reloadTextCurrent;
    @BindView(R.id.layout_addres)
    LinearLayout layoutAddres;
    @BindView(R.id.iv_card_bottom)
    ImageView ivCardBottom;
    @BindView(R.id.iv_office)
    ImageView ivOffice;
    @BindView(R.id.iv_qualification)
    ImageView ivQualification;
    @BindView(R.id.iv_career)
    ImageView ivCareer;
    @BindView(R.id.tv_addres)
    TextView tvAddres;

    /**
     * Created at most once by MSG_LOAD_DATA, so a repeated message cannot start a second parse
     * that would append to the lists again.
     */
    private Thread thread;
    /**
     * Set once this instance's worker thread has filled the region lists.
     */
    private boolean isLoaded = false;
    /**
     * Holds the last picker result, which toOperate also passes back into chooseImages.
     */
    ArrayList<ImageItem> images;
    /**
     * One photo per slot: 0 ID front, 1 ID back, 2 practising certificate, 3 qualification
     * certificate, 4 office proof. Picking again for a slot replaces its file, and these keys are
     * the positions given to uploadFile and matched in setLoadUrl.
     */
    Map<Integer, File> fileMap = new HashMap<>();
    HospitalBean hospital;
    OfficeBean officeBean;
    DictionariesBean dictionariesBean;
    /**
     * Copied from the selected beans in the set methods and sent on submit; they keep their
     * defaults (0 or null) until something is selected.
     */
    long hospitalId;
    long officeId;
    String jobId;
    /**
     * Written by the picker callback; addresCode joins the three codes with commas, and addresName
     * being empty blocks submission.
     */
    String provinceCode;
    String cityCode;
    String areaCode;
    String addresName;
    String addresCode;
    /**
     * Request body for doctorInfoQualification. Form fields go in at next, each upload path in
     * setLoadUrl, and the user id last.
     */
    Map<String, Object> map = new HashMap<>();

    /**
     * Built with no Looper argument, so it runs on the thread that creates the activity; messages
     * sent from the worker thread land there, which is where isLoaded is set and the toast is
     * shown.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressLint("ShowToast")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 写子线程中的操作,解析省市区数据
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    // Set only here, after initJsonData has finished filling every list.
                    isLoaded = true;
                    break;

                case MSG_LOAD_FAILED:
                    // Sent by parseData when the JSON cannot be parsed.
                    Toast.makeText(QualificationCheckActivity.this, "所在地数据加载失败，请返回上一页重新进来", Toast.LENGTH_SHORT).show();
                    break;

            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qualification_check);
        ButterKnife.bind(this);
        // Posted rather than called directly, so the parsing thread starts from the message queue
        // after onCreate returns.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        // The menu listener is onMenuItemClick, which serves the "fill in later" item added in
        // onCreateOptionsMenu.
        new ToolbarHelper.Builder().setTitle("资质认证").setCanback(true).build(this).setMenuItemOnClickListener(onMenuItemClick);
        tvNext.setSelected(true);

        getPresenter().start();
    }

    @Override
    public QualificationCheckContract.Presenter createPresenter() {
        return new QualificationCheckPresenter();
    }


    public static Intent newIntent(Context context) {
        return new Intent(context, QualificationCheckActivity.class);
    }

    /**
     * A null bean is ignored and the earlier choice stays. Note that next checks the text in
     * tvOrg, not hospitalId.
     */
    @Override
    public void setHospital(HospitalBean hospital) {
        if (hospital != null) {
            this.hospital = hospital;
            hospitalId = hospital.getId();
            tvOrg.setText(hospital.getName());
        }
    }

    @Override
    public void setOffice(OfficeBean officeBean) {
        if (officeBean != null) {
            this.officeBean = officeBean;
            officeId = officeBean.getId();
            tvOfficeValue.setText(officeBean.getOffice_name());
        }
    }

    @Override
    public void setJob(DictionariesBean dictionariesBean) {
        if (dictionariesBean != null) {
            this.dictionariesBean = dictionariesBean;
            jobId = dictionariesBean.getBianma();
            tvJob.setText(dictionariesBean.getName());
        }
    }

    //地址选择器
    private List<CityBean> options1Items = new ArrayList<>();
    /**
     * Index-aligned with options1Items: cityNames.get(p).get(c) is city c of province p, and
     * areaNames.get(p).get(c).get(a) is area a of that city. The code lists mirror the name lists.
     * For example, a province with 2 cities of 3 areas each adds one list of 2 names and one list
     * of two 3-name lists.
     */
    private ArrayList<ArrayList<String>> cityNames = new ArrayList<>();
    private ArrayList<ArrayList<String>> cityCodes = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> areaNames = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> areaCodes = new ArrayList<>();
    /**
     * The last picked positions, used to reopen the picker on the same choice.
     */
    int index1 = 0;
    int index2 = 0;
    int index3 = 0;

    /**
     * Runs on the worker thread and only appends to the lists, without clearing them first.
     * Because isLoaded stays false until the end, the picker cannot read the lists while they are
     * half-filled.
     */
    private void initJsonData() {//解析数据
        String jsonData = new GetJsonDataUtil().getJson(this, "citys.json");//获取assets目录下的json文件数据
        ArrayList<CityBean> jsonBean = parseData(jsonData);//用Gson 转成实体

        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityNameList = new ArrayList<>();
            ArrayList<String> cityCodeList = new ArrayList<>();
            ArrayList<ArrayList<String>> areaName = new ArrayList<>();//该省各城市的区县名称列表
            ArrayList<ArrayList<String>> areaCode = new ArrayList<>();//该省各城市的区县编码列表
            for (int c = 0; c < jsonBean.get(i).getCitys().size(); c++) {//遍历该省份的所有城市
                CityBean cityBean = jsonBean.get(i).getCitys().get(c);
                if (cityBean != null) {
                    cityNameList.add(cityBean.getName());//添加城市
                    cityCodeList.add(cityBean.getCode());//添加城市
                }
                ArrayList<String> areaNameList = new ArrayList<>();
                ArrayList<String> areaCodeList = new ArrayList<>();
                for (int j = 0; j < jsonBean.get(i).getCitys().get(c).getCitys().size(); j++) {//遍历该县的所有区
                    CityBean cityBean1 = jsonBean.get(i).getCitys().get(c).getCitys().get(j);
                    if (cityBean1 != null) {
                        areaNameList.add(cityBean1.getName());//添加该县所有地区数据
                        areaCodeList.add(cityBean1.getCode());//添加该县所有地区数据
                    }
                }

                // One area list is added per city even when the city has no areas, which keeps the
                // area index in line with the city index.
                areaName.add(areaNameList);//添加该省所有地区数据
                areaCode.add(areaCodeList);//添加该省所有地区数据
            }
            cityNames.add(cityNameList);
            cityCodes.add(cityCodeList);
            areaNames.add(areaName);
            areaCodes.add(areaCode);
        }

        // Also sent after a failed parse. In that case parseData has returned an empty list, so
        // all lists are empty.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Parses each array element separately with Gson. On any exception it keeps the entries
     * already parsed, posts MSG_LOAD_FAILED, and returns the partial list.
     */
    public ArrayList<CityBean> parseData(String result) {//Gson 解析
        ArrayList<CityBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                CityBean entity = gson.fromJson(data.optJSONObject(i).toString(), CityBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    /**
     * Builds a new picker on every call and fills it with the lists loaded earlier.
     */
    private void showPickerView() {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                index1 = options1;
                index2 = options2;
                index3 = options3;

                // Each level's text is empty when its list is empty. cityNames and areaNames gain
                // one entry per province together, so checking either size guards the same index.
                String opt1tx = options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "";
                String opt2tx = cityNames.size() > 0
                        && cityNames.get(options1).size() > 0 ?
                        cityNames.get(options1).get(options2) : "";

                String opt3tx = cityNames.size() > 0
                        && areaNames.get(options1).size() > 0
                        && areaNames.get(options1).get(options2).size() > 0 ?
                        areaNames.get(options1).get(options2).get(options3) : "";
                // A code is set only when its level has text; otherwise it is empty, not left from
                // an earlier pick.
                provinceCode = cityCode = areaCode = "";
                if (!TextUtils.isEmpty(opt1tx)) {
                    provinceCode = options1Items.get(options1).getCode();
                }
                if (!TextUtils.isEmpty(opt2tx)) {
                    cityCode = cityCodes.get(options1).get(options2);
                }
                if (!TextUtils.isEmpty(opt3tx)) {
                    areaCode = areaCodes.get(options1).get(options2).get(options3);
                }
                //分三级结构
                addresName = opt1tx + opt2tx + opt3tx;
                // For example, picking a province whose city has no areas leaves areaCode empty,
                // so the code ends in a trailing comma, and addresName is just the province and
                // city names.
                addresCode = StringUtils.joinString(provinceCode, ",", cityCode, ",", areaCode);
                tvAddres.setText(addresName);

            }
        })

                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("所在地")//标题
                .setDividerColor(Color.BLACK)//设置分割线的颜色
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setContentTextSize(20)
                .build();

        // Restores the previous selection; all three indexes are 0 on the first open.
        pvOptions.setSelectOptions(index1, index2, index3);
        pvOptions.setPicker(options1Items, cityNames, areaNames);//三级选择器
        pvOptions.show();
    }


    /**
     * A click does nothing whenever check() returns true.
     */
    @OnClick({R.id.layout_addres, R.id.layout_org, R.id.layout_office, R.id.layout_job, R.id.layout_card_top, R.id.layout_card_bottom, R.id.layout_career, R.id.layout_qualification, R.id.layout_office_image, R.id.tv_protocol, R.id.tv_next})
    public void onViewClicked(View view) {
        if (check()) {
            return;
        }
        switch (view.getId()) {
            case R.id.layout_org://机构名称
                JIARouter.toHospitalActivity(provideContext());
                break;
            case R.id.layout_addres://所在地
                // Until the success message arrives, the lists may still be filling on the worker
                // thread, so the picker is not shown.
                if (isLoaded) {
                    showPickerView();
                } else {
                    Toast.makeText(this, "Please waiting until the data is parsed", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.layout_office://科室
                JIARouter.toOfficeActivity(provideContext());
                break;
            case R.id.layout_job://职称
                JIARouter.toJobActivity(provideContext());
                break;
            // The number passed to uploadHeader is the fileMap slot the returned photo is stored
            // under.
            case R.id.layout_card_bottom://身份证（反面）
                uploadHeader(1);
                break;
            case R.id.layout_card_top://身份证（正面）
                uploadHeader(0);
                break;
            case R.id.layout_office_image://科室证明
                uploadHeader(4);
                break;
            case R.id.layout_qualification://从业资格证
                uploadHeader(3);
                break;
            case R.id.layout_career://执业证书
                uploadHeader(2);
                break;
            case R.id.tv_protocol://协议书
                JIARouter.toBaseWebviewActivity(provideContext(), new WebViewBean("http://file.doctor-portal.example/greement/sagreement.html"));
                break;
            // Checks fields in the order shown, and the first gap stops the submit with a toast.
            // The selections are checked by their shown text; slots 0 to 3 are required and slot 4
            // is optional.
            case R.id.tv_next:
                if (TextUtils.isEmpty(addresName)) {
                    ToastUtil.showToast("请选择所在地");
                    return;
                } else if (TextUtils.isEmpty(tvOrg.getText().toString().trim())) {
                    ToastUtil.showToast("请选择医疗机构");
                    return;
                } else if (TextUtils.isEmpty(tvOfficeValue.getText().toString().trim())) {
                    ToastUtil.showToast("请选择科室");
                    return;
                } else if (TextUtils.isEmpty(tvJob.getText().toString().trim())) {
                    ToastUtil.showToast("请选择职称");
                    return;
                } else if (fileMap.get(0) == null) {
                    ToastUtil.showToast("请上传你的身份证正面");
                    return;
                } else if (fileMap.get(1) == null) {
                    ToastUtil.showToast("请上传你的身份证反面");
                    return;
                } else if (fileMap.get(2) == null) {
                    ToastUtil.showToast("请上传你的医生执业证书");
                    return;
                } else if (fileMap.get(3) == null) {
                    ToastUtil.showToast("请上传你的医生资格证书");
                    return;
                }

                map.put("region", addresCode);
                map.put("hospital_id", hospitalId);
                map.put("office_id", officeId);
                map.put("job_title", jobId);
                showDialog();
                // Counts uploads still pending. Since slots 0 to 3 must be present, fileMap holds
                // 4 or 5 keys with no gaps, so i from 0 to size-1 visits exactly the stored keys.
                // Without the office proof, for example, size is 4 and i runs from 0 to 3.
                imageSize = fileMap.size();
                for (int i = 0; i < imageSize; i++) {
                    File file = fileMap.get(i);
                    RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                    // The slot number is passed as the position; setLoadUrl switches on
                    // getPosition with the same numbers to choose the map field.
                    getPresenter().uploadFile(i, body);
                }
                break;
        }
    }

    /**
     * Slot chosen by the last uploadHeader call, read in onActivityResult to file the picked
     * photo.
     */
    int imageType = 0;
    private int imageSize;

    @Override
    public void setDoctorQualification(QualificationBean bean) {

    }

    /**
     * Each reply stores its path under the slot's field and decrements imageSize. With five
     * photos, only the fifth reply adds the user id, closes the dialog opened in onViewClicked,
     * and submits the map.
     */
    @Override
    public void setLoadUrl(UpLoadBean bean) {
        Logger.i("upload----------------------" + bean.toString());
        imageSize--;
        switch (bean.getPosition()) {
            case 0:
                map.put("ID_card_Positive", bean.getPath());
                break;
            case 1:
                map.put("ID_card_opposite", bean.getPath());
                break;
            case 2:
                map.put("workproof_positive", bean.getPath());
                break;
            case 3:
                map.put("professions_positive", bean.getPath());
                break;
            case 4:
                map.put("credentials_positive", bean.getPath());
                break;
        }

        if (imageSize == 0) {
            map.put("id", UserManager.getInstance().getUserId());
            cancelDialog();
            Logger.i("map-------------" + map.toString());
            getPresenter().doctorInfoQualification(map);
        }
    }

    /**
     * Posts the event so subscribers reload doctor data, then closes the screen.
     */
    @Override
    public void ok() {
        RxBus.getInstance().post(new ReloadDoctorBeanEvent());
        finish();
    }


    /**
     * Records the slot first so the result can be filed later. Request code 10000 is the same one
     * onActivityResult checks.
     */
    public void uploadHeader(int imageType) {
        this.imageType = imageType;
        if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && hasPermission(Manifest.permission.CAMERA)) {
            toOperate(10000);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 10000);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10000) {
            // Only the picker's item result is handled; other result codes leave fileMap
            // unchanged.
            if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
                //添加图片返回
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (null != images && images.size() > 0) {
                    // Only the first picked image is used.
                    String path = images.get(0).path;
                    File file = new File(path);
                    fileMap.put(imageType, file);
                    switch (imageType) {
                        case 0:
                            imageViewCurrent = ivCardTopImage;
                            reloadTextCurrent = tvCardTop;
                            break;
                        case 1:
                            imageViewCurrent = ivCardBottomImage;
                            reloadTextCurrent = tvCardBottom;
                            break;
                        case 2:
                            imageViewCurrent = ivCareerImage;
                            reloadTextCurrent = tvCareer;
                            break;
                        case 3:
                            imageViewCurrent = ivQualificationImage;
                            reloadTextCurrent = tvQualification;
                            break;
                        case 4:
                            imageViewCurrent = ivOfficeImage;
                            reloadTextCurrent = tvOffice;
                            break;
                    }
                    // Shows the preview and reveals the slot's reload label; a slot picked again
                    // simply updates both.
                    GlideUtils.loadChatImage(provideContext(), file, imageViewCurrent, 1);
                    reloadTextCurrent.setVisibility(View.VISIBLE);

                }
            }
        }
    }


    @Override
    public void toOperate(int requestCode) {
        super.toOperate(requestCode);
        // Opens the image picker and passes the previous result list back in.
        ImagePickerUtils.chooseImages(this, images, CropImageView.Style.RECTANGLE, 1080, 800);
    }

    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // When check() is true the tap is not consumed and the screen stays open; otherwise
            // the screen closes without submitting anything.
            if (check()) {
                return false;
            }
            finish();
            return true;
        }
    };


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds one item, "fill in later"; because it is the only item added here, getItem(0)
        // refers to it.
        menu.add(1, 1, 1, "稍后填写");
        menu.getItem(0).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return true;
    }
}
