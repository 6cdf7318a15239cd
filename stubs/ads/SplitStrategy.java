// Stand-in for part of the mobile-ads SDK (callback interface).
package ads;

public interface SplitStrategy {
    java.util.Iterator split(TextSplitter a, CharSequence b);
}
