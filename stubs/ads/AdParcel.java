// Stand-in for part of the mobile-ads SDK (request parcel).
package ads;

public class AdParcel {
    public String requestJson;
    public AdResponse responseInfo;
}
