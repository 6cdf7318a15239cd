// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class KeyTemplateBuilder {
    public Object build() { return null; }
    public void setTypeUrl(Object a) {}
    public void setOutputPrefixType(Object a) {}
    public void setValue(Object a) {}
}
