// Stand-in for part of the mobile-ads SDK (base of a dependency graph).
package ads;

public abstract class AdRequestComponent {
    public abstract AdLoader adLoader();
    public abstract AdEventEmitter adEventEmitter();
    public abstract RenderComponent createNativeRenderComponent(RenderRequest a, RenderConfig b, render.NativeAdSpec c);
    public abstract RenderComponent createCustomRenderComponent(RenderRequest a, RenderConfig b, CustomRenderSpec c);
}
