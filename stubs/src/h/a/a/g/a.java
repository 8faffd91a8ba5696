// Stands in for RxJava's Observer (onNext as d).
package h.a.a.g;

public interface a<T> {
    void d(T t);

    void onComplete();

    void onError(Throwable e);
}
