// Stand-in for the mobile-ads SDK's native ad options and their builder.
package w5;

public class c_2 {
    public static class a_2 {
        public boolean f;
        public int e;

        public c_2 a() {
            return new c_2();
        }
    }
}
