// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class AeadParamsBuilder {
    public AeadParamsBuilder(Object a) {}
    public Object hashType;
    public Object variant;
    public <T> T build() { return null; }
    public <T> T setAesKeySize(int a) { return null; }
    public <T> T setHmacKeySize(int a) { return null; }
    public <T> T setIvSize(int a) { return null; }
    public <T> T setTagSize(int a) { return null; }
}
