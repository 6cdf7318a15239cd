/*
 * Gathers a mix of static helpers and a few interface implementations. The largest group keeps
 * offline signals in SQLite: serialized protos go in offline_signal_contents, keyed by timestamp.
 * Named counters live in offline_signal_statistics, where they are created at zero, incremented,
 * reset and read back through an int code. Other helpers wait on or adapt asynchronous results
 * (TaskImpl, Deferred, ListenableFuture), parse key template parameters, convert Kotlin classes,
 * clamp or check numeric ranges, read a 4-byte integer from a file header and write log lines
 * gated by tag. The statistic updates and reads only touch rows that insertStatistic has created.
 */
package app.signal;

import adapters.CompletionHandler;
import adapters.FutureResolver;

import ads.AdsExecutors;
import ads.AdsFlag;
import ads.AdsLogger;
import ads.Bytes;
import ads.Checks;
import ads.ContainerExtractor;
import ads.Destroyable;
import ads.ExtensionRegistryLite;
import ads.Extractor;
import ads.ExtractorFactory;
import ads.ExtractorFlags;
import ads.FrameExtractor;
import ads.FutureUtils;
import ads.InvalidProtocolBufferException;
import ads.KmsAeadKeyFormat;
import ads.LegacyKmsAeadParameters;
import ads.LegacyKmsAeadProtoSerialization;
import ads.LoggingFutureCallback;
import ads.OutputPrefixType;
import ads.Parameters;
import ads.ParametersParser;
import ads.PlayerStats;
import ads.ProtoParametersSerialization;
import ads.Releaser;
import ads.Serialization;
import ads.SignalProto;
import ads.StreamExtractor;
import ads.TaskAwaiter;
import ads.TaskPool;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.support.v4.media.TextJoiner;
import android.text.TextUtils;
import android.util.Log;

import concurrent.Completer;
import concurrent.SafeFuture;

import config.FlagSupplier;

import coroutines.Markers;

import executors.ImmediateExecutor;

import flags.FlagProvider;
import flags.FlagProviders;
import flags.ValueSupplier;

import kotlin.jvm.functions.Function1;

import futures.ListenableFuture;

import io.CloseableUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutionException;

import kotlin.jvm.internal.ClassReference;

import kotlin.reflect.KClass;

import kotlinx.coroutines.Deferred;

import room.RoomDatabase;

import segments.Segment;

import sqlite.SqlQuery;

import tasks.ListenerEntry;
import tasks.TaskExecutors;
import tasks.TaskImpl;

public class OfflineSignalHelper implements ParametersParser, Releaser, ExtractorFactory, ValueSupplier {

    public static int mode = 2;

    public static Object awaitTask(TaskImpl task) throws ExecutionException {
        Objects.requireNonNull(task, "Task must not be null");

        boolean isComplete;
        // Completion is read under the task's lock; a task that has already finished is answered
        // at once, with no listener registered.
        synchronized (task.lock) {
            isComplete = task.complete;
        }

        if (isComplete) {
            return getTaskResult(task);
        }

        // For an unfinished task, a TaskAwaiter is attached on the immediate executor and pending
        // listeners are flushed. The calling thread then waits on the awaiter before reading the
        // result.
        TaskAwaiter callback = new TaskAwaiter();
        ImmediateExecutor executor = TaskExecutors.IMMEDIATE;
        task.addListener(executor, callback);
        task.listenerQueue.add(new ListenerEntry(executor, callback));
        task.flushListeners();
        callback.await();

        return getTaskResult(task);
    }

    @Override
    public Object getConfiguredInt() {
        FlagProvider provider = FlagProviders.provider;
        FlagSupplier supplier = FlagSupplier.INSTANCE;
        // The supplied long is narrowed to int and keeps only its low 32 bits, so 4294967297
        // becomes 1.
        int value = (int) supplier.get().readLong();
        return value;
    }

    /**
     * A task that did not succeed has its stored exception read under the lock and wrapped in
     * ExecutionException.
     */
    public static Object getTaskResult(TaskImpl task) throws ExecutionException {
        if (task.isSuccessful()) {
            return task.getResult();
        }
        Exception exception;
        synchronized (task.lock) {
            exception = task.exception;
        }
        throw new ExecutionException(exception);
    }

    /**
     * Bridges a coroutine Deferred to a ListenableFuture: the CompletionHandler registered on the
     * Deferred holds the completer, and the completer is linked to the returned SafeFuture. If
     * registering the handler throws, the returned future fails with that exception and nothing
     * propagates to the caller.
     */
    public static ListenableFuture toListenableFuture(Deferred deferred) {
        Completer completer;
        completer = new Completer<>();
        SafeFuture resolver = new SafeFuture<>(completer);
        completer.future = resolver;
        completer.tag = FutureResolver.class;
        try {
            CompletionHandler handle = new CompletionHandler(completer, deferred);
            deferred.invokeOnCompletion(handle);
            // The tag is replaced only once registration has succeeded; after a failure it keeps
            // the FutureResolver class.
            completer.tag = "Deferred.asListenableFuture";
        } catch (Exception e) {
            resolver.setException(e);
        }
        return resolver;
    }

