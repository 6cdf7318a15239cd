// Stand-in for the consent SDK's debug settings and their builder.
package b9;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public static class a_3 {
        public int c;
        public final List<String> a = new ArrayList<>();

        public a_3(Context context) {
        }

        public a_2 a() {
            return new a_2();
        }
    }
}
