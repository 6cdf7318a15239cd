package app.common;

/** The audio path picked in the music sheet ("" while none is). */
public final class AudioSelection {
    /**
     * Shared static state: every screen reads and changes the same path, and empty means none is
     * picked.
     */
    public static String selectedAudioPath = "";

    private AudioSelection() {
    }
}
