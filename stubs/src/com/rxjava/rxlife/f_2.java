// Stands in for RxLife's ObservableLife: runs the call on a background thread and delivers on the main thread while the owner lives.
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;
import java.util.concurrent.Callable;

import h.a.a.g.a;

public class f_2<T> {
    private final Callable<T> call;
    private h_2 scope;

    public f_2(Callable<T> call) {
        this.call = call;
    }

    public f_2<T> g(h_2 scope) {
        this.scope = scope;
        return this;
    }

    public void a(a<T> observer) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                T t = Objects.requireNonNull(call.call(), "empty answer");
                main.post(() -> {
                    if (scope.alive()) {
                        observer.d(t);
                        observer.onComplete();
                    }
                });
            } catch (Exception e) {
                main.post(() -> {
                    if (scope.alive()) observer.onError(e);
                });
            }
        }).start();
    }
}
