// Stand-in for part of RxJava (a tracked disposable).
package task;

public interface TrackedDisposable {
    void dispose();
}
