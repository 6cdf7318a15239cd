// Stand-in for part of Glide, obfuscated (Transformation).
package n3;

import android.content.Context;

import p3.Resource;

import java.security.MessageDigest;

public interface ResourceTransformation<T> {
    Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight);

    void updateDigest(MessageDigest messageDigest);
}
