// Stand-in for a Firebase merged lambda (a Callable picked by index).
package lambda;

import java.util.concurrent.Callable;

public class IndexedCallable implements Callable {
    public IndexedCallable(Object target, int index) {
    }

    @Override
    public Object call() {
        return null;
    }
}
