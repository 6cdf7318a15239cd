// Stand-in for part of the mobile-ads SDK (key parser interface).
package ads;

public interface wt1 {
    a.a_2 j_4(dv1 a) throws java.security.GeneralSecurityException;
}
