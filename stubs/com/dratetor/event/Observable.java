/* Stand-in for the router's event library (outside code): only what this project calls. */
package com.dratetor.event;

import android.os.Handler;
import android.os.Looper;

import com.dratetor.event.task.ThreadToken;

/** One source that emits to one observer, on the thread its token names. */
public class Observable<T> {

    /** Emits its values to the observer it is given. */
    public interface OnSubscribe<T> {
        void call(Observer<? super T> observer);
    }

    /** Receives the emitted values. */
    public interface Observer<T> {
        void onNext(T value);
    }

    private final OnSubscribe<T> source;
    private ThreadToken token;

    private Observable(OnSubscribe<T> source) {
        this.source = source;
    }

    public static <T> Observable<T> create(OnSubscribe<T> source) {
        return new Observable<>(source);
    }

    public Observable<T> subscribeOn(ThreadToken token) {
        this.token = token;
        return this;
    }

    public void subscribe(final Observer<? super T> observer) {
        if (token == ThreadToken.UI) {
            new Handler(Looper.getMainLooper()).post(() -> source.call(observer));
        } else {
            source.call(observer);
        }
    }
}
