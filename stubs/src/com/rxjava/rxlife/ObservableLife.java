// Stands in for RxLife's ObservableLife: delivers on the main thread while the owner lives, and drops the result once it is destroyed.
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ObservableLife<T> {
    private final Observable<T> upstream;
    private final LifecycleOwner owner;

    ObservableLife(Observable<T> upstream, LifecycleOwner owner) {
        this.upstream = upstream;
        this.owner = owner;
    }

    public void subscribe(Observer<? super T> observer) {
        upstream.observeOn(Schedulers.from(new Handler(Looper.getMainLooper())::post)).subscribe(new Observer<T>() {
            @Override
            public void onSubscribe(Disposable d) {
                observer.onSubscribe(d);
            }

            @Override
            public void onNext(T t) {
                if (alive()) observer.onNext(t);
            }

            @Override
            public void onError(Throwable e) {
                if (alive()) observer.onError(e);
            }

            @Override
            public void onComplete() {
                if (alive()) observer.onComplete();
            }
        });
    }

    private boolean alive() {
        // After destroy, results are only dropped and the upstream keeps running; RxLife disposes
        // the upstream when the owner is destroyed.
        return owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED;
    }
}
