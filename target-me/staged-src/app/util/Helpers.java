package app.util;

import af.x_2;

import android.animation.FloatEvaluator;
import android.os.Parcel;

import bf.b_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import u.g_2;

import ads.a72;
import ads.ca0;
import ads.i72;
import ads.k72;

/**
 * Static helper methods.
 */
public final class Helpers {

    /**
     * The float end value and the Double start value are both passed to the evaluator as Numbers,
     * in the order fraction, start, end.
     */
    public static float evaluate(float endValue, FloatEvaluator evaluator, float fraction, Double startValue) {
        return evaluator.evaluate(fraction, startValue, endValue);
    }

    public static String concat(String innerConcat, String arg) {
        return innerConcat + arg;
    }

    public static StringBuilder buildString(String innerConcat, String secondInnerConcat, String thirdInnerConcat) {
        return new StringBuilder()
            .append(innerConcat)
            .append(secondInnerConcat)
            .append(thirdInnerConcat);
    }

    /**
     * Returns a raw HashMap holding exactly one entry, keyed by the class.
     */
    public static HashMap singletonMap(Class clazz, la.a_2 effect) {
        HashMap<Class, la.a_2> map = new HashMap<>();
        map.put(clazz, effect);
        return map;
    }

    // Reads the binder interface from the parcel, then recycles the parcel.
    public static q6.a_2 readBinderInterface(Parcel arg) {
        // The interface is read before the parcel is recycled; after recycling, the parcel's
        // contents can no longer be relied on.
        q6.a_2 result = q6.a_2.a_3.c0(arg.readStrongBinder());
        arg.recycle();
        return result;
    }

    public static k72 wrap(i72 arg, int h) {
        return a72.c(new ca0(arg, h));
    }

    public static int[] createDefaultArray() {
        return g_2.c(15);
    }

    // Only the values 1 and 2 are valid; anything else throws.
    public static int mapState(int value) {
        // Returns 1 and 2 unchanged; any other value throws a NullPointerException, because that
        // is what throw null does.
        if (value == 1) {
            return 1;
        }
        if (value != 2) {
            throw null;
        }
        return 2;
    }

    public static Iterator providers() {
        // Any failure while building the provider list is rethrown as a ServiceConfigurationError,
        // with the original as its cause.
        try {
            return Arrays.asList(
                new x_2[]{new b_2()}
            ).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    /**
     * States are numbered from 1; 0 or any value above 10 returns the four-letter string "null",
     * not a null reference.
     */
    public static String gzipHeaderStateName(int value) {
        if (value == 1) {
            return "HEADER";
        }
        if (value == 2) {
            return "HEADER_EXTRA_LEN";
        }
        if (value == 3) {
            return "HEADER_EXTRA";
        }
        if (value == 4) {
            return "HEADER_NAME";
        }
        if (value == 5) {
            return "HEADER_COMMENT";
        }
        if (value == 6) {
            return "HEADER_CRC";
        }
        if (value == 7) {
            return "INITIALIZE_INFLATER";
        }
        if (value == 8) {
            return "INFLATING";
        }
        if (value == 9) {
            return "INFLATER_NEEDS_INPUT";
        }
        if (value == 10) {
            return "TRAILER";
        }
        return "null";
    }

    /**
     * Only 1 to 3 have names; other values return the string "null".
     */
    public static String inflaterStateName(int value) {
        if (value == 1) {
            return "INITIALIZE";
        }
        if (value == 2) {
            return "SWITCH_TO_SOURCE_SERVICE";
        }
        if (value == 3) {
            return "DECODE_DATA";
        }
        return "null";
    }

    /**
     * Tokens are numbered from 1, so 1 is BEGIN_ARRAY; any value outside 1 to 10 returns the
     * string "null".
     */
    public static String jsonTokenName(int value) {
        if (value == 1) {
            return "BEGIN_ARRAY";
        }
        if (value == 2) {
            return "END_ARRAY";
        }
        if (value == 3) {
            return "BEGIN_OBJECT";
        }
        if (value == 4) {
            return "END_OBJECT";
        }
        if (value == 5) {
            return "NAME";
        }
        if (value == 6) {
            return "STRING";
        }
        if (value == 7) {
            return "NUMBER";
        }
        if (value == 8) {
            return "BOOLEAN";
        }
        if (value == 9) {
            return "NULL";
        }
        if (value == 10) {
            return "END_DOCUMENT";
        }
        return "null";
    }
}
