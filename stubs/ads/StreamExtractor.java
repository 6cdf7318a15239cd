// Stand-in for part of ExoPlayer (a stream extractor).
package ads;

public class StreamExtractor implements Extractor {
}