    /**
     * Checks run in this order: the type URL, then decoding of the template value, then the output
     * prefix. A wrong URL raises IllegalArgumentException and the other failures raise
     * GeneralSecurityException. A serialization that is not a ProtoParametersSerialization fails
     * the cast with ClassCastException.
     */
    @Override
    public Parameters parseParameters(Serialization serialization) throws GeneralSecurityException {
        Bytes typeUrlBytes = LegacyKmsAeadProtoSerialization.TYPE_URL_BYTES;
        ProtoParametersSerialization protoSerialization = (ProtoParametersSerialization) serialization;
        if (!protoSerialization.keyTemplate.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.KmsAeadKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseParameters: " + protoSerialization.keyTemplate.getTypeUrl());
        } else {
            KmsAeadKeyFormat format;
            try {
                // Keeps the checked catch below legal when parseFrom declares no exception.
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                format = KmsAeadKeyFormat.parseFrom(((ProtoParametersSerialization) serialization).keyTemplate.getValue(), ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
            } catch (InvalidProtocolBufferException e) {
                throw new GeneralSecurityException("Parsing KmsAeadKeyFormat failed: ", e);
            }
            // The format decoded above appears in this error message.
            if (protoSerialization.keyTemplate.getOutputPrefixType() != OutputPrefixType.RAW) {
                throw new GeneralSecurityException(TextJoiner.join("Only key templates with RAW are accepted, but got ",
                        String.valueOf(protoSerialization.keyTemplate.getOutputPrefixType()), " with format ", String.valueOf(format)));
            } else {
                String keyUri = format.getKeyUri();
                return new LegacyKmsAeadParameters(keyUri);
            }
        }
    }

    /**
     * Reads every stored blob; rows that fail to parse are logged and skipped, so the list can be
     * shorter than the table or empty.
     */
    public static ArrayList loadOfflineSignals(SQLiteDatabase db) {
        ArrayList requests = new ArrayList<>();
        Cursor cursor = db.query("offline_signal_contents", new String[]{"serialized_proto_data"}, null, null, null, null, null);
        while (cursor.moveToNext()) {
            byte[] serializedProto = cursor.getBlob(cursor.getColumnIndexOrThrow("serialized_proto_data"));
            try {
                requests.add(SignalProto.parseFrom(serializedProto));
            } catch (InvalidProtocolBufferException parseError) {
                AdsLogger.error("Unable to deserialize proto from offline signals database:");
                AdsLogger.error(parseError.getMessage());
            }
        }
        cursor.close();
        return requests;
    }


    @Override
    public Extractor[] createExtractors(Uri uri, Map headers) {
        int flags = ExtractorFlags.DEFAULT;
        int counter = PlayerStats.counter;
        // Three new extractors are built on each call, so callers share no extractor state; the
        // uri and headers are not consulted.
        return new Extractor[]{new ContainerExtractor(), new StreamExtractor(), new FrameExtractor()};
    }


    /**
     * The flag value is cast to String; TextUtils.isEmpty treats both null and "" as empty, so
     * neither is added.
     */
    public static void addNonEmptyString(List arr, AdsFlag flag) {
        String str = (String) flag.get();

        if (!TextUtils.isEmpty(str)) {
            arr.add(str);
        }

    }
    public static final TaskPool threadPool = new TaskPool(3);
    public static final OfflineSignalHelper instanceOne = new OfflineSignalHelper();
    public static final OfflineSignalHelper instanceTwo = new OfflineSignalHelper();
    public static final OfflineSignalHelper instanceThree = new OfflineSignalHelper();
    public static final OfflineSignalHelper instanceFour = new OfflineSignalHelper();

    /**
     * Every object passed here must implement Destroyable, otherwise the cast throws
     * ClassCastException.
     */
    @Override
    public void release(Object obj) {
        ((Destroyable) obj).destroy();
    }

    public Object execute(Function1 function1) {
        throw null;
    }


    /**
     * Each row whose timestamp equals the given one is overwritten, and a new row is inserted only
     * when none matched, so repeated calls with one timestamp keep a single row.
     */
    public static void upsertSignal(SQLiteDatabase db, long timestamp, byte[] signalBytes) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("timestamp", Long.valueOf(timestamp));
        contentValues.put("serialized_proto_data", signalBytes);
        if (db.update("offline_signal_contents", contentValues, "timestamp = ?", new String[]{String.valueOf(timestamp)}) == 0) {
            db.insert("offline_signal_contents", null, contentValues);
        }
    }

