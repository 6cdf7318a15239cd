// Stand-in for part of the mobile-ads SDK (primitive constructor interface).
package ads;

public interface uu1 {
    Object g(a.a_2 a);
}
