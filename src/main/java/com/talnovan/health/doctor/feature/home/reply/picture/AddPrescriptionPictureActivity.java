/*
 * Lets the doctor send a photo prescription in two network steps. The tv_next click checks that a
 * patient and a photo are set, then uploads the photo as multipart. The presenter passes the
 * stored path to setLoadUrl, which builds the request map and asks the presenter to create the
 * prescription; submitOk then closes the screen. The patient comes either fixed from the caller's
 * FromBean or from the patient list over RxBus, and the photo comes from the image picker through
 * onActivityResult.
 */
package com.talnovan.health.doctor.feature.home.reply.picture;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.common.JIARouter;
import com.talnovan.health.doctor.common.UserManager;
import com.talnovan.health.doctor.data.model.PatientItemBean;
import com.talnovan.health.doctor.data.model.UpLoadBean;
import com.talnovan.health.doctor.feature.home.FromBean;
import com.talnovan.health.doctor.utils.ImagePickerUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.view.CropImageView;
import com.cyrenex.library.base.BaseActivity;
import com.cyrenex.library.common.ToolbarHelper;
import com.cyrenex.library.utils.GlideUtils;
import com.cyrenex.library.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 拍照开方: pick the patient (unless the caller passed one) and a photo of the prescription, then
 * upload the photo and create the photo prescription.
 */
public class AddPrescriptionPictureActivity extends BaseActivity<AddPrescriptionPictureContract.Presenter> implements AddPrescriptionPictureContract.View, View.OnClickListener {

    /**
     * Null when the caller passed none; it is created on the first click on the patient row.
     */
    FromBean fromBean;
    PatientItemBean patientItemBean;
    TextView tvPatient;
    ImageView ivImage;
    EditText etRemark;
    /**
     * The picked photo. It stays null until the picker returns an image, and while it is null the
     * submit stops with a toast.
     */
    File file;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_prescription_picture);
        new ToolbarHelper.Builder().setTitle("拍照开方").setCanback(true).build(this);
        tvPatient = findViewById(R.id.tv_patient);
        ivImage = findViewById(R.id.iv_image);
        etRemark = findViewById(R.id.et_remark);
        ivImage.setOnClickListener(this);
        findViewById(R.id.tv_next).setOnClickListener(this);
        findViewById(R.id.tv_next).setSelected(true);
        // start() subscribes to the patient event before the patient list can be opened, so a
        // choice made there is not missed.
        getPresenter().start();
        fromBean = getIntent().getParcelableExtra("fromBean");
        if (fromBean != null && fromBean.getPatientBean() != null) {
            // A patient passed in by the caller is fixed.
            setPatient(fromBean.getPatientBean());
            // The arrow is hidden and the patient row gets no click listener, so the caller's
            // patient cannot be changed.
            findViewById(R.id.iv_arrow).setVisibility(View.GONE);
        } else {
            findViewById(R.id.layout_patient).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        // A true check() drops the click.
        if (check()) {
            return;
        }
        switch (view.getId()) {
            case R.id.layout_patient:
                // Type 1 makes the patient list hand the chosen patient back on RxBus.
                if (fromBean == null) fromBean = new FromBean();
                fromBean.setType(1);
                JIARouter.toPatientActivity(this, fromBean);
                break;
            case R.id.iv_image:
                // Both permissions are needed. If either is missing, both are requested with code
                // 10000; otherwise the picker opens at once.
                if (!hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        || !hasPermission(Manifest.permission.CAMERA)) {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 10000);
                } else {
                    toOperate(10000);
                }
                break;
            case R.id.tv_next:
                if (patientItemBean == null) {
                    ToastUtil.showToast("请选择患者");
                    return;
                }
                if (file == null) {
                    ToastUtil.showToast("请添加处方照片");
                    return;
                }
                // The file is sent under the form field name "file", with its own file name.
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                getPresenter().uploadFile(MultipartBody.Part.createFormData("file", file.getName(), requestBody));
                break;
        }
    }

    @Override
    public void toOperate(int requestCode) {
        super.toOperate(requestCode);
        // Opens the picker with no preselected images and the rectangle crop style, after
        // super.toOperate has run.
        ImagePickerUtils.chooseImages(this, null, CropImageView.Style.RECTANGLE, 800, 800);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with code 10000 and the picker's item result code are handled; anything
        // else, including a null intent, is ignored.
        if (requestCode == 10000 && resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images != null && images.size() > 0) {
                // Only the first image is used; picking again replaces the previous file and its
                // preview.
                file = new File(images.get(0).path);
                GlideUtils.loadChatImage(provideContext(), file, ivImage, 0);
            }
        }
    }

    @Override
    public void setPatient(PatientItemBean p) {
        // A null patient is ignored, so the previous choice stays.
        if (p != null) {
            patientItemBean = p;
            tvPatient.setText(p.getPatient_name());
        }
    }

    @Override
    public void setLoadUrl(UpLoadBean item) {
        Map<String, Object> map = new HashMap<>();
        map.put("doctor_id", UserManager.getInstance().getUserId());
        // patientItemBean is non-null here because the tv_next check ran before the upload.
        map.put("patient_id", patientItemBean.getId());
        map.put("im_id", patientItemBean.getImId());
        // Sends the server path from the upload result, not the local file.
        map.put("prescription_photo", item.getPath());
        map.put("remarks", etRemark.getText().toString().trim());
        getPresenter().createPrescriptionPhoto(map);
    }

    @Override
    public void submitOk() {
        finish();
    }

    @Override
    public AddPrescriptionPictureContract.Presenter createPresenter() {
        return new AddPrescriptionPicturePresenter();
    }

    public static Intent newIntent(Context context, FromBean fromBean) {
        Intent intent = new Intent(context, AddPrescriptionPictureActivity.class);
        intent.putExtra("fromBean", fromBean);
        return intent;
    }
}
