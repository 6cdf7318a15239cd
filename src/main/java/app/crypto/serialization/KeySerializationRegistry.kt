/*
 * Gathers shared static data and helpers behind one class that implements seven interfaces: arrays
 * of Android attribute resource IDs for preference and view styling, prebuilt shared instances,
 * and text builders for AVC and HEVC codec strings. Companion helpers cover set-once atomic
 * assignment, null checks with fixed messages, resuming a continuation with a task's outcome,
 * adding a suppressed exception by reflection, and logging gated by the mutable loggingEnabled
 * flag. parseKeyBytes works in three steps: parse the bytes, check that the type URL is printable
 * ASCII, then pass the wrapped result to a registered parser or to a fallback. The instance
 * methods j_4 and j check a serialized object's type URL and version, and j_4 also checks an fz1
 * field, before building a result; any failed check throws.
 */
package app.crypto.serialization

import a.a_2
import af.b0_2
import af.k0_2
import af.q1_2
import af.v_2
import android.util.Log
import android.view.View
import androidx.activity.h_2
import androidx.lifecycle.e0_2
import c7.s9_2
import ff.g_2
import ff.w_2
import h7.c2_2
import h7.d2_2
import h7.e2_2
import i2.l0_2
import me.d_2
import me.f_2
import ads.av1
import ads.b12
import ads.bv1
import ads.dq1
import ads.dv1
import ads.eu1
import ads.fv1
import ads.fz1
import ads.g90
import ads.i90
import ads.iv1
import ads.kv1
import ads.kw1
import ads.l3_2
import ads.lr1
import ads.lu1
import ads.mv1
import ads.nu1
import ads.ny1
import ads.ou1
import ads.ps1
import ads.pu1
import ads.rs1
import ads.sp
import ads.StaticProvider
import ads.SurfaceOptions
import ads.t70
import ads.u70
import ads.uu1
import ads.ux1
import ads.wt1
import ads.xe_2
import ads.xr1
import ads.yy1
import ads.z12
import ads.zz1
import java.io.IOException
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Objects
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Intrinsics

/**
 * Declares no instance fields, so the instance overrides read no state of their own and every
 * instance created in the companion behaves the same.
 */
