// Stand-in for part of protobuf-lite (ExtensionRegistryLite).
package ads;

public class ExtensionRegistryLite {
    public static final ExtensionRegistryLite EMPTY_REGISTRY_LITE = new ExtensionRegistryLite();
}
