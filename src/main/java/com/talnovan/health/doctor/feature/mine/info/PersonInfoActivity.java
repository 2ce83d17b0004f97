/*
 * Lets a doctor view and edit the profile photo, name and sex, then save them. On creation the
 * presenter fetches the doctor by the current user id and hands the result to saveDoctorInfo,
 * which fills the form and locks it when status is 1 or 2. The save menu item checks the form and,
 * when a new photo was picked, uploads it first and waits for setLoadUrl with the server path. It
 * then sends all fields through doctorInfoEdit. perfectOk patches the cached user, posts a reload
 * event and closes the screen.
 */
package com.talnovan.health.doctor.feature.mine.info;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.common.JIARouter;
import com.talnovan.health.doctor.common.UserManager;
import com.talnovan.health.doctor.data.event.ReloadDoctorBeanEvent;
import com.talnovan.health.doctor.utils.ImagePickerUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.view.CropImageView;
import com.orhanobut.logger.Logger;
import com.cyrenex.library.base.BaseActivity;
import com.cyrenex.library.common.RxBus;
import com.cyrenex.library.common.ToolbarHelper;
import com.cyrenex.library.model.User;
import com.cyrenex.library.utils.GlideUtils;
import com.cyrenex.library.utils.SoftInputUtil;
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

/**
 * description: 个人信息
 */
public class PersonInfoActivity extends BaseActivity<PersonInfoContract.Presenter> implements PersonInfoContract.View {

    @BindView(R.id.iv_header)
    ImageView ivHeader;      // 头像
    @BindView(R.id.layout_header)
    LinearLayout layoutHeader;  // 头像组件
    @BindView(R.id.tv_name)
    EditText tvName;            // 姓名
    @BindView(R.id.tv_sex)
    TextView tvSex;             // 性别
    @BindView(R.id.layout_sex)
    LinearLayout layoutSex;     // 性别组件

    ArrayList<ImageItem> images;

    File file;                          // 上传的文件
    private String receivedPath;        // 返回路径

    String name;                        // 医生姓名
    String sex;                         // 医生性别
    /**
     * Picker options in order: index 0 is 男 and index 1 is 女, and sexIndex points into this list.
     */
    List<String> sexs = new ArrayList<>();
    private String photot_path;         // 服务器头像路径
    private boolean isUpload = true;    // 是否上传文件

    User user;                          // 保存的医生信息

