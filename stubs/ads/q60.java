// Stand-in for part of the mobile-ads SDK (callback interfaces that ObjectRouter implements).
package ads;

public interface q60 {
    p5.c2_2 a() throws ba1;
    void a_6();
    long a_7();
    void b(Object a);
    void c(String a, android.os.Bundle b);
    void e(Object a);
    void f(Object a, h4_2 b);
    void g(Object a);
    boolean h(String a);
    long i(long a);
    void j(java.security.MessageDigest[] a, long b, int c);
    g9.d_2 k(xx a);
    void l(Object a, Object b);
    void n(bi a);
    h7.q3_2 o();
    android.content.Context p();
    void q(boolean a, int b, String c, String d);
    void v(Throwable a);
    androidx.lifecycle.e0_2 x();
    h7.r2_2 y();
    n6.a_2 z();
}
