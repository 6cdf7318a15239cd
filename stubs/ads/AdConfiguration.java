// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class AdConfiguration {
    public AdFormat adFormat;
    public AdParcel parcel;
}
