package com.jalvomex.photoslideshow.moviemaker.activities;

import android.app.Application;
import android.database.Cursor;
import android.provider.MediaStore;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jalvomex.photoslideshow.moviemaker.model.ImageData;
import com.jalvomex.photoslideshow.moviemaker.model.MusicData;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The app's shared state: the ad slots, the gallery selection, the music list and the render
 * state that the screens hand on to each other.
 */
public class MyApplication extends Application {
    /**
     * Set in onCreate. The three getters and Companion all return this same field.
     */
    public static MyApplication instance;
    public static final Companion Companion = new Companion();
    /**
     * Two names for the one Companion object.
     */
    public static final Companion companion = Companion;

    public static final class Companion {
        public MyApplication getInstance() {
            return instance;
        }
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static MyApplication instance() {
        return instance;
    }

    // --- analytics ---
    public static FirebaseAnalytics analytics;

    public static FirebaseAnalytics getFirebaseAnalytics() {
        return analytics;
    }

    // --- ads ---
    // nativeAd: the main ad (the language and home screens); permissionNativeAd: the permission
    // screen's; landingNativeAd: preloaded for the home screen.
    public static NativeAd nativeAd;
    public static NativeAd permissionNativeAd;
    public static NativeAd landingNativeAd;

    /**
     * Acts on permissionNativeAd, not nativeAd.
     */
    public static void updateNativeAd(NativeAd ad) {
        permissionNativeAd = ad;
    }

    /**
     * Returns permissionNativeAd, the same slot updateNativeAd writes.
     */
    public static NativeAd loadedNativeAd() {
        return permissionNativeAd;
    }
    public static s5.a_2 interstitialAd;

    /** The home screen's interstitial callbacks drop a shown ad with setCurrentAd(null). */
    public static void setCurrentAd(s5.a_2 ad) {
        interstitialAd = ad;
    }

    public static boolean splashInterstitialLoaded;
    public static boolean isSplashActive;
    public static boolean skipOpenAd;
    public static String appOpenAdId;
    public boolean isOpenAppAdCreated;

    // --- gallery and selection ---
    /** The photos picked for the video, in order: the one list the screens read and reorder. */
    public ArrayList<ImageData> selectedImages = new ArrayList<>();
    /** The device's pictures by folder (MediaStore bucket id), filled by loadFolderImages(). */
    private final HashMap<String, ArrayList<ImageData>> folderImages = new HashMap<>();
    public String selectedFolderId;

    /** imageCount tells how often a picture is in the selection (the picker marks it). */
    public void addSelectedImage(ImageData imageData) {
        // The count rises on every add, so a picture picked twice counts 2.
        selectedImages.add(imageData);
        imageData.setImageCount(imageData.getImageCount() + 1);
    }

    public void removeSelectedImage(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list. The count drops by one
        // for the removed entry.
        ImageData imageData = selectedImages.remove(position);
        imageData.setImageCount(imageData.getImageCount() - 1);
    }

    public HashMap<String, ArrayList<ImageData>> getFolderImages() {
        return folderImages;
    }

    /**
     * Records the id only. Nothing is loaded here.
     */
    public void selectFolder(String folderId) {
        selectedFolderId = folderId;
    }

    public ArrayList<ImageData> getImagesInFolder(String folderId) {
        // Returns null for a folder id the last scan did not find.
        return folderImages.get(folderId);
    }

    /**
     * Same lookup as getImagesInFolder.
     */
    public ArrayList<ImageData> getImageByAlbum(String folderId) {
        return getImagesInFolder(folderId);
    }

    /** Reads the device's pictures from the MediaStore into the folder map, newest first. */
    public void loadFolderImages() {
        // Cleared first, so a rescan never repeats entries.
        folderImages.clear();
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        // DATE_ADDED DESC sets the order in which the pictures are added, so every folder list is
        // newest first.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null,
                null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        // The query can return null. The map then stays empty.
        if (cursor == null) {
            return;
        }
        // Throws if a column is missing from the projection result.
        int pathColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        int folderColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID);
        int folderNameColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
        while (cursor.moveToNext()) {
            String path = cursor.getString(pathColumn);
            String folderId = cursor.getString(folderColumn);
            ImageData imageData = new ImageData(cursor.getString(folderNameColumn), path, 0, null, "", -1, "", -1);
            // A picture already in the selection keeps its entry, so it stays marked as picked
            for (ImageData selected : selectedImages) {
                if (selected.getImage_path().equals(path)) {
                    imageData = selected;
                }
            }
            // A folder's list is created with its first picture, so no folder in the map is empty.
            ArrayList<ImageData> images = folderImages.get(folderId);
            if (images == null) {
                images = new ArrayList<>();
                folderImages.put(folderId, images);
            }
            images.add(imageData);
        }
        cursor.close();
    }

