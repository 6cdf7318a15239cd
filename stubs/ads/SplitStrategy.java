// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public interface SplitStrategy {
    java.util.Iterator split(TextSplitter a, CharSequence b);
}
