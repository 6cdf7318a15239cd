// Stand-in for the mobile-ads SDK's full-screen content callback.
package m;

public abstract class e_2 {
    public void p() {
    }

    public void q() {
    }

    public void s(i5.a_2 error) {
    }

    public void u() {
    }
}
