/*
 * Drives the main screen: it switches tab fragments and keeps the doctor's details current. start
 * subscribes to three RxBus event types. A reload event refetches the logged-in doctor, an
 * authentication event passes its status to the view, and a recreate event asks the view to
 * rebuild itself. initContentContainer must run before selectTab, which adds each tab's fragment
 * once under a tag built from the item id. After that it only shows or hides fragments.
 * getDoctorInfo pushes a fetched user to the view, to UserManager and out on RxBus.
 */
package com.talnovan.health.doctor.feature.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.common.UserManager;
import com.talnovan.health.doctor.data.event.AuthenticationEvent;
import com.talnovan.health.doctor.data.event.ReCreateEvent;
import com.talnovan.health.doctor.data.event.ReloadDoctorBeanEvent;
import com.talnovan.health.doctor.data.net.DataManager;
import com.talnovan.health.doctor.feature.home.WorkRoomFragment;
import com.talnovan.health.doctor.feature.mine.MineFragment;
import com.talnovan.health.doctor.feature.speak.DoctorSpeakFragment;
import com.cyrenex.library.base.BaseFragment;
import com.cyrenex.library.base.BasePresenter;
import com.cyrenex.library.common.RxBus;
import com.cyrenex.library.exception.AppException;
import com.cyrenex.library.model.User;
import com.cyrenex.library.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter {

    /**
     * Both stay unset until initContentContainer stores them.
     */
    private FragmentManager mFragmentManager;
    private int containerId;

    @Override
    public void start() {
        super.start();
        // Refetches only when UserManager reports a login; the view check happens later, inside
        // getDoctorInfo's callbacks.
        addDisposable(RxBus.getInstance().toObservable(ReloadDoctorBeanEvent.class).subscribe(reloadDoctorBeanEvent -> {
            if (UserManager.getInstance().isLogin()) {
                getDoctorInfo(UserManager.getInstance().getUserId());
            }
        }));
        addDisposable(RxBus.getInstance().toObservable(AuthenticationEvent.class).subscribe(event -> {
            if (isViewAttached()) {
                getView().waiting(event.getStatus());
            }
        }));
        addDisposable(RxBus.getInstance().toObservable(ReCreateEvent.class).subscribe(event -> {
            if (isViewAttached()) {
                getView().reCreateActivity();
            }
        }));
    }

    @Override
    public void initContentContainer(FragmentManager fragmentManager, int containerId) {
        this.mFragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    @Override
    public void selectTab(int position) {
        Fragment fragmentTemp;
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        // Each tab's fragment is tagged with its item id as text, for example
        // String.valueOf(R.id.nav_home). That tag lets a later call find the fragment again
        // instead of adding a duplicate. An id that matches none of the three branches adds
        // nothing.
        if (position == R.id.nav_home) {
            fragmentTemp = mFragmentManager.findFragmentByTag(String.valueOf(position));
            if (fragmentTemp == null) {
                fragmentTemp = WorkRoomFragment.newInstance("A", "");
                ft.add(containerId, fragmentTemp, String.valueOf(position));
            }
        } else if (position == R.id.nav_speak) {
            fragmentTemp = mFragmentManager.findFragmentByTag(String.valueOf(position));
            if (fragmentTemp == null) {
                fragmentTemp = DoctorSpeakFragment.newInstance("B", "");
                ft.add(containerId, fragmentTemp, String.valueOf(position));
            }
        } else if (position == R.id.nav_mine) {
            fragmentTemp = mFragmentManager.findFragmentByTag(String.valueOf(position));
            if (fragmentTemp == null) {
                fragmentTemp = MineFragment.newInstance("B", "");
                ft.add(containerId, fragmentTemp, String.valueOf(position));
            }
        }

        // getFragments lists only fragments already added, so one added in this still-uncommitted
        // transaction is not in the loop. It appears because newly added fragments are visible by
        // default, but reLoadData is not called on its first showing. Every other fragment is
        // hidden except the one whose tag matches.
        List<Fragment> fragments = mFragmentManager.getFragments();
        if (fragments != null) {
            int count = fragments.size();
            if (count > 0) {
                for (int i = 0; i < count; i++) {
                    Fragment fragment = fragments.get(i);
                    if (String.valueOf(position).equals(fragment.getTag())) {
                        ft.show(fragment);
                        ((BaseFragment) fragment).reLoadData();
                    } else {
                        ft.hide(fragment);
                    }
                }
            }
        }

        // commit schedules the transaction rather than running it at once. The nav position is
        // then reported to the view.
        ft.commit();

        getView().setNavPosition(position);
    }

    @Override
    public void getDoctorInfo(long userId) {
        // There is no dialog here, unlike the login requests, and errors appear only as toasts.
        addDisposable(DataManager.getInstance().doctorInfoById(userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<User>() {
            @Override
            public void accept(User user) throws Exception {
                if (isViewAttached()) {
                    if (user != null) {
                        // The user goes to the view first, then to UserManager, then out on RxBus
                        // for any other subscribers.
                        getView().setUser(user);
                        UserManager.getInstance().updateUser(user);
                        RxBus.getInstance().post(user);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (MainPresenter.this.isViewAttached()) {
                    ToastUtil.showToast(AppException.getExceptionMessage(throwable));
                }
            }
        }));
    }

}
