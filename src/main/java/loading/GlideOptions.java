package loading;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide options for the picked photos. A picked file can be rewritten in place (the editor's result,
 * a duplicate copy), so these are not cached.
 */
public final class GlideOptions {
    public static final RequestOptions DEFAULT_OPTIONS =
            new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
    /**
     * An alias of DEFAULT_OPTIONS, not a copy, so both names give the same options.
     */
    public static final RequestOptions REQUEST_OPTION = DEFAULT_OPTIONS;
}
