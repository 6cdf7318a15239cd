// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public enum fz1 {
    RAW
}
