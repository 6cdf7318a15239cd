// Stand-in for androidx.core's ContextCompat (drawable lookup); hands on to the real class.
package e0;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class a_2 {
    public static Drawable d(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
