// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class AeadParamsBuilder {
    public AeadParameters build() { return null; }
    public AeadParamsBuilder(Object a) {}
    public Object hashType;
    public Object variant;
    public void setAesKeySize(int a) {}
    public void setHmacKeySize(int a) {}
    public void setIvSize(int a) {}
    public void setTagSize(int a) {}
}
