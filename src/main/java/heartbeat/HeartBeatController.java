/*
 * Tracks heartbeats by date and supplies the user-agent string, implementing both the checker and
 * the user-agent contracts. getHeartBeatCode checks storage and records the formatted current date
 * on the calling thread. getUserAgent and flushHeartBeats hand their work to a single background
 * thread and return Tasks. Each storageProvider.get call builds a new HeartBeatStorage, and the
 * controller's own monitor keeps getHeartBeatCode and HeartBeatFlushCallable from running at the
 * same time.
 */
package heartbeat;

import android.content.Context;

import inject.Provider;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import lambda.IndexedCallable;

import androidx.core.os.UserManagerCompat;

import platform.UserAgentPublisher;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class HeartBeatController implements UserAgentProvider, HeartBeatChecker {
    public final Context context;
    public final Executor executor;
    public final Provider<HeartBeatStorage> storageProvider;
    public final Set<HeartBeatListener> heartBeatListeners;
    public final Provider<UserAgentPublisher> userAgentProvider;

    @Override
    public final synchronized int getHeartBeatCode() {
        long currentTimeMillis = System.currentTimeMillis();
        HeartBeatStorage heartBeatStorage = this.storageProvider.get();
        boolean shouldRecord;
        synchronized (heartBeatStorage) {
            shouldRecord = heartBeatStorage.shouldRecordHeartBeat(currentTimeMillis);
        }
        // Returns 1 when storage says no heartbeat should be recorded at this time.
        if (!shouldRecord) {
            return 1;
        }
        synchronized (heartBeatStorage) {
            String date = heartBeatStorage.formatDate(System.currentTimeMillis());
            // commit writes synchronously, so the last-used-date entry is saved before
            // recordUsedDate runs.
            heartBeatStorage.preferences.edit().putString("last-used-date", date).commit();
            heartBeatStorage.recordUsedDate(date);
        }
        return 3;
    }

    public HeartBeatController(final Context context, final String persistenceKey, Set<HeartBeatListener> set,
                               Provider<UserAgentPublisher> userAgentProvider) {
        Provider<HeartBeatStorage> storage = new Provider<HeartBeatStorage>() {
            @Override
            public final HeartBeatStorage get() {
                return new HeartBeatStorage(context, persistenceKey);
            }
        };
        // Zero core threads and a 30-second keep-alive let the single worker thread end when idle;
        // the unbounded queue makes extra tasks wait instead of being rejected.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS,
                new LinkedBlockingQueue(), HeartBeatThreadFactory.instance);
        this.storageProvider = storage;
        this.heartBeatListeners = set;
        this.executor = threadPoolExecutor;
        this.userAgentProvider = userAgentProvider;
        this.context = context;
    }

    @Override
    public final Task<String> getUserAgent() {
        // While the device user is locked, callers get an empty string without the executor being
        // used.
        if (!UserManagerCompat.isUserUnlocked(this.context)) {
            return Tasks.forResult("");
        }
        return Tasks.call(this.executor, new IndexedCallable(this, 1));
    }

    public final Task<Void> flushHeartBeats() {
        // With no listeners registered, nothing is stored and an already completed task is
        // returned.
        if (this.heartBeatListeners.size() <= 0) {
            return Tasks.forResult(null);
        }
        if (!UserManagerCompat.isUserUnlocked(this.context)) {
            return Tasks.forResult(null);
        }
        return Tasks.call(this.executor, new HeartBeatFlushCallable(this));
    }
}
