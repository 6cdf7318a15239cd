// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class KeyTemplateProto {
    public static KeyTemplateBuilder newBuilder() { return null; }
}
