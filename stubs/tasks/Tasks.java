// Stand-in for part of the Google Play services tasks API (Tasks).
package tasks;

import m7.Task;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class Tasks {
    public static <T> Task<T> forResult(T result) {
        return null;
    }

    public static <T> Task<T> call(Executor executor, Callable<T> callable) {
        return null;
    }
}
