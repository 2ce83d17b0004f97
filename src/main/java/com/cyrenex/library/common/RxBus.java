package com.cyrenex.library.common;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Event bus: an event reaches the subscribers of its type (and of its supertypes) that are
 * subscribed when it is posted.
 */
public class RxBus {
    private static final RxBus sInstance = new RxBus();
    /**
     * toSerialized lets post() be called from any thread. A PublishSubject keeps nothing, so an
     * event posted with no subscriber is lost.
     */
    private final Subject<Object> mBus = PublishSubject.create().toSerialized();

    public static RxBus getInstance() {
        return sInstance;
    }

    public void post(Object event) {
        mBus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        // ofType also passes subclasses of eventType.
        return mBus.ofType(eventType);
    }
}