    /**
     * completed false increments total_requests. completed true increments completed_requests, and
     * with succeeded false it also increments failed_requests.
     */
    public static void updateRequestStatistics(SQLiteDatabase database, boolean succeeded, boolean completed) {
        String format;
        if (!completed) {
            format = String.format("UPDATE offline_signal_statistics SET value = value+1 WHERE statistic_name = '%s'", new Object[]{"total_requests"});
        } else {
            database.execSQL(String.format("UPDATE offline_signal_statistics SET value = value+1 WHERE statistic_name = '%s'", new Object[]{"completed_requests"}));
            if (succeeded) {
                // A successful completion stops after the single completed_requests update, so the
                // final execSQL runs only for total_requests or failed_requests.
                return;
            }
            format = String.format("UPDATE offline_signal_statistics SET value = value+1 WHERE statistic_name = '%s'", new Object[]{"failed_requests"});
        }
        database.execSQL(format);
    }


    /**
     * Maps the int code to a statistic row: 0 is failed_requests, 1 is total_requests, 2 is
     * last_successful_request_time and any other value is completed_requests. The caller closes
     * the returned cursor.
     */
    public static Cursor queryStatistic(SQLiteDatabase database, int statistic) {
        String[] strArr = new String[1];
        switch (statistic) {
            case 2:
                strArr[0] = "last_successful_request_time";
                break;
            case 1:
                strArr[0] = "total_requests";
                break;
            case 0:
                strArr[0] = "failed_requests";
                break;
            default:
                strArr[0] = "completed_requests";
                break;
        }
        return database.query("offline_signal_statistics", new String[]{"value"}, "statistic_name = ?", strArr, null, null, null);
    }

