/*
 * Checks that the shared RxBus delivers each posted object only to subscribers of its type,
 * subclasses included. It also checks that a subscription receives nothing after it is disposed.
 */
package com.cyrenex.library.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

public class RxBusTest {
    static class Event {
    }

    static class SubEvent extends Event {
    }

    @Test
    public void deliversByEventTypeToCurrentSubscribers() {
        List<Object> events = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        Disposable a = RxBus.getInstance().toObservable(Event.class).subscribe(events::add);
        Disposable b = RxBus.getInstance().toObservable(String.class).subscribe(texts::add);
        SubEvent sub = new SubEvent();
        RxBus.getInstance().post("hello");
        RxBus.getInstance().post(sub);
        RxBus.getInstance().post(42);
        a.dispose();
        RxBus.getInstance().post(new Event());
        b.dispose();

        // sub arrived as a subclass of Event. The later Event was posted after dispose, and 42
        // matched neither subscriber.
        assertEquals(List.of(sub), events);
        assertEquals(List.of("hello"), texts);
    }
}
