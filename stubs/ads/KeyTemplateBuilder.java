// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class KeyTemplateBuilder {
    public <T> T setTypeUrl(Object a) { return null; }
    public <T> T setOutputPrefixType(Object a) { return null; }
    public <T> T build() { return null; }
    public <T> T setValue(Object a) { return null; }
}