open class KeySerializationRegistry : c2_2, p0.j0_2, qb.n_2, l3_2, nu1, wt1, uu1 {
    companion object {
        /**
         * Starts false and is read on each logError call, so nothing is logged until some caller
         * sets it to true.
         */
        @JvmField
        var loggingEnabled: Boolean = false

        @JvmField
        val LIFECYCLE_HOLDER = e0_2()

        @JvmField
        val SMILE_RATING_ATTRS = intArrayOf(
            com.jalvomex.photoslideshow.moviemaker.R.attr.angryColor,
            com.jalvomex.photoslideshow.moviemaker.R.attr.drawingColor,
            com.jalvomex.photoslideshow.moviemaker.R.attr.isIndicator,
            com.jalvomex.photoslideshow.moviemaker.R.attr.normalColor,
            com.jalvomex.photoslideshow.moviemaker.R.attr.placeHolderBackgroundColor,
            com.jalvomex.photoslideshow.moviemaker.R.attr.placeHolderSmileColor,
            com.jalvomex.photoslideshow.moviemaker.R.attr.showLine,
            com.jalvomex.photoslideshow.moviemaker.R.attr.textNonSelectionColor,
            com.jalvomex.photoslideshow.moviemaker.R.attr.textSelectionColor
        )

        @JvmField
        val ORIENTATION_ATTRS = intArrayOf(android.R.attr.orientation)

        /**
         * Lists the two platform size attributes first, then three app attributes.
         */
        @JvmField
        val MEDIA_ROUTE_BUTTON_ATTRS = intArrayOf(
            android.R.attr.minWidth, android.R.attr.minHeight,
            com.jalvomex.photoslideshow.moviemaker.R.attr.externalRouteEnabledDrawable,
            com.jalvomex.photoslideshow.moviemaker.R.attr.externalRouteEnabledDrawableStatic,
            com.jalvomex.photoslideshow.moviemaker.R.attr.mediaRouteButtonTint
        )

        /**
         * Built when the class is initialized, like SHARED_INSTANCE, DEFAULT_INSTANCE,
         * COMMON_INSTANCE and STATIC_INSTANCE. These five differ only by identity.
         */
        @JvmField
        val INSTANCE = KeySerializationRegistry()

        /**
         * summaryOn, summaryOff and disableDependentsState each appear twice, once from the
         * platform and once from the app namespace, giving six entries.
         */
        @JvmField
        val CHECK_BOX_PREFERENCE_ATTRS = intArrayOf(
            android.R.attr.summaryOn, android.R.attr.summaryOff,
            android.R.attr.disableDependentsState,
            com.jalvomex.photoslideshow.moviemaker.R.attr.disableDependentsState,
            com.jalvomex.photoslideshow.moviemaker.R.attr.summaryOff,
            com.jalvomex.photoslideshow.moviemaker.R.attr.summaryOn
        )

        /**
         * Six platform dialog attributes are followed by the same six names from the app
         * namespace, sorted alphabetically rather than in platform order.
         */
        @JvmField
        val DIALOG_PREFERENCE_ATTRS = intArrayOf(
            android.R.attr.dialogTitle, android.R.attr.dialogMessage, android.R.attr.dialogIcon,
            android.R.attr.positiveButtonText, android.R.attr.negativeButtonText, android.R.attr.dialogLayout,
            com.jalvomex.photoslideshow.moviemaker.R.attr.dialogIcon,
            com.jalvomex.photoslideshow.moviemaker.R.attr.dialogLayout,
            com.jalvomex.photoslideshow.moviemaker.R.attr.dialogMessage,
            com.jalvomex.photoslideshow.moviemaker.R.attr.dialogTitle,
            com.jalvomex.photoslideshow.moviemaker.R.attr.negativeButtonText,
            com.jalvomex.photoslideshow.moviemaker.R.attr.positiveButtonText
        )

        /**
         * Has the same four IDs as MULTI_SELECT_LIST_PREFERENCE_ATTRS but is a separate array
         * object, so changing one leaves the other untouched.
         */
        @JvmField
        val LIST_PREFERENCE_ATTRS = intArrayOf(
            android.R.attr.entries, android.R.attr.entryValues,
            com.jalvomex.photoslideshow.moviemaker.R.attr.entries,
            com.jalvomex.photoslideshow.moviemaker.R.attr.entryValues
        )

        @JvmField
        val MULTI_SELECT_LIST_PREFERENCE_ATTRS = intArrayOf(
            android.R.attr.entries, android.R.attr.entryValues,
            com.jalvomex.photoslideshow.moviemaker.R.attr.entries,
            com.jalvomex.photoslideshow.moviemaker.R.attr.entryValues
        )

        /**
         * Sixteen platform attributes come first, then nineteen app attributes in alphabetical
         * order. allowDividerAbove, allowDividerBelow and isPreferenceVisible appear only in the
         * app part.
         */
        @JvmField
        val PREFERENCE_ATTRS = intArrayOf(
            android.R.attr.icon, android.R.attr.persistent, android.R.attr.enabled,
            android.R.attr.layout, android.R.attr.title, android.R.attr.selectable, android.R.attr.key,
            android.R.attr.summary, android.R.attr.order, android.R.attr.widgetLayout, android.R.attr.dependency,
            android.R.attr.defaultValue, android.R.attr.shouldDisableView, android.R.attr.fragment,
            android.R.attr.singleLineTitle, android.R.attr.iconSpaceReserved,
            com.jalvomex.photoslideshow.moviemaker.R.attr.allowDividerAbove,
            com.jalvomex.photoslideshow.moviemaker.R.attr.allowDividerBelow,
            com.jalvomex.photoslideshow.moviemaker.R.attr.defaultValue,
            com.jalvomex.photoslideshow.moviemaker.R.attr.dependency,
            com.jalvomex.photoslideshow.moviemaker.R.attr.enabled,
            com.jalvomex.photoslideshow.moviemaker.R.attr.fragment,
            com.jalvomex.photoslideshow.moviemaker.R.attr.icon,
            com.jalvomex.photoslideshow.moviemaker.R.attr.iconSpaceReserved,
            com.jalvomex.photoslideshow.moviemaker.R.attr.isPreferenceVisible,
            com.jalvomex.photoslideshow.moviemaker.R.attr.key,
            com.jalvomex.photoslideshow.moviemaker.R.attr.layout,
            com.jalvomex.photoslideshow.moviemaker.R.attr.order,
            com.jalvomex.photoslideshow.moviemaker.R.attr.persistent,
            com.jalvomex.photoslideshow.moviemaker.R.attr.selectable,
            com.jalvomex.photoslideshow.moviemaker.R.attr.shouldDisableView,
            com.jalvomex.photoslideshow.moviemaker.R.attr.singleLineTitle,
            com.jalvomex.photoslideshow.moviemaker.R.attr.summary,
            com.jalvomex.photoslideshow.moviemaker.R.attr.title,
            com.jalvomex.photoslideshow.moviemaker.R.attr.widgetLayout
        )

        /**
         * initialExpandedChildrenCount has no platform entry here, while orderingFromXml is listed
         * from both namespaces.
         */
        @JvmField
        val PREFERENCE_GROUP_ATTRS = intArrayOf(
            android.R.attr.orderingFromXml,
            com.jalvomex.photoslideshow.moviemaker.R.attr.initialExpandedChildrenCount,
            com.jalvomex.photoslideshow.moviemaker.R.attr.orderingFromXml
        )

        /**
         * The app entries reverse the platform order, with maxHeight before maxWidth.
         */
        @JvmField
        val MAX_SIZE_ATTRS = intArrayOf(
            android.R.attr.maxWidth, android.R.attr.maxHeight,
            com.jalvomex.photoslideshow.moviemaker.R.attr.maxHeight,
            com.jalvomex.photoslideshow.moviemaker.R.attr.maxWidth
        )

        /**
         * Only layout and max come from the platform. adjustable, min, seekBarIncrement and
         * showSeekBarValue appear here only as app attributes.
         */
        @JvmField
        val SEEK_BAR_PREFERENCE_ATTRS = intArrayOf(
            android.R.attr.layout, android.R.attr.max,
            com.jalvomex.photoslideshow.moviemaker.R.attr.adjustable,
            com.jalvomex.photoslideshow.moviemaker.R.attr.min,
            com.jalvomex.photoslideshow.moviemaker.R.attr.seekBarIncrement,
            com.jalvomex.photoslideshow.moviemaker.R.attr.showSeekBarValue
        )

        /**
         * Holds the same ten IDs in the same order as SWITCH_PREFERENCE_COMPAT_ATTRS, kept as a
         * separate array.
         */
        @JvmField
        val SWITCH_PREFERENCE_ATTRS = intArrayOf(
            android.R.attr.summaryOn, android.R.attr.summaryOff,
            android.R.attr.disableDependentsState, android.R.attr.switchTextOn, android.R.attr.switchTextOff,
            com.jalvomex.photoslideshow.moviemaker.R.attr.disableDependentsState,
            com.jalvomex.photoslideshow.moviemaker.R.attr.summaryOff,
            com.jalvomex.photoslideshow.moviemaker.R.attr.summaryOn,
            com.jalvomex.photoslideshow.moviemaker.R.attr.switchTextOff,
            com.jalvomex.photoslideshow.moviemaker.R.attr.switchTextOn
        )

        @JvmField
        val SWITCH_PREFERENCE_COMPAT_ATTRS = intArrayOf(
            android.R.attr.summaryOn, android.R.attr.summaryOff,
            android.R.attr.disableDependentsState, android.R.attr.switchTextOn, android.R.attr.switchTextOff,
            com.jalvomex.photoslideshow.moviemaker.R.attr.disableDependentsState,
            com.jalvomex.photoslideshow.moviemaker.R.attr.summaryOff,
            com.jalvomex.photoslideshow.moviemaker.R.attr.summaryOn,
            com.jalvomex.photoslideshow.moviemaker.R.attr.switchTextOff,
            com.jalvomex.photoslideshow.moviemaker.R.attr.switchTextOn
        )

        /**
         * Three platform attributes are followed by nine app attributes covering the fast-scroll
         * drawables, layout manager, span count and the reverse and stack-from-end flags.
         */
        @JvmField
        val RECYCLER_VIEW_ATTRS = intArrayOf(
            android.R.attr.orientation, android.R.attr.clipToPadding,
            android.R.attr.descendantFocusability,
            com.jalvomex.photoslideshow.moviemaker.R.attr.fastScrollEnabled,
            com.jalvomex.photoslideshow.moviemaker.R.attr.fastScrollHorizontalThumbDrawable,
            com.jalvomex.photoslideshow.moviemaker.R.attr.fastScrollHorizontalTrackDrawable,
            com.jalvomex.photoslideshow.moviemaker.R.attr.fastScrollVerticalThumbDrawable,
            com.jalvomex.photoslideshow.moviemaker.R.attr.fastScrollVerticalTrackDrawable,
            com.jalvomex.photoslideshow.moviemaker.R.attr.layoutManager,
            com.jalvomex.photoslideshow.moviemaker.R.attr.reverseLayout,
            com.jalvomex.photoslideshow.moviemaker.R.attr.spanCount,
            com.jalvomex.photoslideshow.moviemaker.R.attr.stackFromEnd
        )

        @JvmField
        val SHARED_INSTANCE = KeySerializationRegistry()

        @JvmField
        val PRIMARY_TASK = xe_2(0)

        /**
         * getSerializer returns this very object on every call, so all callers share one sp.
         */
        @JvmField
        val keySerializer = sp(1)

        @JvmField
        val ALTERNATE_SERIALIZER = sp(2)

        @JvmField
        val EVENT_HANDLER = g90(4)

        @JvmField
        val RESULT_HANDLER = u70(4)

        @JvmField
        val STATE_HANDLER = i90(3)

        @JvmField
        val SECONDARY_TASK = xe_2(7)

        /**
         * Read as a big-endian 32-bit integer, these four bytes equal 1. The array is mutable, so
         * a write into it changes the value every reader sees.
         */
        @JvmField
        val BIG_ENDIAN_ONE = byteArrayOf(0, 0, 0, 1)

        /**
         * hevcCodecString indexes this by profileSpace: 1, 2 and 3 select A, B and C. Any index
         * outside 0 to 3 throws ArrayIndexOutOfBoundsException before any text is built.
         */
        @JvmField
        val profilePrefixes = arrayOf("", "A", "B", "C")

        @JvmField
        val EXTRA_SERIALIZER = sp(6)

        @JvmField
        val CONFIG_HANDLER = t70(4)

        @JvmField
        val DEFAULT_INSTANCE = KeySerializationRegistry()

        @JvmField
        val COMMON_INSTANCE = KeySerializationRegistry()

        @JvmField
        val STATIC_INSTANCE = KeySerializationRegistry()

        @JvmField
        val DEFAULT_ENTRY = z.d_2()

        @JvmField
        val DEFAULT_OPTIONS = j9.a_2()

        @JvmField
        val CONTEXT_DEFAULTS = StaticProvider()

        @JvmField
        val SURFACE_OPTIONS = SurfaceOptions()

        @JvmField
        val SERIALIZER = StaticProvider()

        @JvmField
        val SERIALIZATION = StaticProvider()

        @JvmField
        val registry = StaticProvider()

        @JvmField
        val pipeline = StaticProvider()

        /**
         * SERIALIZER, SERIALIZATION, registry and pipeline are single shared objects, but this
         * returns a new StaticProvider on every call.
         */
        @JvmStatic
        fun newSerializer() = StaticProvider()

        /**
         * Prints each value as at least two uppercase hex digits with no separator. For profileIdc
         * 100, constraints 0 and levelIdc 31 the result is avc1.64001F. A value above 255 widens
         * its field and a negative Int prints as eight digits, so only 0 to 255 gives two digits
         * each.
         */
        @JvmStatic
        fun avcCodecString(profileIdc: Int, constraints: Int, levelIdc: Int): String {
            return String.format("avc1.%02X%02X%02X", profileIdc, constraints, levelIdc)
        }

        /**
         * Joins the prefix letter, the profile, compatibilityFlags in hex, the tier letter and the
         * level, then adds the leading non-zero part of the first six profileCompatibilityFlags
         * entries. For profileSpace 1, tier false, profileIdc 1, compatibilityFlags 6, levelIdc 93
         * and entries B0 0 0 0 0 0, the result is hvc1.A1.6.L93.B0. The array must hold at least
         * six entries, because index 5 is read first. Entries after the sixth are ignored.
         */
        @JvmStatic
        fun hevcCodecString(
            profileSpace: Int,
            profileSpaceAndTierFlag: Boolean,
            profileIdc: Int,
            compatibilityFlags: Int,
            profileCompatibilityFlags: IntArray,
            levelIdc: Int,
        ): String {

            // Locale.US keeps the digits ASCII whatever the default locale. A true tier flag gives
            // H and false gives L. compatibilityFlags is unpadded hex, so 6 prints as 6 and 96
            // prints as 60.
            val str = String.format(
                Locale.US,
                "hvc1.%s%d.%X.%c%d",
                profilePrefixes[profileSpace],
                profileIdc,
                compatibilityFlags,
                if (profileSpaceAndTierFlag) 'H' else 'L',
                levelIdc
            )
            val stringBuilder = StringBuilder(str)

            // Drop trailing zero bytes; only the leading non-zero part is appended.
            var significant = 6
            // Only zeros at the end are dropped. B0 0 90 0 0 0 keeps three entries and appends
            // .B0.00.90, while six zeros append nothing.
            while (significant > 0 && profileCompatibilityFlags[significant - 1] == 0) {
                --significant
            }
            for (i in 0 until significant) {
                // This call has no Locale argument, unlike the format above, so it uses the
                // default locale.
                stringBuilder.append(String.format(".%02X", profileCompatibilityFlags[i]))
            }
            return stringBuilder.toString()
        }

        /**
         * Returns true only for 1 and 2; zero, negatives and all other values give false.
         */
        @JvmStatic
        fun isSupportedMode(mode: Int) = (mode == 1) || (mode == 2)

        /**
         * Stores newValue only while ref holds null and reports whether this call stored it. If
         * compareAndSet fails but get then sees null, another thread cleared the value in between,
         * so the loop retries instead of returning false. A null newValue succeeds on a null ref
         * and returns true, leaving the ref null.
         */
        @JvmStatic
        fun <T> setIfAbsent(ref: AtomicReference<T>, newValue: T): Boolean {
            while (true) {
                if (ref.compareAndSet(null, newValue)) return true
                if (ref.get() != null) return false
            }
        }

        @JvmStatic
        fun requireSet(t: Any?, nameClass: Class<*>) {
            // Uses the class's canonical name, which is null for anonymous and local classes, so
            // those produce the message "null must be set".
            t ?: (throw IllegalStateException("${nameClass.canonicalName} must be set"))
        }

        /**
         * Returns t itself when it is non-null. A null throws NullPointerException with the fixed
         * message instead of being returned.
         */
        @JvmStatic
        fun requireProvided(t: Any?): Any? {
            return Objects.requireNonNull(t, "Cannot return null from a non-@Nullable @Provides method")
        }

        /**
         * Builds the outcome from task.j(): when task.c(state) is non-null it goes through l0_2.p,
         * otherwise task.e(state) supplies it. When undispatched is false, the outcome goes
         * straight to delegate.k. When it is true, delegate must be a g_2 or the cast throws
         * ClassCastException, and the outcome goes to the inner continuation v instead.
         */
        @JvmStatic
        fun resumeCoroutine(task: k0_2, delegate: d_2, undispatched: Boolean) {
            val state = task.j()
            val exception = task.c(state)
            val outcome: Any? = if (exception != null) {
                l0_2.p(exception)
            } else {
                task.e(state)
            }
            if (undispatched) {
                Intrinsics.checkNotNull(
                    delegate,
                    "null cannot be cast to non-null type kotlinx.coroutines.internal.DispatchedContinuation<T of kotlinx.coroutines.DispatchedTaskKt.resume>"
                )
                val dispatched = delegate as g_2
                val inner: d_2 = dispatched.v
                val element = dispatched.x
                val context: f_2 = inner.context
                // previous keeps what w_2.b returns for the inner context and dispatched.x, so the
                // finally block can hand it back to w_2.a.
                val previous = w_2.b(context, element)
                // v_2.d is consulted only when previous differs from w_2.a_5; otherwise coroutine
                // stays null and the finally block always calls w_2.a.
                val coroutine: q1_2? = if (previous !== w_2.a_5) {
                    v_2.d(inner, context, previous)
                } else {
                    null
                }
                // The finally block runs even if k throws. It skips w_2.a only when coroutine is
                // non-null and its m0() returns false.
                try {
                    dispatched.v.k(outcome)
                } finally {
                    if (coroutine == null || coroutine.m0()) {
                        w_2.a(context, previous)
                    }
                }
            } else {
                delegate.k(outcome)
            }
        }

        /**
         * Calls Throwable.addSuppressed by reflection and swallows any Exception, so a null
         * causeException, a null dropped, or one throwable passed as both arguments never reaches
         * the caller. Errors are not caught.
         */
        @JvmStatic
        fun addSuppressedSafely(causeException: Throwable?, dropped: Throwable?) {
            try {
                Throwable::class.java.getDeclaredMethod("addSuppressed", Throwable::class.java)
                    .invoke(causeException, dropped)
            } catch (_: Exception) {}
        }

        /**
         * Wraps an IOException from ny1.A in GeneralSecurityException. It then checks every type
         * URL character and wraps the parsed object and the URL bytes in a bv1. The lookup key
         * pairs bv1's class with those bytes, and when keyParser.d has no entry for it, the bv1
         * goes into an eu1 instead of failing.
         */
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun parseKeyBytes(keyBytes: ByteArray): dq1 {
            val protoKey: ny1
            try {
                protoKey = ny1.A(keyBytes, b12.c)
            } catch (failure: IOException) {
                throw GeneralSecurityException("Failed to parse proto", failure)
            }
            val registry: lu1 = lu1.b
            val typeUrl = protoKey.D()
            val charset: Charset = kv1.a
            // Type URL must consist of printable ASCII characters only.
            val typeUrlBytes = ByteArray(typeUrl.length)
            for (i in 0 until typeUrl.length) {
                val c = typeUrl[i]
                // 'a' and '~' pass, while a space, a tab or a non-ASCII letter such as é throws,
                // and the message names the character.
                if (c < '!' || c > '~') {
                    throw GeneralSecurityException("Not a printable ASCII character: $c")
                }
                typeUrlBytes[i] = c.code.toByte()
            }
            val typeUrlKey = zz1.a(typeUrlBytes)
            val key = bv1(protoKey, typeUrlKey)

            val keyParser = registry.a.get() as iv1
            val kid = fv1(bv1::class.java, typeUrlKey)
            val parsed: dq1
            if (!keyParser.d.containsKey(kid)) {
                parsed = eu1(key)
            } else {
                // Reads registry.a again and repeats the check, so the exception below is thrown
                // only when this second lookup misses. Otherwise the entry is cast to ou1 and its
                // a method builds the result.
                val keyParser1 = registry.a.get() as iv1
                val kid1 = fv1(bv1::class.java, typeUrlKey)
                if (!keyParser1.d.containsKey(kid1)) {
                    throw GeneralSecurityException(
                        h_2.a("No Parameters Parser for requested key type ", kid1.toString(), " available")
                    )
                }
                parsed = (keyParser1.d.get(kid1) as ou1).a(key)
            }
            return parsed
        }

        @JvmStatic
        fun getSerializer(): sp = keySerializer

        /**
         * Calls Log.e only when loggingEnabled is true; otherwise msg and tr are ignored.
         */
        @JvmStatic
        fun logError(msg: String?, tr: Throwable?) {
            if (!loggingEnabled) return else Log.e("SimpleCropView", msg, tr)
        }
    }

