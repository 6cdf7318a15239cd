// Stand-in for the mobile-ads SDK's load error.
package i5;

public class j_2 extends a_2 {
    public j_2(int code, String message) {
        super(code, message);
    }

    /** The error every request ends in here: the stand-in fills no ad. */
    public static j_2 noFill() {
        return new j_2(3, "No fill.");
    }
}
