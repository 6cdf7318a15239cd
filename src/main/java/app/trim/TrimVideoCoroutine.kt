/*
 * Passes an argument array to a_2.a and branches on the integer result. Each branch hides the
 * progress view and shows a toast on the main dispatcher. TrimVideoCoroutine wraps trimVideo as a
 * suspend lambda for launchers that need one.
 */
package app.trim

import android.util.Log
import android.view.View
import android.widget.Toast
import j3.a_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.Continuation

suspend fun trimVideo(ffmpegArgs: Array<String>, fragment: BottomSheetFragment, outputFile: File) {
    val resultCode = a_2.a(ffmpegArgs)

    // Only a zero result records outputFile's path on the fragment. The other branches leave
    // outputPath as it was.
    if (resultCode == 0) {
        fragment.outputPath = outputFile.path
        // The views and the toast are touched on the main dispatcher, whatever context trimVideo
        // runs in.
        withContext(Dispatchers.Main) {
            fragment.binding.progressView.visibility = View.GONE
            Toast.makeText(
                fragment.context,
                "Audio Trimmed Successfully",
                Toast.LENGTH_SHORT
            ).show()
        }
    } else if (resultCode == 255) {
        // A result of 255 shows the same message as any other nonzero code. It differs only by the
        // debug log written afterwards.
        withContext(Dispatchers.Main) {
            Toast.makeText(
                fragment.context,
                "Some error while trimming, file has some corrupted part",
                Toast.LENGTH_SHORT
            ).show()
            fragment.binding.progressView.visibility = View.GONE
        }
        Log.d("TAG", "createVideo: ")
    } else {
        withContext(Dispatchers.Main) {
            Toast.makeText(
                fragment.context,
                "Some error while trimming, file has some corrupted part",
                Toast.LENGTH_SHORT
            ).show()
            fragment.binding.progressView.visibility = View.GONE
        }
    }
}

/** The trim as a coroutine block that Java callers can launch. */
class TrimVideoCoroutine(
    private val ffmpegArgs: Array<String>,
    private val fragment: BottomSheetFragment,
    private val outputFile: File,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores scope and runs trimVideo with the values given to the constructor.
     */
    override suspend fun invoke(scope: CoroutineScope) = trimVideo(ffmpegArgs, fragment, outputFile)
}
