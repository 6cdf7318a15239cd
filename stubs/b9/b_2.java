// Stand-in for the consent SDK's consent information listeners.
package b9;

public class b_2 {
    /** Called when a consent information update has finished. */
    public interface a_2 {
        void a();
    }
}
