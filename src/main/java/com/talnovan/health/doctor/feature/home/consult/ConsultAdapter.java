/*
 * Binds PatientItemBean rows for a patient list. Every row gets name, sex, age and avatar, and the
 * constructor's type decides the rest. Type 0 also fills the content text and creation time; any
 * other type only sets the arrow's visibility.
 */
package com.talnovan.health.doctor.feature.home.consult;

import android.widget.ImageView;

import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.data.model.PatientItemBean;
import com.cyrenex.library.common.CommonAdapter;
import com.cyrenex.library.common.CommonViewHolder;
import com.cyrenex.library.utils.DateUtils;
import com.cyrenex.library.utils.GlideUtils;
import com.cyrenex.library.utils.StringUtils;

import java.util.List;

public class ConsultAdapter extends CommonAdapter<PatientItemBean> {
	int type;

	public ConsultAdapter(List<PatientItemBean> dataSource, int layoutRes, int type) {
		super(layoutRes, dataSource);
		this.type = type;
	}

	@Override
	protected void convert(CommonViewHolder helper, PatientItemBean item) {
		helper.setText(R.id.tv_name, item.getPatient_name())
				.setText(R.id.tv_sex, StringUtils.joinString(StringUtils.getSex(item.getSex()), "性"))
				.setText(R.id.tv_age, StringUtils.joinString(
						DateUtils.getAge("yyyy-MM-dd", item.getBirthday()), "岁"));
		ImageView image = helper.getView(R.id.iv_image);
		GlideUtils.loadImage(mContext, item.getPhoto_path(), image,
				R.drawable.ic_header, 200, 0, 1.0F, true);
		switch (type) {
			case 0:
				helper.setText(R.id.tv_content, item.getContent())
						.setText(R.id.tv_time, DateUtils.formarDataByLong("yyyy-MM-dd HH:mm:ss", item.getCreated_at()));
				break;
			default:
				// setGone receives true for every type other than 1, so type 1 is the only case
				// where the arrow gets false.
				helper.setGone(R.id.iv_arrow, 1 != type);
				break;
		}
	}
}
