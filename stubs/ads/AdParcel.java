// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class AdParcel {
    public String requestJson;
    public AdResponse responseInfo;
}
