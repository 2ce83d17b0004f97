/*
 * Supplies the paged prescription-photo list for PrescriptionPictureFragment. Both the first load
 * and later pages request the same endpoint for the stored doctor id. The response is unwrapped to
 * its rows on the io scheduler and delivered on the main thread. BaseListPresenter decides when
 * each method is called and with which page index and size.
 */
package com.talnovan.health.doctor.feature.home.reply.picture;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnovan.health.doctor.data.model.CommonRequestBean;
import com.talnovan.health.doctor.data.model.PrescriptionPictureBean;
import com.talnovan.health.doctor.data.model.PrescriptionPictureContentBean;
import com.talnovan.health.doctor.data.net.DataManager;
import com.cyrenex.library.base.BaseListContract;
import com.cyrenex.library.base.BaseListPresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PrescriptionPictureFragmentPresenter extends BaseListPresenter<BaseListContract.View,PrescriptionPictureBean>
    implements BaseListContract.Presenter<BaseListContract.View> {

    /**
     * Stays 0 when the constructor gets a null bean.
     */
    private long doctorId;
    /**
     * Taken from value1 of the request bean; it is not part of the list request.
     */
    private int type;
    CommonRequestBean bean;

    public PrescriptionPictureFragmentPresenter(CommonRequestBean bean) {
        this.bean = bean;
        if(bean != null){
            doctorId = bean.getDoctorId();
            type = bean.getValue1();
        }
    }

    @Override
    protected Observable<List<PrescriptionPictureBean>> doLoadData(boolean isRefresh, int pageIndex, int pageSize) {
        return DataManager.getInstance().findPrescriptionPhotoList(doctorId,pageIndex,pageSize)
                .map(new Function<PrescriptionPictureContentBean, List<PrescriptionPictureBean>>() {
                    @Override
                    public List<PrescriptionPictureBean> apply(PrescriptionPictureContentBean bean) throws Exception {
                        if(bean != null){
                            return bean.getRows();
                        }
                        return new ArrayList<>();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    @Override
    protected Observable<List<PrescriptionPictureBean>> doLoadMoreData(int pageIndex, int pageSize) {
        return DataManager.getInstance().findPrescriptionPhotoList(doctorId,pageIndex,pageSize)
                .map(new Function<PrescriptionPictureContentBean, List<PrescriptionPictureBean>>() {
            @Override
            public List<PrescriptionPictureBean> apply(PrescriptionPictureContentBean bean) throws Exception {
                if(bean != null){
                    return bean.getRows();
                }
                return new ArrayList<>();
            }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<PrescriptionPictureBean> data) {
        // Every row adapter built here gets type 1.
        return new PrescriptionPictureAdapter(data,1);
    }
}
