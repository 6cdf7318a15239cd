/*
 * Runs on the controller's executor to store one heartbeat with the current time and user agent,
 * holding the controller's lock so it never overlaps getHeartBeatCode.
 */
package heartbeat;

import java.util.concurrent.Callable;

public final class HeartBeatFlushCallable implements Callable {
    public final HeartBeatController heartBeatController;

    public HeartBeatFlushCallable(HeartBeatController controller) {
        this.heartBeatController = controller;
    }

    @Override
    public final Object call() {
        HeartBeatController controller = this.heartBeatController;
        synchronized (controller) {
            controller.storageProvider.get().storeHeartBeat(System.currentTimeMillis(), controller.userAgentProvider.get().getUserAgent());
            return null;
        }
    }
}
