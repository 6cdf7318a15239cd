// Stand-in for part of the Google Play services tasks API (the immediate executor).
package executors;

import java.util.concurrent.Executor;

public class ImmediateExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