    override fun a_6(): Any? {
        val flagSource: d2_2 = e2_2.b
        return s9_2.s.a().h()
    }

    /**
     * Any dv1 that is not an av1 fails the cast with ClassCastException. A wrong type URL throws
     * IllegalArgumentException, while the checks after it throw GeneralSecurityException, so a
     * caller catching only the latter misses the former. After the URL check, legacyKey.e must
     * equal fz1.RAW and the data parsed from legacyKey.c must report version 0.
     */
    override fun j_4(serialized: dv1): a_2 {
        val serializationInit: pu1 = rs1.a
        val legacyKey = serialized as av1
        if (legacyKey.a != "type.googleapis.com/google.crypto.tink.KmsAeadKey") {
            throw IllegalArgumentException("Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseKey")
        }
        if (legacyKey.e != fz1.RAW) {
            throw GeneralSecurityException(
                "KmsAeadKey are only accepted with RAW, got " + legacyKey.e
            )
        }
        // A z12 raised inside this block is rethrown as GeneralSecurityException, with the z12 as
        // its cause.
        try {
            val in1 =
                yy1.A(
                    legacyKey.c,
                    b12.c
                )
            if (in1.x() != 0) {
                throw GeneralSecurityException(
                    "KmsAeadKey are only accepted with version 0, got $in1"
                )
            }
            in1.B().B()
            // Each successful call returns a new ps1.
            return ps1()
        } catch (failure: z12) {
            throw GeneralSecurityException("Parsing KmsAeadKey failed: ", failure)
        }
    }

