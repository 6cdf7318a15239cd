// Stand-in for part of ExoPlayer (Extractor).
package ads;

public interface Extractor {
}
