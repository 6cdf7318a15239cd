// Stand-in for part of ExoPlayer (a container extractor).
package ads;

public class ContainerExtractor implements Extractor {
}
