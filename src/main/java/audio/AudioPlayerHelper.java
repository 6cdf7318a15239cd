package audio;

/**
 * Audio playback helpers: the listener a player reports its state to.
 */
public final class AudioPlayerHelper {

    /** State 2 means the audio is ready to hand on; other states mean it stopped. */
    public interface PlaybackListener {
        void onConversionStatus(int status);

        /**
         * Every state change goes to onConversionStatus unless an implementer overrides this.
         */
        default void onStateChanged(int status) {
            onConversionStatus(status);
        }
    }
}