    /**
     * Creates the counter row at 0; updateRequestStatistics and resetStatistic change only rows
     * that already exist.
     */
    public static void insertStatistic(SQLiteDatabase database, String name) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("statistic_name", name);
        contentValues.put("value", Integer.valueOf(0));
        database.insert("offline_signal_statistics", null, contentValues);
    }

    /**
     * Sets only existing rows to 0; a name without a row stays absent.
     */
    public static void resetStatistic(SQLiteDatabase database, String name) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("value", Integer.valueOf(0));
        database.update("offline_signal_statistics", contentValues, "statistic_name = ?", new String[]{name});
    }

    public static void addLoggingCallback(ListenableFuture future, String str) {
        // Attaches a LoggingFutureCallback labelled with str, and that callback runs on
        // AdsExecutors.callbackExecutor.
        FutureUtils.addCallback(future, new LoggingFutureCallback(str, 0, null), AdsExecutors.callbackExecutor);
    }

    public static final Segment toSegment(Object param0) {
        // The value is compared by identity with the CLOSED marker; any other value is cast to
        // Segment.
        if (param0 == Markers.CLOSED) {
            throw new IllegalStateException("Does not contain segment".toString());
        }
        return (Segment) param0;
    }

    public static final boolean notMatcher(Object param0) {
        return param0 == Markers.CLOSED;
    }

    public static void logDebug(String paramString) {
        // Debug output is written only when the tag is loggable at DEBUG; logFloat, logFloatPair
        // and logHeader all pass through here and share that gate.
        if (Log.isLoggable("FIAM.Display", Log.DEBUG))
            Log.d("FIAM.Display", paramString);
    }

    /**
     * Primitive classes become their wrappers, so int becomes Integer and void becomes Void, while
     * non-primitive classes come back unchanged. The KClass must be a ClassReference or the cast
     * fails.
     */
    public static final Class toJavaClass(KClass kClass) {
        Class javaClass = ((ClassReference) kClass).getJClass();
        if (!javaClass.isPrimitive()) {
            return javaClass;
        }
        switch (javaClass.getName()) {
            case "double":
                javaClass = Double.class;
                break;
            case "int":
                javaClass = Integer.class;
                break;
            case "byte":
                javaClass = Byte.class;
                break;
            case "char":
                javaClass = Character.class;
                break;
            case "long":
                javaClass = Long.class;
                break;
            case "void":
                javaClass = Void.class;
                break;
            case "boolean":
                javaClass = Boolean.class;
                break;
            case "float":
                javaClass = Float.class;
                break;
            case "short":
                javaClass = Short.class;
                break;
            default:
                break;
        }
        return javaClass;
    }

    // Throws any exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static void logError(String paramString) {
        // Unlike logDebug and logInfo, this writes with no loggability check.
        Log.e("FIAM.Display", paramString);
    }

    public static void logFloat(String paramString, float paramFloat) {
        logDebug(paramString + ": " + paramFloat);
    }

    public static void logFloatPair(String paramString, float paramFloat1, float paramFloat2) {
        logDebug(paramString + ": (" + paramFloat1 + ", " + paramFloat2 + ')');
    }

    public static void logHeader(String paramString) {
        logDebug("============ " + paramString + " ============");
    }

    public static void logInfo(String paramString) {
        if (Log.isLoggable("FIAM.Display", Log.INFO))
            Log.i("FIAM.Display", paramString);
    }

    public static final Cursor queryCursor(RoomDatabase db, SqlQuery query) {
            return db.query(query, null);
    }

    public static int clampToInt(long count) {
        // Saturates instead of wrapping: 3000000000 gives Integer.MAX_VALUE and -3000000000 gives
        // Integer.MIN_VALUE, while values in range are cast unchanged.
        return count > 2147483647L ? Integer.MAX_VALUE : (count < -2147483648L ? Integer.MIN_VALUE : (int)count);
    }


    /**
     * Returns the 4 bytes at offset 60 read as a big-endian int, which is ByteBuffer's default
     * order.
     */
    public static final int readHeaderInt(File paramFile) {
        try {
            FileChannel channel = new FileInputStream(paramFile).getChannel();
            int value;
            try {
                ByteBuffer byteBuffer = ByteBuffer.allocate(4);
                // Requests a shared lock covering exactly the 4 bytes about to be read.
                channel.tryLock(60L, 4L, true);
                channel.position(60L);
                // A short read, for example from a file under 64 bytes long, is reported as a bad
                // header.
                if (channel.read(byteBuffer) != 4) {
                    throw new IOException("Bad database header, unable to read 4 bytes at offset 60");
                }
                // Rewinds so that getInt reads from the start of the filled buffer.
                byteBuffer.rewind();
                value = byteBuffer.getInt();
            } catch (Throwable throwable) {
                try {
                    throw throwable;
                } finally {
                    // On failure the channel is closed with the original throwable passed along,
                    // and that throwable is then rethrown.
                    CloseableUtils.of(channel, throwable);
                }
            }
            CloseableUtils.of(channel, null);
            return value;
        } catch (Throwable undeclared) {
            // Every throwable, checked ones included, leaves through rethrow, so the method
            // declares no exceptions.
            throw rethrow(undeclared);
        }
    }

    // Capacity for a hash map that should hold the given number of entries.
    public static final int mapCapacity(int expectedSize) {
        // Worked values: 2 becomes 3, and 10 becomes 14 because 10 / 0.75 + 1 = 14.33 is
        // truncated. Sizes from 1073741824 up become Integer.MAX_VALUE, and negative sizes are
        // returned unchanged.
        if (expectedSize >= 0) {
            if (expectedSize < 3) {
                expectedSize++;
            } else if (expectedSize < 1073741824) {
                expectedSize = (int) (expectedSize / 0.75F + 1.0F);
            } else {
                expectedSize = Integer.MAX_VALUE;
            }
        }
        return expectedSize;
    }

    public static final Map toSingletonMap(Map map) {
        // Keeps only the first entry in the map's iteration order; an empty map makes next() throw
        // NoSuchElementException, and the returned map cannot be modified.
        Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
        Map singleton = Collections.singletonMap(entry.getKey(), entry.getValue());
        return singleton;
    }

    public static int checkedCast(long value) {
        int result = (int) value;
        // The int is compared back with the long: for 4294967297 the cast gives 1, so the
        // comparison is false and Checks.checkArgument receives the out-of-range value.
        Checks.checkArgument(result == value, "Out of range: %s", value);
        return result;
    }

    public static int getStatisticCount(SQLiteDatabase database, int statistic) {
        int value = 0;
        // Code 2 maps to last_successful_request_time, which getLastSuccessfulRequestTime reads as
        // a long; here it yields 0 with no query.
        if (statistic == 2) {
            return 0;
        }
        Cursor cursor = queryStatistic(database, statistic);
        // Only the first matching row is read, and the count stays 0 when no row exists.
        if (cursor.getCount() > 0) {
            cursor.moveToNext();
            value = cursor.getInt(cursor.getColumnIndexOrThrow("value"));
        }
        cursor.close();
        return value;
    }

    public static Object requireProvided(Object value) {
        // A null value fails with a NullPointerException carrying this message; any other value is
        // returned unchanged.
        Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }

    public static long getLastSuccessfulRequestTime(SQLiteDatabase database) {
        // Reads the value column as a long, and returns 0 when the row does not exist.
        Cursor cursor = queryStatistic(database, 2);
        long time;
        if (cursor.getCount() > 0) {
            cursor.moveToNext();
            time = cursor.getLong(cursor.getColumnIndexOrThrow("value"));
        } else {
            time = 0L;
        }
        cursor.close();
        return time;
    }

}
