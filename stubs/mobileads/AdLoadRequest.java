// Stand-in for the mobile-ads SDK's ad request and its builder.
package mobileads;

public class AdLoadRequest {
    public AdLoadRequest(Builder builder) {
    }

    public static class Builder {
    }
}
