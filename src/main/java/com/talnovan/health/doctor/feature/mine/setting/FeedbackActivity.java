/*
 * Collects feedback text, an optional email and up to ten picked images, and submits them through
 * the presenter. The add button checks storage and camera permissions and opens the image picker,
 * whose result appends a file to the adapter. Submitting fills the shared map, uploads each
 * attached file by index and counts replies in imageSize through setLoadUrl. The last reply stores
 * the paths and sends the form, and feedbackOk closes the screen.
 */
package com.talnovan.health.doctor.feature.mine.setting;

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

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.common.UserManager;
import com.talnovan.health.doctor.data.model.UpLoadBean;
import com.talnovan.health.doctor.utils.ImagePickerUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.view.CropImageView;
import com.cyrenex.library.base.BaseActivity;
import com.cyrenex.library.common.ToolbarHelper;
import com.cyrenex.library.helper.WrapContentNocanScroll;
import com.cyrenex.library.helper.wiget.CalculateEdittext;
import com.cyrenex.library.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FeedbackActivity extends BaseActivity<FeedbackContract.Presenter> implements FeedbackContract.View {
    @BindView(R.id.tv_content)
    CalculateEdittext tvContent;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    /**
     * Holds the picked files; its item count drives both the add button's visibility and the
     * number of uploads.
     */
    ChooseImageAdapter adapter;
    @BindView(R.id.tv_email)
    EditText tvEmail;
    /**
     * Only the latest picker result is kept, and just its first item is used.
     */
    ArrayList<ImageItem> images;
    File file;
    /**
     * Counts uploads still pending for the current submit: set to the adapter size on submit and
     * decremented in setLoadUrl.
     */
    int imageSize;
    /**
     * Uploaded image paths in the order the upload replies arrive, which need not match adapter
     * order.
     */
    List<String> imageLists = new ArrayList<>();
    String content = "";
    String email = "";
    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            // check is inherited; when it returns true the submit is dropped before any field is
            // read.
            if (check()) {
                return false;
            }
            email = tvEmail.getText().toString().trim();
            content = tvContent.getEdittextStr();
            if (TextUtils.isEmpty(content)) {
                ToastUtil.showToast("请输入反馈内容");
                return false;
            }
            map.put("content", content);
            map.put("email", email);
            map.put("create_user", UserManager.getInstance().getUserId());
            map.put("type", 1);
            // Example: three attached files set imageSize to 3 and are followed by uploadFile
            // calls with indices 0, 1 and 2; the third setLoadUrl brings the count to 0 and sends
            // the form.
            imageSize = adapter.getItemCount();
            if (imageSize != 0) {
                showDialog();
                imageLists.clear();
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    File file = adapter.getItem(i);
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                    getPresenter().uploadFile(i, part);
                }
            } else {
                // With no images the map has no "images" entry, not even one from an earlier submit.
                map.remove("images");
                createFeedback();
            }
            return true;
        }
    };
    /**
     * One map is reused across submits; an "images" entry from an earlier submit is replaced, or
     * removed when no image is attached.
     */
    Map<String, Object> map = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        // The menu click listener handles any item, so the single submit item added in
        // onCreateOptionsMenu is the only trigger.
        new ToolbarHelper.Builder().setTitle("问题反馈").setCanback(true).build(this).setMenuItemOnClickListener(onMenuItemClick);
        adapter = new ChooseImageAdapter(null);
        recyclerView.setLayoutManager(new WrapContentNocanScroll(provideContext(), 4));
        recyclerView.setAdapter(adapter);
        tvContent.setHint("请描述您遇到的问题或建议");
        tvContent.setEditHeight(150);
        tvContent.setNumLength(0, 200);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removal happens before the count check, so deleting the tenth image shows the
                // add button again.
                if (view.getId() == R.id.iv_delete) {
                    adapter.remove(position);
                }
                // Ten items is the limit: below it the add button is shown, and at it the button
                // is hidden.
                if (adapter.getItemCount() < 10) {
                    ivAdd.setVisibility(View.VISIBLE);
                } else {
                    ivAdd.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public FeedbackContract.Presenter createPresenter() {
        return new FeedbackPresenter();
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, FeedbackActivity.class);
    }

    public void uploadHeader() {
        // Both permissions are required. If either is missing, both are requested with code 10000;
        // otherwise the picker opens at once through toOperate.
        if (!hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                || !hasPermission(Manifest.permission.CAMERA)) {
            //缺少权限，进行权限申请
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA},
                    10000);
        } else {
            toOperate(10000);
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results for request 10000 are handled; a cancelled or other result leaves
        // the list unchanged.
        if (requestCode == 10000 && resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images != null && images.size() > 0) {
                // One file is added per picker round, taken from the first returned item.
                String path_one = images.get(0).path;
                file = new File(path_one);
                adapter.addData(file);
                if (adapter.getItemCount() < 10) {
                    ivAdd.setVisibility(View.VISIBLE);
                } else {
                    ivAdd.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void toOperate(int resultCode) {
        super.toOperate(resultCode);
        ImagePickerUtils.chooseImages(FeedbackActivity.this, null, CropImageView.Style.RECTANGLE, 800, 800);
    }

    @OnClick({R.id.iv_add})
    public void onViewClicked() {
        uploadHeader();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuItem item = menu.add(1, 1, 1, "提交");
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return true;
    }

    @Override
    public void setLoadUrl(UpLoadBean item) {
        // Called once per successful upload; the count reaches 0 only after as many successes as
        // files were attached.
        imageLists.add(item.getPath());
        imageSize = imageSize - 1;
        // At zero the collected path list goes into map under "images", replacing any earlier
        // list, and the form is sent.
        if (imageSize <= 0) {
            map.put("images", imageLists);
            cancelDialog();
            createFeedback();
        }
    }

    public void createFeedback() {
        getPresenter().createFacebook(map);
    }

    @Override
    public void feedbackOk() {
        finish();
    }
}
