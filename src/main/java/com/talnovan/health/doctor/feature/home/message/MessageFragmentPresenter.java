/*
 * Drives the paged system-notice list for one doctor and the actions on its rows. The base list
 * presenter calls doLoadData and doLoadMoreData with a page index and size, and each fetches a
 * page by doctorId and unwraps its rows. createAdapter builds the adapter, and this class keeps
 * it. After start runs, MessageEvent broadcasts switch that adapter between display modes and can
 * tick or clear every row, but they are ignored until createAdapter has stored the adapter. The
 * three otherLoad overloads mark a notice read, delete one and submit a follow-up, and each
 * reports back through MessageView.
 */
package com.talnovan.health.doctor.feature.home.message;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnovan.health.doctor.data.event.MessageEvent;
import com.talnovan.health.doctor.data.model.CommonRequestBean;
import com.talnovan.health.doctor.data.net.DataManager;
import com.talnovan.health.doctor.data.net.ResponseData;
import com.cyrenex.library.base.BaseListContract;
import com.cyrenex.library.base.BaseListPresenter;
import com.cyrenex.library.common.RxBus;
import com.cyrenex.library.exception.AppException;
import com.cyrenex.library.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MessageFragmentPresenter extends BaseListPresenter<MessageView, MessageBean> implements BaseListContract.Presenter<MessageView> {

    /**
     * Kept as passed in; the fields below are copied from it once, in the constructor.
     */
    CommonRequestBean bean;

    /**
     * Stays 0 when the constructor receives a null bean, and is then sent as 0 in every page
     * request.
     */
    private long doctorId;
    private int value1;
    private int value2;
    /**
     * Set only by createAdapter; the event handler in start reads it and does nothing while it is
     * still null.
     */
    MessageAdapter adapter;
    @Override
    public void start() {
        super.start();

        //消息广播(是否是区分编辑模式和正常状态)
        addDisposable(RxBus.getInstance().toObservable(MessageEvent.class).subscribe(new Consumer<MessageEvent>() {
            @Override
            public void accept(MessageEvent event) throws Exception {
                // A null adapter means the list has not been created yet, so early events are
                // dropped, not queued.
                if (event == null || adapter == null) return;
                switch (event.getType()){
                    case 3://全选
                        List<MessageBean> data = adapter.getData();
                        if (data != null && data.size() > 0){
                            for (MessageBean bean : data) {
                                bean.setCheckBoxStatus(true);
                            }
                        }
                        break;
                    case 4://不选

                        List<MessageBean> data2 = adapter.getData();
                        if (data2 != null && data2.size() > 0){
                            for (MessageBean bean : data2) {
                                bean.setCheckBoxStatus(false);
                            }
                        }
                        break;

                }
                // Runs after the checkbox loop so that one notifyDataSetChanged redraws both the
                // new mode and the new tick states.
                adapter.setType(event.getType());
                adapter.notifyDataSetChanged();
                getView().editStatus(event.getType());


            }
        }));
    }

    /**
     * With a null bean, doctorId, value1 and value2 keep their default of 0.
     */
    public MessageFragmentPresenter(CommonRequestBean bean) {
        this.bean = bean;
        if (bean != null) {
            doctorId = bean.getDoctorId();
            value1 = bean.getValue1();
            value2 = bean.getValue2();
        }

    }

    /**
     * A null response body maps to a new empty list, so subscribers always receive a list; getRows
     * is passed through as returned. The request runs on the io scheduler and results arrive on
     * the Android main thread, where the adapter may be changed.
     */
    @Override
    protected Observable<List<MessageBean>> doLoadData(boolean refresh, int currentPageIndex, int pageSize) {

        return DataManager.getInstance().getDoctorSystemNaticeList(doctorId, currentPageIndex, pageSize)
                .map(new Function<MessageContentBean, List<MessageBean>>() {
                    @Override
                    public List<MessageBean> apply(MessageContentBean bean) throws Exception {
                        if (bean != null) {
                            return bean.getRows();
                        }
                        return new ArrayList<>();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Same request and null handling as doLoadData; only the page index supplied by the base list
     * differs.
     */
    @Override
    protected Observable<List<MessageBean>> doLoadMoreData(int currentPageIndex, int pageSize) {
        return DataManager.getInstance().getDoctorSystemNaticeList(doctorId, currentPageIndex, pageSize)
                .map(new Function<MessageContentBean, List<MessageBean>>() {
                    @Override
                    public List<MessageBean> apply(MessageContentBean bean) throws Exception {
                        return bean != null ? bean.getRows() : new ArrayList<MessageBean>();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Storing the adapter here is what lets the MessageEvent handler in start reach the loaded
     * rows.
     */
    @Override
    protected BaseQuickAdapter createAdapter(List<MessageBean> data) {
        adapter = new MessageAdapter(data, 2);
        return adapter;
    }

    /**
     * 设置为已读
     */
    @Override
    public void otherLoad(long id) {

        // Only a successful response is reported, through readOk. The error consumer is empty, so
        // a failed request leaves the view unchanged and shows no message.
        addDisposable(DataManager.getInstance().DoctorSystemNaticeIsRead(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseData>() {
                    @Override
                    public void accept(ResponseData data) throws Exception {
                        if (isViewAttached()){
                            getView().readOk();
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {

                    }
                }));

    }

    /**
     * 删除
     */
    @Override
    public void otherLoad(String noticeId) {
        // On success the view is told first and then the list reloads through loadData(true). The
        // server message is toasted whether or not isok is true. A null response does nothing, and
        // request errors become a toast.
        addDisposable(DataManager.getInstance().deleteDoctorNotice(noticeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseData>() {
                    @Override
                    public void accept(ResponseData data) throws Exception {
                        if (isViewAttached() && data != null) {
                            if (data.isok()) {
                                getView().deleteMessage(data.getMessage());
                                loadData(true);
                            }
                            ToastUtil.showToast(data.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (isViewAttached()) {
                            ToastUtil.showToast(AppException.getExceptionMessage(throwable));
                        }
                    }
                })
        );
    }

    /**
     * 随访处理
     */
    @Override
    public void otherLoad(Map<String, Object> o, long id) {
        // The dialog opens before the request is built; doFinally closes it after success, error
        // or disposal, but only if the view is still attached.
        getView().showDialog();
        addDisposable(DataManager.getInstance().setDoctorFollowUp(o)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()) {
                            getView().cancelDialog();
                        }
                    }
                })
                .subscribe(new Consumer<ResponseData>() {
                    @Override
                    public void accept(ResponseData data) throws Exception {
                        if (isViewAttached() && data != null) {
                            if (data.isok()) {
                                // The id reported is the caller's argument, not a value from the
                                // response, so the view can find the row it submitted.
                                getView().setVisitOk(id);
                            }
                            ToastUtil.showToast(data.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (isViewAttached()) {
                            ToastUtil.showToast(AppException.getExceptionMessage(throwable));
                        }
                    }
                })
        );
    }

}
