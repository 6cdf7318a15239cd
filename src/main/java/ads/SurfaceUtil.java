/*
 * Reports whether a Surface is a CustomSurface; a null surface gives false, as instanceof does.
 */
package ads;

import android.view.Surface;

public final class SurfaceUtil {
    public static boolean isCustomSurface(Surface surface) {
        return surface instanceof CustomSurface;
    }
}
