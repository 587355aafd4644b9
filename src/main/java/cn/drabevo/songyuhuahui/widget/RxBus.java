/*
 * A process-wide event bus: send pushes any object to everyone currently subscribed through
 * toObservable. SerializedSubject allows sends from several threads, and a subscriber misses
 * events sent before it subscribed.
 */
package cn.drabevo.songyuhuahui.widget;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class RxBus {
    private static final RxBus INSTANCE = new RxBus();
    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    public static RxBus get() {
        return INSTANCE;
    }

    public void send(Object event) {
        bus.onNext(event);
    }

    public Observable<Object> toObservable() {
        return bus;
    }
}