    /**
     * sexIndex preselects the picker, while sexValue is the coded value sent to the server and
     * copied back into the user.
     */
    int sexIndex = 0;
    int sexValue = 1;
    /**
     * Doctor status from the loaded user. Status 1 or 2 locks name and sex and skips the
     * qualification check after saving; any other value, including the initial 0, leads there.
     */
    private int status = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_info);
        ButterKnife.bind(this);
        sexs.add("男");
        sexs.add("女");
        new ToolbarHelper.Builder()
                .setTitle("个人信息")
                .setCanback(true)
                .build(this)
                .setMenuItemOnClickListener(onMenuItemClick);
        // start runs before the doctor request; the reply arrives in saveDoctorInfo, which fills
        // the form.
        getPresenter().start();
        // 获取医生详细信息
        getPresenter().getDoctorInfo(UserManager.getInstance().getUserId());
    }


    @Override
    public PersonInfoContract.Presenter createPresenter() {
        return new PersonInfoPresenter();
    }

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, PersonInfoActivity.class);
        return intent;
    }

    @Override
    public void saveDoctorInfo(User user) {
        // A null user leaves the form empty and user null. A later save still submits, but
        // perfectOk then skips patching the cached copy.
        if (user != null) {
            this.user = user;
            status = this.user.getStatus();
            name = user.getDoctor_name();
            tvName.setText(name);
            tvSex.setText(StringUtils.getGender(user.getSex()));
            // Sex is stored as a string on the user. The label, the coded value and the picker
            // index are all derived from it, so the three stay consistent.
            sexValue = StringUtils.getGenderValue(user.getSex());
            sexIndex = StringUtils.getGenderIndex(user.getSex());

            photot_path = user.getPhoto_path();
            GlideUtils.loadImage(provideContext(), photot_path, ivHeader, R.drawable.ic_header, 200, 0, 0,true);
            // For status 1 or 2 the name can no longer be typed and the sex row ignores taps,
            // while the photo row stays clickable.
            if (1 == status || 2 == status) {
                tvName.setEnabled(false);
                layoutSex.setClickable(false);
            }
            UserManager.getInstance().updateUser(user);
        }
    }

    // 更新头像
    @Override
    public void setLoadUrl(String path) {
        // Runs after the photo upload with the server path. The new path replaces the old one
        // before the edit request is built, so the saved profile points at the uploaded file.
        this.photot_path = path;
        doctorInfoPerfect();
    }

    @Override
    public void perfectOk() {
        Logger.i("--------------------" + status);
        // The cached user is patched with the values just submitted rather than fetched again, and
        // sex is stored back as the string form of sexValue.
        if (user != null) {
            user.setPhoto_path(photot_path);
            user.setDoctor_name(name);
            user.setSex(String.valueOf(sexValue));
            RxBus.getInstance().post(new ReloadDoctorBeanEvent());
        }
        // For example, a doctor with status 0 is sent on to the qualification check, while status
        // 1 or 2 just returns; in both cases this screen finishes.
        if (1 != status && 2 != status) {
            JIARouter.toQualificationCheckActivity(provideContext());
        }

        finish();
    }


    /**
     * Returning false leaves the save unhandled whenever check() or a validation step stops it.
     * The photo is checked first, so a missing photo is reported before an empty name.
     */
    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            if (check()) return false;
            // 头像上传
            if (file != null) {
                isUpload = true;
            } else {
                // Without a new file, an existing server path is enough, and isUpload false skips
                // the upload.
                if (TextUtils.isEmpty(photot_path)) {
                    ToastUtil.showToast("请设置头像");
                    return false;
                }
                isUpload = false;
            }
            // 姓名
            name = tvName.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtil.showToast("请输入您的姓名");
                return false;
            }
            // 性别
            sex = tvSex.getText().toString().trim();
            if (TextUtils.isEmpty(sex)) {
                ToastUtil.showToast("请选择你的性别");
                return false;
            }
            // A new photo is sent as a multipart part named file, and the edit request then waits
            // for setLoadUrl; otherwise the edit request is sent at once with the current path.
            if (isUpload) {
                //  构造上传参数
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                getPresenter().uploadFile(part);
            } else {
                doctorInfoPerfect();
            }
            return true;
        }
    };

    /**
     * Builds the edit request from the current fields. sex is sent as the coded sexValue, not the
     * displayed text, and photo_path is the server path, not the local file.
     */
    public void doctorInfoPerfect() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", UserManager.getInstance().getUserId());
        map.put("doctor_name", name);
        map.put("sex", sexValue);
        map.put("photo_path", photot_path);
        getPresenter().doctorInfoEdit(map);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(1, 1, 1, "保存");
        menu.getItem(0).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return true;
    }

    @OnClick({R.id.layout_header, R.id.layout_sex})
    public void onViewClicked(View v) {
        // When check() returns true, the tap on either row is ignored.
        if (check()) return;
        switch (v.getId()) {
            case R.id.layout_header:
                uploadHeader();
                break;
            case R.id.layout_sex:
                SoftInputUtil.hideSoftInput(this);
                OptionsPickerView build = new OptionsPickerBuilder(provideContext(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 indexes sexs. Picking 女 gives sexIndex 1, sexValue from
                        // getGenderValue("女"), and the same string as the label.
                        String s = sexs.get(options1);
                        sexIndex = options1;
                        sexValue = StringUtils.getGenderValue(s);
                        tvSex.setText(s);
                    }
                }).build();
                build.setSelectOptions(sexIndex);
                build.setPicker(sexs);
                build.show();
                break;
        }
    }

    public void uploadHeader() {
        // Both the storage write and camera permissions are needed. Request code 10000 is used for
        // the permission request and also for the picker result handled in onActivityResult.
        if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && hasPermission(Manifest.permission.CAMERA)) {
            toOperate(10000);
        } else {
            ActivityCompat.requestPermissions(this, new String[]
                    {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA}, 10000);
        }
    }


    //头像回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results for request 10000 are handled; any other result code leaves file and
        // the avatar unchanged.
        if (requestCode == 10000)
            if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // If the result held no images, file and the shown avatar stay as they were.
                if (images != null && images.size() > 0) {
                    // Only the first image is used. Its circular preview shows at once, but it is
                    // uploaded only when the doctor saves.
                    receivedPath = images.get(0).path;
                    file = new File(receivedPath);
                    Logger.i(file.getPath() + "image----File" + file.getAbsolutePath());
                    GlideUtils.loadImageCircle(provideContext(), file, ivHeader);
                }
            }
    }


    @Override
    public void toOperate(int requestCode) {
        super.toOperate(requestCode);
        // Opens the image picker with a circular crop, passing the last result list; the choice
        // comes back in onActivityResult.
        ImagePickerUtils.chooseImages(PersonInfoActivity.this, images, CropImageView.Style.CIRCLE, 800, 800);
    }
}
