// Stand-in for part of the Firebase data-transport SDK (the backend's JSON response reader).
package w4;

import java.io.Reader;

public final class JsonParser {
    public static Object parse(Reader reader) {
        return new JsonResponse();
    }
}
