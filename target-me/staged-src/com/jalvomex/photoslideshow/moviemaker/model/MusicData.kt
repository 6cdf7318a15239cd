package com.jalvomex.photoslideshow.moviemaker.model

import androidx.annotation.Keep

@Keep
data class MusicData(
    var track_data: String = "",
    var track_duration: Long = 0,
    var name: String = "",
    var music: Int = 0,
    val string_duration: String = ""
) {

    fun setTrack(trackdata: String) {
        track_data = trackdata
    }

    fun getTrack(): String {
        return track_data
    }

    fun getTravk_duration(): Long {
        return track_duration
    }

    /**
     * Named setTrack_duration1 because the var already generates a JVM setter named
     * setTrack_duration.
     */
    fun setTrack_duration1(track_duration: Long) {
        this.track_duration = track_duration
    }


    fun getmusic(): Int {
        return music
    }

    fun setmusic(music: Int) {
        this.music = music
    }

    fun getname(): String {
        return name
    }

    fun setname(name: String) {
        this.name = name
    }
    fun getStringDuration(): String {
        return string_duration
    }
}
