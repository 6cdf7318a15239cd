// Stand-in for part of the Gson copy bundled in the mobile-ads SDK (JsonParseException's base).
package ads;

public class mi1 extends RuntimeException {
    public mi1(String message) {
        super(message);
    }

    public mi1(String message, Throwable cause) {
        super(message, cause);
    }

    public mi1(Throwable cause) {
        super(cause);
    }
}
