// Stand-in for part of ExoPlayer (a frame extractor).
package ads;

public class FrameExtractor implements Extractor {
}