    /**
     * Accepts only bv1 input. The string from serializedAesGcmKey.b.D() must equal the literal
     * exactly, and the error message includes the string received. The bytes are parsed into ux1,
     * whose y() must be 0 before any builder call, so a bad version never reaches lr1.
     */
    override fun j(serialized: dv1): dq1 {
        val serializedAesGcmKey = serialized as bv1
        val serializationInit: pu1 = xr1.a
        if (serializedAesGcmKey.b.D() != "type.googleapis.com/google.crypto.tink.AesGcmKey") {
            throw IllegalArgumentException(
                "Wrong type URL in call to AesGcmProtoSerialization.parseParameters: "
                        + serializedAesGcmKey.b.D()
            )
        }
        val aesGcmKeyFormat: ux1
        try {
            aesGcmKeyFormat =
                ux1.B(
                    serializedAesGcmKey.b.C(),
                    b12.c
                )
        } catch (failure: z12) {
            throw GeneralSecurityException("Parsing AesGcmParameters failed: ", failure)
        }
        if (aesGcmKeyFormat.y() != 0) {
            throw GeneralSecurityException("Only version 0 parameters are accepted")
        }

        // Configures the builder in order: g with the format's x(), then d and j, then u from
        // xr1.a of b.B(). m() runs only after all of these and produces the returned dq1.
        val builder = lr1(null as a_2?, null as b0_2?)
        builder.g(aesGcmKeyFormat.x())
        builder.d()
        builder.j()
        builder.u = xr1.a(serializedAesGcmKey.b.B())
        return builder.m()
    }

    /**
     * Both overrides do nothing: c ignores its view and d has an empty body.
     */
    override fun c(view: View) {}
    override fun d() {}
    /**
     * Throws ClassCastException for any key that is not an mv1; otherwise returns a new kw1
     * without reading the key.
     */
    override fun g(key: a_2): Any {
        key as mv1
        return kw1()
    }
    /**
     * Returns a new empty LinkedHashMap on every call, so no map is shared between callers and
     * iteration follows insertion order.
     */
    override fun u(): Any = LinkedHashMap<Any, Any>()
}
