// Stand-in for part of the mobile-ads SDK (parameters parser interface).
package ads;

public interface nu1 {
    dq1 j(dv1 a) throws java.security.GeneralSecurityException;
}
