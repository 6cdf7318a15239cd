package com.jalvomex.photoslideshow.moviemaker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.jalvomex.photoslideshow.moviemaker.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app's start (README: mvn -B test -Dtest=AppStart): plays the host's part under Robolectric.
 * It launches the manifest's launcher with its Application, runs the main looper through the
 * splash, follows each screen that comes up, prints its class and writes a PNG of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        File dir = new File("target/screens");
        // An existing folder is kept; its PNGs are overwritten by name.
        dir.mkdirs();
        // the host starts the manifest's providers; here, lifecycle-process's initializer
        Robolectric.setupContentProvider(androidx.lifecycle.ProcessLifecycleOwnerInitializer.class);
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // At most five screens; stops early once a screen starts no other.
        for (int screen = 1; activity != null && screen <= 5; screen++) {
            // Half a second lets the screen lay out and run its first posted tasks before the
            // snapshot.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            File png = new File(dir, screen + "-" + activity.getClass().getSimpleName() + ".png");
            View root = activity.getWindow().getDecorView();
            // Needs a laid-out decor view: createBitmap throws on zero width or height.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen " + screen + ": " + activity.getClass().getName() + " -> " + png);
            // Nine seconds of looper time lets the splash's timers fire and start the next screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
            Intent next = shadowOf(activity).getNextStartedActivity();
            // The next screen is built from the very intent the last one started, extras included.
            activity = next == null ? null : (Activity) Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }
}
