// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class ParametersSerialization {
    public static Serialization create(KeyTemplateProto a) { return null; }
}
