// Stand-in for part of the mobile-ads SDK (internal type).
package j6;

public class p_2 {
    public void writeToParcel(android.os.Parcel a, int b) {}
}
