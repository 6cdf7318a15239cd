/*
 * Builds the slideshow video in two passes off the main thread, then reports the outcome on it.
 * createFinalVideo shows progress on Main, runs renderVideo on IO, and returns to Main to call
 * onVideoCreated or videoFailed. It picks between them by comparing the returned string with the
 * exact text "Compeleted". renderVideo first rebuilds audio.mp3 from the listed tracks. It then
 * joins the image list with that audio, plus the frame overlay when isPlayingFlag is set, into a
 * new output file whose path it stores in videoPath for onVideoCreated to pass on. A non-zero
 * result code or a caught exception ends in "Not Compeleted".
 */
package com.jalvomex.photoslideshow.moviemaker.activities

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Toast
import j3.a_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import storage.FileManager as FileUtils
import java.io.File

suspend fun VideoEditingActivity.createFinalVideo() {
    // Progress is shown before the blocking work starts, and on Main because it touches views and
    // playback.
    withContext(Dispatchers.Main) { showProgress() }

    val result = withContext(Dispatchers.IO) {
        renderVideo()
    }

    withContext(Dispatchers.Main) {
        // Any result other than this exact string, including each failure text, counts as failure.
        if (result == "Compeleted") {
            onVideoCreated()
        } else {
            videoFailed()
        }
    }
}


private fun VideoEditingActivity.showProgress() {
    // Playback is reset only when its owner is not paused; a paused one is left as it is.
    if (!playbackRunnable.owner.isPaused){
        playbackRunnable.resetPlayback()
    }
    binding.progressView.visibility = View.VISIBLE
}

private fun VideoEditingActivity.onVideoCreated() {


    // The flag is cleared on success just as it is in videoFailed.
    videoCreated = false
    binding.progressView.visibility = View.INVISIBLE
    Toast.makeText(this, "Video Created Successfully", Toast.LENGTH_SHORT)
        .show()
    val intent = Intent(this, PlaySaveVideoActivity::class.java)
    // videoPath was set by renderVideo just before the final pass, so it names the file that pass
    // wrote.
    intent.putExtra("finalVideo", videoPath)
    intent.putExtra("type", "create")
    startActivity(intent)
}

private fun VideoEditingActivity.videoFailed() {
    binding.progressView.visibility = View.INVISIBLE
    videoCreated = false
    Toast.makeText(this, "Video Creation Fails", Toast.LENGTH_SHORT).show()

}

private fun VideoEditingActivity.renderVideo(): String {

    var video_duration = 0.0f
    try {


            // Total length is seconds per image times image count (30 frames each), minus one
            // second; 3 s with 5 images gives 14 s.
            video_duration =
                application.second * application.videoImages.size / 30
        video_duration -= 1

        tempAudioFile = File(FileUtils.TEMP_DIRECTORY, "audio.txt")

            audioFile = File(FileUtils.audioDirectory, "audio.mp3")


        // Both files are deleted before the track loop, so neither brings content from an earlier
        // run into this one.
        audioFile!!.delete()

        tempAudioFile!!.delete()


        // Appends tracks to the audio list until they cover the whole video
        var i = 0
        // The loop ends through the break once the tracks cover the video, or at once when there
        // is no track.
        while (true) {
            if (application.hasNextTrack()) {
                logAudioPath(String.format("file '%s'", application.currentTrack().track_data))
                // Stops once i tracks of the current length reach the video length in
                // milliseconds; 14 s with 4000 ms tracks breaks at i = 4, after five lines are
                // logged. A track of unknown length (0) is listed once.
                if ((i * application.currentTrack().track_duration).toFloat() >= video_duration * 1000 ||
                    application.currentTrack().track_duration <= 0) {
                    break
                }
                i++
            } else {
                break
            }
        }
        // The arguments ask for the listed tracks to be concatenated into audioFile as two-channel
        // audio, with streams copied (-c copy) rather than re-encoded.
        val command = arrayOf(
            "-f", "concat", "-safe", "0", "-i", tempAudioFile!!.absolutePath,
            "-c", "copy", "-preset", "ultrafast", "-ac", "2", audioFile!!.absolutePath
        )
        // 0 means success, 255 means the run was cancelled
        when (a_2.a(command)) {
            0 -> Unit
            255 -> {
                Log.e("TAG-FFAUDIOCancel", "createVideo: ")
                return "Not Compeleted"
            }
            else -> {
                Log.e("TAG", "createVideo: ")
                return "Not Compeleted"
            }
        }

        val videoListFile = File(FileUtils.TEMP_DIRECTORY, "video.txt")
        // Deleted before the image loop below, as the audio list was deleted before its loop.
        videoListFile.delete()
        for (i in application.videoImages.indices) {
            logVideoPath(String.format("file '%s'", application.videoImages[i]))
        }
        if (!FileUtils.outputDirectory.exists()) {
            FileUtils.outputDirectory.mkdirs()
        }
        val outputFile =
            File(FileUtils.outputDirectory, createVideoFileName())
        // An existing file of the same name is replaced by an empty one.
        if (outputFile.exists()) {
            outputFile.delete()
            outputFile.createNewFile()
        }



        videoPath = outputFile.absolutePath
        // With isPlayingFlag set, the frame image is added as a second input and laid over the
        // slideshow at its top-left corner (overlay 0:0). Otherwise only images and audio are
        // joined, and the output rate is the fixed "30".
        val finalCommand = if (isPlayingFlag) {
            // Each -r here is 30 divided by application.second, for example "10.0" for 3 seconds
            // per image; -t cuts the output at video_duration, for example 14.0.
            arrayOf(
                "-r", (30.0f / application.second).toString(),
                "-f", "concat",
                "-safe", "0",
                "-i", File(FileUtils.TEMP_DIRECTORY, "video.txt").absolutePath,
                "-i", FileUtils.frameFile.absolutePath,
                "-i", audioFile!!.absolutePath,
                "-filter_complex", "overlay= 0:0",
                "-strict", "experimental",
                "-r", (30.0f / application.second).toString(),
                "-t", video_duration.toString(),
                "-c:v", "libx264",
                "-preset", "ultrafast",
                "-pix_fmt", "yuv420p",
                "-ac", "2", videoPath
            )
        } else {
            arrayOf(
                "-r", (30.0f / application.second).toString(),
                "-f", "concat", "-safe", "0", "-i", File(FileUtils.TEMP_DIRECTORY, "video.txt").absolutePath,
                "-i", audioFile!!.absolutePath, "-strict", "experimental",
                "-r", "30", "-t", video_duration.toString(), "-c:v",
                "libx264", "-preset", "ultrafast", "-pix_fmt", "yuv420p", "-ac",
                "2", videoPath
            )
        }
        // Only code 0 counts as success here; unlike the audio pass, 255 is not told apart from
        // other codes.
        return  if (a_2.a(finalCommand) == 0) "Compeleted" else "Not Compeleted"



    } catch (e: Exception) {
        // Any exception, such as an IOException from createNewFile, falls through to the failure
        // result below.
        Log.e("TAG-FFMPEG", e.message.toString())
    }

    return "Not Compeleted"
}
