package transition

import android.graphics.Camera
import android.graphics.Matrix

/** The frames a transition is drawn in; the last is held a little longer. */
object AnimationConstants {
    const val frameCount = 22f
}

/** Starts a transition from a clean camera and matrix, which SlideTransition's steps share. */
fun initialize() {
    // Fresh objects each time, so no rotation or offset carries over from the last transition.
    SlideTransition.camera = Camera()
    SlideTransition.matrix = Matrix()
    SlideTransition.offsetX = 0f
    SlideTransition.offsetY = 0f
    SlideTransition.angle = 0f
}
