package state;

import android.net.Uri;

/**
 * State the screens hand on to each other: the photo being edited, the start and end slide
 * images and the flags of the editing screens. Static throughout, as its callers read it.
 */
public final class AppState {
    /**
     * One shared holder whose setters write the static paths below.
     */
    public static final AppConstantsHolder constants = new AppConstantsHolder();

    /** The setters the gallery picker calls when it picks a slide image. */
    public static final class AppConstantsHolder {
        public void setStartImage(String path) {
            startImagePath = path;
        }

        public void setSlideImage(String path) {
            // setSlideImage writes endImagePath, the picture of the end slide.
            endImagePath = path;
        }
    }

    // --- arrange and editor ---
    public static int selectedIndex;
    /**
     * These statics outlive screens but go back to their defaults when the process restarts.
     */
    public static Uri imageUri;
    public static boolean finishRequested;
    public static boolean isEditMode;
    /** The editor's flattened picture handed to the crop screen, and the index its crop is saved under. */
    public static Object cropImageSource;
    public static int cropImageIndex;

    // --- start and end slides ---
    public static String startImagePath = "";
    /**
     * An empty string, not null, marks that no image is set.
     */
    public static String endImagePath = "";
    /** The icons of the two slides; -1 until one is chosen. */
    public static int startIconRes = -1;
    /**
     * Resource ids are positive, so -1 cannot clash with one.
     */
    public static int endIconRes = -1;
    /** Set when the slide screen opens the slideshow editor. */
    public static boolean isCustomSlide;
    /** The rendered slide pictures that lead and close the selected list ("" when none). */
    public static String startSlidePath = "";
    public static String endSlidePath = "";

    // --- music ---
    /** True while the voice recorder is open; voiceAdded once its track went to the editor. */
    public static boolean isVoiceRecording;
    public static boolean voiceAdded;

    // --- slideshow editor ---
    /** The 2D strip: photo, direction icon, photo, ... (the picker writes the slot at slotIndex). */
    public static final java.util.ArrayList<com.jalvomex.photoslideshow.moviemaker.model.ImageData> slideImages = new java.util.ArrayList<>();
    public static int slotIndex;
    /** The "more" strip, built the same way, and the tapped slot. */
    public static final java.util.ArrayList<com.jalvomex.photoslideshow.moviemaker.model.ImageData> moreEffectImages = new java.util.ArrayList<>();
    public static int effectIndex;
    /** The kind of transition in use and whether its frames must be made again on the next play. */
    public static boolean hasMusicPick;
    /**
     * Every flag starts false until a screen sets it.
     */
    public static boolean useFirstPick;
    public static boolean hasCustomPicks;
    public static boolean hasStickerPick;
    public static boolean hasBackgroundPick;
    public static boolean effectApplied;
    public static boolean useDefaultEffect;
    public static boolean isSlideEnabled;
    public static boolean isImageFlag;
    public static boolean isDirty;
    /** A new background waits to be rendered. */
    public static boolean isApplying;
    public static boolean openedFromFinal;
}
