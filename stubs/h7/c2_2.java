// Stand-in for part of the mobile-ads SDK (flag supplier interface).
package h7;

public interface c2_2 {
    Object a_6();
}
