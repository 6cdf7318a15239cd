// Stand-in for the mobile-ads SDK's ad listener.
package i5;

public abstract class c_2 {
    public void b(j_2 error) {
    }
}
