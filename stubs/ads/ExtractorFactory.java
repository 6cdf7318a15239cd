// Stand-in for part of ExoPlayer (ExtractorsFactory).
package ads;

import android.net.Uri;

import java.util.Map;

public interface ExtractorFactory {
    Extractor[] createExtractors(Uri uri, Map headers);
}
