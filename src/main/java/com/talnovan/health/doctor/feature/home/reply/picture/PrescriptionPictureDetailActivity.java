/*
 * Shows one prescription-photo record in full. The list passes the record in as the "bean" extra,
 * and only its id is used to ask the presenter for fresh data. The presenter's setContent callback
 * then fills the status header, photo, patient, doctor, remark, time and number views.
 */
package com.talnovan.health.doctor.feature.home.reply.picture;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.common.UserManager;
import com.talnovan.health.doctor.data.model.PrescriptionPictureBean;
import com.cyrenex.library.base.BaseActivity;
import com.cyrenex.library.common.ToolbarHelper;
import com.cyrenex.library.utils.DateUtils;
import com.cyrenex.library.utils.GlideUtils;
import com.cyrenex.library.utils.ScreenUtil;
import com.cyrenex.library.utils.StringUtils;

public class PrescriptionPictureDetailActivity extends BaseActivity<PrescriptionPictureDetailContract.Presenter>
        implements PrescriptionPictureDetailContract.View {

    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tc_content)
    TextView tcContent;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_doctor)
    TextView tvDoctor;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Only the copy received from the intent; the displayed data comes from the setContent
     * argument instead.
     */
    PrescriptionPictureBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prescription_picture_detail);
        // Must follow setContentView, because binding looks the views up in the inflated layout
        // and would fail before it.
        ButterKnife.bind(this);
        new ToolbarHelper.Builder()
                .setTitle("拍方详情")
                .setCanback(true)
                .build(this);
        // The key "bean" must match the one written by newIntent.
        bean = getIntent().getParcelableExtra("bean");
        // The presenter is started before the request is issued.
        getPresenter().start();
        // Without a record in the intent no request is made, and the views keep their layout
        // defaults.
        if(bean != null){
            getPresenter().findPrescriptionPhotoDatil(bean.getId());
        }
    }

    public static Intent newIntent(Context context, PrescriptionPictureBean bean) {
        Intent intent = new Intent(context, PrescriptionPictureDetailActivity.class);
        intent.putExtra("bean",bean);
        return intent;
    }

    @Override
    public PrescriptionPictureDetailContract.Presenter createPresenter() {
        return new PrescriptionPictureDetailPresenter();
    }

    @Override
    public void setContent(PrescriptionPictureBean bean) {
        if(bean != null){
            int id = R.drawable.ic_transfering;
            String title = "转方中";
            String content = "您好，您的【拍照开方】申请提交成功，客服正在为您转方，请耐心等待。 " +
                    "客服电话：0000-00000000";
            switch (bean.getStatus()){
                case 1:
                    break;
                case 2:
                    id = R.drawable.ic_transfer_succeed;
                    title = "转方完成";
                    content = "您的“拍照开方”申请，客服已为您完成转方";
                    break;
                case 3:
                    id = R.drawable.ic_transfer_fail;
                    title = "转方失败";
                    content = bean.getFail_reason();
                    break;
            }
            GlideUtils.loadImage(provideContext(),id,ivHeader);
            GlideUtils.loadImage(provideContext(),bean.getPrescription_photo(),ivImage,R.color.line,200,
                    ScreenUtil.dip2px(provideContext(),5));

            tvTitle.setText(title);
            tcContent.setText(content);
            // Gender is passed through Integer.parseInt, so it must be a decimal integer string,
            // or a NumberFormatException is thrown.
            tvName.setText(StringUtils.getPatientStr(bean.getPatient_name(),Integer.parseInt(bean.getGender()),bean.getAge()));
            tvPhone.setText(bean.getPhone());
            // If the record has no doctor name (null or empty), the logged-in user's name is shown
            // instead, in both cases followed by a suffix.
            tvDoctor.setText(StringUtils.joinString(TextUtils.isEmpty(bean.getDoctor_name())?
                    UserManager.getInstance().getUserName():bean.getDoctor_name(),"医生"));
            tvRemark.setText(bean.getRemarks());
            // The time shown here includes seconds, unlike the list row, which stops at minutes.
            tvTime.setText(DateUtils.formarDataByLong("yyyy-MM-dd HH:mm:ss",Long.valueOf(bean.getCreated_at())));
            tvNo.setText(bean.getPrescription_no());
        }
    }
}
