// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class CustomRenderComponent extends RenderComponent {
    public CustomRenderComponent(Object a, Object b, Object c, Object d, Object e) {}
}
