// Stand-in for the mobile-ads SDK's ad error (code and message).
package i5;

public class a_2 {
    public final int a;
    public final String c;

    public a_2(int code, String message) {
        a = code;
        c = message;
    }
}
