/*
 * Runs a doctor's chat screen for one consultation. The patient bean passed in through the intent
 * supplies the conversation id and the receiver. The presenter loads the consultation details into
 * a header card, and a countdown timer polls the message list every ten seconds while the activity
 * is resumed. Outgoing text, uploaded images and an automatic follow-up notice all go through the
 * shared sendBody map: sender, receiver and record id are fixed in onCreate, while type and
 * content are overwritten for each send. Presenter callbacks update the list, scroll to the newest
 * message and hide the input bar once the consultation is closed.
 */
package com.talnovan.health.doctor.feature.home.consult.chat;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.common.JIARouter;
import com.talnovan.health.doctor.common.UserManager;
import com.talnovan.health.doctor.data.model.PatientItemBean;
import com.talnovan.health.doctor.data.model.UpLoadBean;
import com.talnovan.health.doctor.feature.home.FromBean;
import com.talnovan.health.doctor.feature.home.consult.ReloadConsultEvent;
import com.talnovan.health.doctor.utils.ImagePickerUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.view.CropImageView;
import com.cyrenex.library.base.BaseActivity;
import com.cyrenex.library.common.RxBus;
import com.cyrenex.library.common.ToolbarHelper;
import com.cyrenex.library.helper.SoftKeyBoardListener;
import com.cyrenex.library.utils.DateUtils;
import com.cyrenex.library.utils.ScreenUtil;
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
 * Acts as the view side of ChatContract. The adapter listeners send taps on consultation images
 * and on image messages to the image viewer.
 */
