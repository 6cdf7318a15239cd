// Stand-in for the consent SDK's request parameters and their builder.
package b9;

public class e_2 {
    public final boolean underAge;

    public e_2(a_2 builder) {
        underAge = builder.a;
    }

    public static class a_2 {
        public boolean a;
    }
}
