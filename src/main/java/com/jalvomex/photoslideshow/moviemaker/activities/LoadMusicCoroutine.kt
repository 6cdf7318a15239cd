/*
 * Rebuilds the app-wide audio list from the device's MediaStore on the IO dispatcher. It resets
 * the application state and replaces audiosList with an empty list. It then reads each audio row's
 * path and duration and keeps only tracks longer than five seconds.
 */
package com.jalvomex.photoslideshow.moviemaker.activities

import android.provider.MediaStore
import android.util.Log
import com.jalvomex.photoslideshow.moviemaker.model.MusicData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LandingActivity.loadMusic() {
    try {
        withContext(Dispatchers.IO) {
            val application = MyApplication.instance()
            application.resetState()
            application.audiosList = ArrayList()
            val projection = arrayOf(MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DURATION)
            val cursor = application.contentResolver.query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, null, null, null
            )
            // The cursor is closed once read, whatever the result.
            cursor.use {
                if (cursor == null || cursor.count == 0) {
                    Log.e("No-RECORD", "No record")
                } else {
                    if (cursor.moveToFirst()) {
                        do {
                            val data =
                                cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA))
                            val duration =
                                cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION))
                            // Duration is in milliseconds, so a 5000 ms clip is skipped and a 5001
                            // ms one is kept.
                            if (duration > 5000) {
                                // The display name is the text after the last slash:
                                // "/music/a.mp3" gives "a.mp3", and a path with no slash is kept
                                // whole because lastIndexOf gives -1.
                                application?.audiosList?.add(
                                    MusicData(
                                        data, duration,
                                        data.substring(data.lastIndexOf("/") + 1),
                                        0,
                                        application.formatDuration(duration),

                                    )
                                )
                            }
                        } while (cursor.moveToNext())
                    }
                }
            }
        }
    } catch (e: Exception) {
        // Errors are only printed; tracks added before the failure stay in audiosList.
        e.printStackTrace()
    }

}