public class ChatActivity extends BaseActivity<ChatContract.Presenter> implements ChatContract.View, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.layout_one)
    RelativeLayout layoutOne;
    @BindView(R.id.layout_two)
    RelativeLayout layoutTwo;
    @BindView(R.id.tv_message)
    EditText tvMessage;
    @BindView(R.id.tv_send)
    TextView tvSend;
    ChatAdapter adapter;
    LinearLayoutManager layoutManagerMsg;
    @BindView(R.id.tv_namesub)
    TextView tvNamesub;
    @BindView(R.id.tv_detailsub)
    TextView tvDetailsub;
    @BindView(R.id.layout_patient)
    LinearLayout layoutPatient;
    TextView tvName;
    TextView tvDetail;
    TextView tvContent;
    RecyclerView recyclerViewImage;
    ChatImageAdapter imageAdapter;
    @BindView(R.id.iv_others)
    ImageView ivOthers;
    @BindView(R.id.layout_image)
    LinearLayout layoutImage;
    @BindView(R.id.layout_finish)
    LinearLayout layoutFinish;
    View view;
    /**
     * Query parameters for the polled message list. They are filled only when a patient bean
     * exists and are reused unchanged on every tick.
     */
    Map<String, Object> getMessages = new HashMap<>();//获取信息列表
    /**
     * Shared request body for every outgoing message. Callers must set both type and content
     * before each createImMassage call, because the previous values stay in the map.
     */
    Map<String, Object> sendBody = new HashMap<>();//发送信息

    PatientItemBean patientItemBean;
    CountDownTimer countDownTimer;
    /**
     * Accumulated vertical scroll in pixels, compared against patientCardHeight to show or hide
     * the sticky patient bar.
     */
    int totalDy = 0;
    @BindView(R.id.layout_others)
    LinearLayout layoutOthers;

    /**
     * Scroll threshold in pixels, converted from 36dp in onCreate; on a 3x density screen that is
     * 108 px.
     */
    int patientCardHeight = 0;

    FromBean fromBean;
    /**
     * Entry type taken from the FromBean; a value of 1 enables the automatic follow-up notice in
     * setImMassageList.
     */
    int fromType = 0;
    @BindView(R.id.layout_chat_bottom)
    LinearLayout layoutChatBottom;

    /**
     * Becomes true once a polled list contains a message from the current user. While it is false,
     * each sent message also asks the presenter to set handle status 2.
     */
    boolean isSendMsg = false;
    File file;//发送图片

    /**
     * Index passed to uploadFile; nothing in this class changes it from 0.
     */
    int imageIndex = 0;


    /**
     * Fixed follow-up notice text. It is also compared against the last message's content so the
     * notice is not sent again.
     */
    String visitHint = "我给您发送了份随访复诊单，想了解您的近况，请您尽快填写";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        ButterKnife.bind(this);

        patientCardHeight = ScreenUtil.dip2px(provideContext(), 36f);

        // The extra key must match the one written by newIntent.
        fromBean = getIntent().getParcelableExtra("fromBean");
        if (fromBean != null) {
            fromType = fromBean.getType();
            patientItemBean = fromBean.getPatientBean();
        }

        new ToolbarHelper.Builder()
                .setTitle("咨询")
                .setCanback(true)
                .build(this);


        // The header layout holds the full patient card. Adding it as the adapter header makes it
        // scroll with the messages and counts it in getItemCount, so the last index is the newest
        // message, or the header when there are no messages.
        view = LayoutInflater.from(provideContext()).inflate(R.layout.include_chat, null);
        adapter = new ChatAdapter(null, UserManager.getInstance().getHeader(), patientItemBean.getPhoto_path());
        imageAdapter = new ChatImageAdapter(null);
        adapter.addHeaderView(view);

        layoutManagerMsg = new LinearLayoutManager(provideContext());
        recyclerView.setLayoutManager(layoutManagerMsg);
        recyclerView.setAdapter(adapter);


        tvName = view.findViewById(R.id.tv_name);
        tvDetail = view.findViewById(R.id.tv_detail);
        tvContent = view.findViewById(R.id.tv_content);
        recyclerViewImage = view.findViewById(R.id.recycler_image);
        LinearLayoutManager managerImage = new LinearLayoutManager(provideContext());
        managerImage.setOrientation(RecyclerView.HORIZONTAL);
        recyclerViewImage.setLayoutManager(managerImage);
        recyclerViewImage.setAdapter(imageAdapter);

        imageAdapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);

        // Fixed fields of every outgoing message: the sender is the logged-in user, user_type is
        // 2, and type defaults to 1 for text.
        sendBody.put("sender_by", UserManager.getInstance().getUserId());//当前用户
        sendBody.put("user_type", 2);//用户类型
        sendBody.put("type", 1);//信息类型
        if (patientItemBean != null) {
            sendBody.put("received_by", patientItemBean.getId());//信息接收者
            sendBody.put("im_record_id", patientItemBean.getImId());

            // The consultation details arrive asynchronously in setConsultation.
            getPresenter().getConsultationById(patientItemBean.getImId());//调取患者信息

            getMessages.put("im_record_id", patientItemBean.getImId());
            getMessages.put("type", 1);
        }

        // Opening the keyboard jumps to the newest message and closes the extra-actions panel, so
        // the two do not compete for screen space.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                layoutManagerMsg.scrollToPositionWithOffset(adapter.getItemCount() - 1, 0);
                layoutOthers.setVisibility(View.GONE);
                ivOthers.setSelected(false);
            }

            @Override
            public void keyBoardHide(int height) {

            }
        });

        if (statusBarView != null) {
            statusBarView.setVisibility(View.GONE);
        }

        // The sticky patient bar appears once the list has scrolled past the threshold. A negative
        // total is reset to 0 before dy is added. For example, with a 108 px threshold, scrolling
        // down 120 px shows the bar, and scrolling back up 20 px leaves 100, which hides it again.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (totalDy < 0) {
                    totalDy = 0;
                }
                totalDy += dy;
                if (totalDy > patientCardHeight) {
                    layoutPatient.setVisibility(View.VISIBLE);
                } else {
                    layoutPatient.setVisibility(View.GONE);
                }
            }
        });

        tvMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the newest message visible while the doctor types.
                layoutManagerMsg.scrollToPositionWithOffset(adapter.getItemCount() - 1, 0);
            }
        });

        tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (patientItemBean != null) {
                    JIARouter.toCaseReportActivity(provideContext(), patientItemBean.getId(), 1);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts polling. 100,000,000 ms with a 10,000 ms interval gives about 10,000 ticks,
        // roughly 27.8 hours of refreshes per resume.
        showTime(100000000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops polling while the screen is not visible; onResume then creates a fresh timer.
        cancelDownTimer();
    }

    @Override
    public ChatContract.Presenter createPresenter() {
        return new ChatPresenter();
    }

    /**
     * Builds the launch intent; the FromBean is the only extra that onCreate reads.
     */
    public static Intent newIntent(Context context, FromBean fromBean) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("fromBean", fromBean);
        return intent;
    }

    @Override
    public void setConsultation(PatientItemBean bean) {
        if (bean != null) {
            patientItemBean = bean;
            // Statuses 4 and 5 hide the input bar at the bottom.
            if (4 == patientItemBean.getDoctor_handle_status() || 5 == patientItemBean.getDoctor_handle_status()) {
                layoutChatBottom.setVisibility(View.GONE);
            }

            // The age is derived from a yyyy-MM-dd birthday string and parsed to an int. The same
            // summary fills both the header card and the sticky bar.
            String patientStr = StringUtils.getPatientStr(bean.getPatient_name(), bean.getSex(), Integer.parseInt(DateUtils.getAge("yyyy-MM-dd", bean.getBirthday())));
            tvName.setText(patientStr);
            tvNamesub.setText(patientStr);
            tvContent.setText(bean.getContent());

            // Face, st and other images are appended in that order into one list, so a tap
            // position in the image strip indexes this combined list.
            imageAdapter.addData(bean.getFaceimages());
            imageAdapter.addData(bean.getStimages());
            imageAdapter.addData(bean.getOtherimages());

        }
    }

    @Override
    public void sendImMassage(MessageBodyBean messageBodyBean) {
        // Until the current user is known to have sent a message, every send also reports handle
        // status 2.
        if (adapter != null && !isSendMsg && patientItemBean != null) {
            getPresenter().doctorSetHandleStatus(false, patientItemBean.getImId(), 2);
        }
        // The sent message is appended locally at once; the next poll replaces the whole list
        // through setNewData.
        adapter.getData().add(messageBodyBean);
        adapter.notifyDataSetChanged();

        // Clearing the input triggers afterTextChanged, which also scrolls to the bottom.
        tvMessage.setText(null);
        layoutManagerMsg.scrollToPositionWithOffset(adapter.getItemCount() - 1, 0);
    }

    MessageBodyBean lastBody;

    @Override
    public void setImMassageList(List<MessageBodyBean> list) {
        if (list != null && list.size() > 0) {
            // Scans only until the first message from the current user is found, and skips the
            // scan once the flag is set.
            if (!isSendMsg) {
                // 列表中已有当前用户发出的消息时视为已发过
                for (MessageBodyBean bodyBean : list) {
                    if (UserManager.getInstance().getUserId() == bodyBean.getSender_by()) {
                        isSendMsg = true;
                        break;
                    }
                }
            }

            // Each poll replaces the adapter data wholesale rather than merging it with the
            // current list.
            adapter.setNewData(list);


            MessageBodyBean body = list.get(list.size() - 1);
            // Scrolls only when the newest message's timestamp differs from the previous poll's.
            // The first load leaves lastBody null and does not scroll, and unchanged polls keep
            // the user's position.
            if (lastBody != null && body != null && lastBody.getCreated_at() != body.getCreated_at()) {
                layoutManagerMsg.scrollToPositionWithOffset(adapter.getItemCount() - 1, 0);
            }

            lastBody = body;
            // For follow-up entries (fromType 1) on a consultation with status 4, the notice is
            // sent whenever it is not already the latest message. Once a poll shows it last, the
            // condition fails and the notice stops repeating.
            if (fromType == 1 && 4 == patientItemBean.getDoctor_handle_status() && !visitHint.equals(body.getContent())) {
                //随访自动发送一条
                sendBody.put("type", 1);
                sendBody.put("content", visitHint);
                getPresenter().createImMassage(sendBody);
            }


        }

    }

    @Override
    public void setLoadUrl(UpLoadBean upLoadBean) {
        if (upLoadBean != null) {//发送图片
            // Type 6 marks an image message; its content is the path returned by the upload.
            sendBody.put("type", 6);
            sendBody.put("content", upLoadBean.getPath());
            getPresenter().createImMassage(sendBody);
        }
    }

    @Override
    public void doctorSetHandleStatus(int status) {
        // Status 4 closes the consultation, so the input bar is hidden. Every status change is
        // posted as a ReloadConsultEvent.
        if (4 == status) {
            layoutChatBottom.setVisibility(View.GONE);
        }
        RxBus.getInstance().post(new ReloadConsultEvent(status));
    }

    @OnClick({R.id.iv_others, R.id.layout_finish, R.id.layout_one, R.id.layout_two, R.id.tv_send, R.id.layout_image, R.id.tv_detailsub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_others:
                // The selected state of the icon tracks whether the extra-actions panel is open.
                if (ivOthers.isSelected()) {
                    ivOthers.setSelected(false);
                    layoutOthers.setVisibility(View.GONE);
                } else {
                    ivOthers.setSelected(true);
                    layoutOthers.setVisibility(View.VISIBLE);
                    // Hiding the keyboard keeps it from covering the panel that was just opened.
                    SoftInputUtil.hideSoftInput(this);
                    layoutManagerMsg.scrollToPositionWithOffset(adapter.getItemCount() - 1, 0);
                }
                break;
            case R.id.layout_finish:
                AlertDialog.Builder builder = new AlertDialog.Builder(provideContext());
                builder.setTitle("提示");
                // The dialog is not cancelable, so it closes only through one of its two buttons.
                builder.setCancelable(false);
                builder.setMessage("您确定要结束咨询吗？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Requests status 4; doctorSetHandleStatus hides the input bar when the
                        // response arrives.
                        if (patientItemBean != null)
                            getPresenter().doctorSetHandleStatus(true, patientItemBean.getImId(), 4);
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.create().show();
                break;
            case R.id.layout_image:
                uploadHeader();
                break;
            case R.id.layout_two:
                JIARouter.toReplayPictureActivity(provideContext(), fromBean);
                break;
            case R.id.layout_one:
                JIARouter.toCaseTypeActivity(provideContext(), fromBean);
                break;
            case R.id.tv_send:
                String content = tvMessage.getText().toString().trim();
                // The text is trimmed first, so input made only of whitespace is rejected with a
                // toast instead of being sent.
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showToast("不能发送空消息");
                } else {
                    // Type must be reset to 1 because an earlier image send leaves 6 in the shared
                    // map.
                    sendBody.put("type", 1);
                    sendBody.put("content", content);
                    getPresenter().createImMassage(sendBody);
                }
                break;
            case R.id.tv_detailsub:
                if (patientItemBean != null)
                    JIARouter.toCaseReportActivity(provideContext(), patientItemBean.getId(), 1);
                break;
        }
    }

    public void showTime(long etime) {
        // onTick only polls; each response is handled in setImMassageList.
        countDownTimer = new CountDownTimer(etime, 10000) {
            @Override
            public void onTick(long millisUntilFinished) {
                getPresenter().queryImMassageList(getMessages);
            }

            @Override
            public void onFinish() {

            }
        };
        countDownTimer.start();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelDownTimer();
    }

    /**
     * Nulling the field makes repeated calls from onPause and onDestroy harmless.
     */
    public void cancelDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The image strip's data is the combined consultation image list, so the position maps
        // directly into it.
        JIARouter.toShowImagesActivity(provideContext(), adapter.getData(), position);
    }

    public void uploadHeader() {
        // Both storage and camera permission are required before the picker opens; otherwise both
        // are requested with code 10000.
        if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && hasPermission(Manifest.permission.CAMERA)) {
            toOperate(10000);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 10000);
        }
    }

    ArrayList<ImageItem> images;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's items result for request 10000 is handled. Only the first selected
        // image is uploaded, as a multipart form field named file.
        if (requestCode == 10000) {
            if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {//多选
                // Stored in a field so that toOperate passes the previous selection back to the
                // picker.
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null && images.size() > 0) {
                    String resultPath = images.get(0).path;
                    file = new File(resultPath);
                    RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                    getPresenter().uploadFile(imageIndex, body);
                }
            }
        }
    }

    @Override
    public void toOperate(int requestCode) {
        super.toOperate(requestCode);
        // Opens the picker with the rectangle crop style and the values 800 and 1600.
        ImagePickerUtils.chooseImages(this, images, CropImageView.Style.RECTANGLE, 800, 1600);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Image messages keep the image path in content. A one-item list is rebuilt on each tap
        // and opened at index 0.
        if (R.id.iv_image == view.getId()) {
            MessageBodyBean item = (MessageBodyBean) adapter.getItem(position);
            if (item != null) {
                chatImages.clear();
                ImageBean imageBean = new ImageBean();
                imageBean.setPath(item.getContent());
                chatImages.add(imageBean);
                JIARouter.toShowImagesActivity(provideContext(), chatImages, 0);
            }
        }
    }

    List<ImageBean> chatImages = new ArrayList<>();
}
