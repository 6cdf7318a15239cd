/*
 * Glide transformation that returns the given resource unchanged, ignoring the context and the
 * requested width and height, with one shared instance built in the static initializer.
 */
package app.image.transform;

import android.content.Context;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

/** Transformation that hands the resource back unchanged. */
public final class IdentityTransformation<T> implements Transformation<T> {
   public static final IdentityTransformation INSTANCE;

   @Override
   public final Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight) {
      return resource;
   }

   /**
    * Writes nothing to the digest, because the output never differs from the input.
    */
   @Override
   public final void updateDiskCacheKey(MessageDigest messageDigest) {
   }

   static {
      INSTANCE = new IdentityTransformation<>();
   }
}
