// Stand-in for part of androidx concurrent-futures (CallbackToFutureAdapter.Completer).
package concurrent;

public class Completer<T> {
    public Object future;
    public Object tag;
}
