/*
 * Supplies the workroom fragment's data. start subscribes to User objects posted on RxBus and
 * forwards each one, on the main thread, to loginEvent. loadData and loadData2 build fixed tile
 * lists in place and hand them over at once if the view is attached. The count requests go through
 * DataManager on the io scheduler and deliver their results on the main thread. Every subscription
 * is registered with addDisposable.
 */
package com.talnovan.health.doctor.feature.home;

import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.data.model.ItemDataBean;
import com.talnovan.health.doctor.data.net.DataManager;
import com.talnovan.health.doctor.data.net.ResponseData;
import com.cyrenex.library.base.BasePresenter;
import com.cyrenex.library.common.RxBus;
import com.cyrenex.library.model.CommonBean;
import com.cyrenex.library.model.User;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class WorkRoomFragmentPresenter extends BasePresenter<WorkRoomContract.View> implements WorkRoomContract.Presenter{

    @Override
    public void start() {
        super.start();
        // Every User posted on the bus, signed in or not, reaches the view's loginEvent.
        addDisposable(RxBus.getInstance().toObservable(User.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<User>() {
                    @Override
                    public void accept(User user) throws Exception {
                        getView().loginEvent(user);
                    }
                }));

    }
    @Override
    public void loadData() {
        // Six tiles at positions 0 to 5; the fragment chooses its action by position, not by the
        // trailing int.
        List<ItemDataBean>listBeans=new ArrayList<>();
        listBeans.add(new ItemDataBean("添加患者","", R.drawable.ic_workroom_addpatient,1));
        listBeans.add(new ItemDataBean("咨询","", R.drawable.ic_workroom_consult,2));
        listBeans.add(new ItemDataBean("开方","", R.drawable.ic_workroom_disagnose,3));
        listBeans.add(new ItemDataBean("随访","", R.drawable.ic_workroom_visit,4));
        listBeans.add(new ItemDataBean("患者管理","", R.drawable.ic_workroom_patient,5));
        listBeans.add(new ItemDataBean("发布公告","", R.drawable.ic_workroom_notice,5));
        if(isViewAttached())//检测getView()非空
            getView().setData(listBeans);
    }

    @Override
    public void loadData2() {
        // Two entries: the fragment shows a toast for position 0 and opens the question screen for
        // position 1.
        List<ItemDataBean>listBeanstwo=new ArrayList<>();
        listBeanstwo.add(new ItemDataBean("权益升级","带你了解升级攻略", R.drawable.ic_workroom_consult,1));
        listBeanstwo.add(new ItemDataBean("常见问题","如何获得患者", R.drawable.ic_workroom_disagnose,2));
        if(isViewAttached())//检测getView()非空
            getView().setData2(listBeanstwo);
    }

    /**
     * The network call runs on the io thread and delivers on the main thread; a null body, a
     * detached view or a failed request is dropped.
     */
    @Override
    public void getTodayFollowUpCount(long  doctorId) {
        addDisposable(
                DataManager.getInstance()
                        .getTodayFollowUpCount(doctorId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<CommonBean>() {
                            @Override
                            public void accept(CommonBean commonBean) throws Exception {
                                // The view receives only CommonBean.getCount; a null body or a
                                // detached view skips the update.
                                if(isViewAttached()&&commonBean!=null){
                                    getView().setTodayFollowUpCount(commonBean.getCount());
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                            }
                        })
        );
    }

    @Override
    public void getImRecordCount(long doctorId) {
        // Uses the same threading as getTodayFollowUpCount: the request runs on the io thread and
        // its result is observed on the main thread.
        addDisposable(DataManager.getInstance()
        .getImRecordCount(doctorId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<ResponseData>() {
            @Override
            public void accept(ResponseData responseData) throws Exception {
                isViewAttached();
            }
        }));
    }
}
