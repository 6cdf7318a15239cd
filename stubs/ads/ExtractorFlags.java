// Stand-in for part of ExoPlayer (extractor flags).
package ads;

public class ExtractorFlags {
    public static final int DEFAULT = 0;
}