    // --- music ---
    /** The track the slideshow plays: picked, trimmed or recorded (null: the bundled one). */
    public MusicData musicData;
    /** The device's music found by LandingActivity's scan (LoadMusicCoroutine), for the music sheet. */
    public ArrayList<MusicData> audioList = new ArrayList<>();

    /** LoadMusicCoroutine's name for audioList. */
    public ArrayList<MusicData> getAudiosList() {
        return audioList;
    }

    public void setAudiosList(ArrayList<MusicData> audiosList) {
        audioList = audiosList;
    }

    /** Forgets the last scan's music before a new one. */
    public void resetState() {
        // A new list rather than a clear, so a list handed out earlier keeps its contents.
        audioList = new ArrayList<>();
    }

    /** A duration in ms as "mm:ss". */
    public String formatTime(long millis) {
        // Minutes are not wrapped into hours: 125000 ms gives "02:05" and 3725000 ms gives
        // "62:05".
        return String.format(java.util.Locale.US, "%02d:%02d", millis / 60000, millis / 1000 % 60);
    }

    public String formatDuration(long millis) {
        return formatTime(millis);
    }

    /** The render's track (CreateFinalVideoCoroutine): musicData, else the bundled song in temp.mp3. */
    private MusicData bundledTrack;

    public boolean hasNextTrack() {
        return currentTrack() != null;
    }

    public MusicData currentTrack() {
        // A musicData with an empty path falls through to the bundled song.
        if (musicData != null && !musicData.getTrack_data().isEmpty()) {
            // The length is read only while it is 0 or less, then stored on the track.
            if (musicData.getTrack_duration() <= 0) {
                musicData.setTrack_duration(durationOf(musicData.getTrack_data()));
            }
            return musicData;
        }
        java.io.File bundled = new java.io.File(storage.FileManager.tempDir, "temp.mp3");
        // With no musicData and no temp.mp3, the result is null and hasNextTrack is false.
        if (!bundled.exists()) {
            return null;
        }
        // Built once. The first length read is kept for as long as the process lives.
        if (bundledTrack == null) {
            bundledTrack = new MusicData(bundled.getPath(), durationOf(bundled.getPath()), "temp", 0, "");
        }
        return bundledTrack;
    }

    /** A track's length in ms as the media retriever reads it; 0 when unknown. */
    private static long durationOf(String path) {
        android.media.MediaMetadataRetriever retriever = new android.media.MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            // A missing duration makes parseLong throw, which lands in the catch and gives 0.
            long duration = Long.parseLong(retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION));
            retriever.release();
            return duration;
        } catch (RuntimeException | java.io.IOException e) {
            return 0; // length unknown: the render lists the song once
        }
    }

    // --- render state ---
    /** Seconds each photo stays on screen: its 30 frames play at 30 / second frames a second. */
    public float second = 2.0f;
    /** The rendered frames in play order: the preview shows them and the render joins them (video.txt). */
    public final ArrayList<String> videoImages = new ArrayList<>();
    /** The folder the frames are rendered into. */
    public java.io.File imagesDir = storage.FileManager.imageDirectory;
    /** The transition in use: a 3D theme, the 2D directions, or the "more" masks. */
    public effects.EffectTheme selectedTheme = effects.EffectTheme.values()[0];
    /**
     * The 2D direction used until the user picks another.
     */
    public app.model.ThemeType selectedTheme2d = app.model.ThemeType.From_Left;
    /**
     * The "more" mask choice used until the user picks another.
     */
    public app.model.EffectType selectedThemeOther = app.model.EffectType.MORE;
    /** SlideTransition's tiles of the current photo. */
    public static android.graphics.Bitmap[][] tileBitmaps;

    /** Keeps the name of the transition in use (prefs "theme"), so a running render can tell it changed. */
    public void saveSelectedTheme(String theme) {
        // apply writes in the background, but getSelectedThemeName sees the new value at once from
        // memory.
        getSharedPreferences("theme", MODE_PRIVATE).edit().putString("selectedTheme", theme).apply();
    }

    public String getSelectedThemeName() {
        // Before any save, the name of the current selectedTheme is returned.
        return getSharedPreferences("theme", MODE_PRIVATE).getString("selectedTheme", selectedTheme.toString());
    }

    /** Whether frames are rendered to play. */
    public boolean hasCustomImages() {
        return !videoImages.isEmpty();
    }


    // --- video list ---
    /** The saved videos My videos shows (MyVideoActivity fills it on each visit). */
    public ArrayList<String> videoPaths = new ArrayList<>();

    public ArrayList<String> getVideoPaths() {
        return videoPaths;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else, so the getters work from here on. analytics stays null until
        // the next line runs.
        instance = this;
        analytics = FirebaseAnalytics.getInstance(this);
        // Read once at start, so the id does not change while the process lives.
        appOpenAdId = getString(com.jalvomex.photoslideshow.moviemaker.R.string.app_open_id);
    }
}
