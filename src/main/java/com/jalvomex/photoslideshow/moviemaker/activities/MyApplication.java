package com.jalvomex.photoslideshow.moviemaker.activities;

import android.app.Application;
import android.database.Cursor;
import android.provider.MediaStore;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jalvomex.photoslideshow.moviemaker.model.ImageData;
import com.jalvomex.photoslideshow.moviemaker.model.MusicData;

import java.util.ArrayList;
import java.util.HashMap;

import w5.NativeAdHandle;

/**
 * The app's shared state: the ad slots, the gallery selection, the music list and the render
 * state that the screens hand on to each other.
 */
public class MyApplication extends Application {
    public static MyApplication instance;
    public static final Companion Companion = new Companion();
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
    public static NativeAdHandle nativeAd;
    public static NativeAdHandle pendingNativeAd;
    public static NativeAdHandle permissionNativeAd;
    public static NativeAdHandle mainNativeAd;
    public static NativeAdHandle landingNativeAd;
    public static s5.a_2 interstitialAd;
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
        selectedImages.add(imageData);
        imageData.setImageCount(imageData.getImageCount() + 1);
    }

    public void removeSelectedImage(int position) {
        ImageData imageData = selectedImages.remove(position);
        imageData.setImageCount(imageData.getImageCount() - 1);
    }

    public HashMap<String, ArrayList<ImageData>> getFolderImages() {
        return folderImages;
    }

    public void selectFolder(String folderId) {
        selectedFolderId = folderId;
    }

    public ArrayList<ImageData> getImagesInFolder(String folderId) {
        return folderImages.get(folderId);
    }

    public ArrayList<ImageData> getImageByAlbum(String folderId) {
        return getImagesInFolder(folderId);
    }

    /** Reads the device's pictures from the MediaStore into the folder map, newest first. */
    public void loadFolderImages() {
        folderImages.clear();
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null,
                null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        while (cursor.moveToNext()) {
            String path = cursor.getString(0);
            ImageData imageData = new ImageData(cursor.getString(2), path, 0, null, "", -1, "", -1);
            // A picture already in the selection keeps its entry, so it stays marked as picked
            for (ImageData selected : selectedImages) {
                if (selected.getImage_path().equals(path)) {
                    imageData = selected;
                }
            }
            ArrayList<ImageData> images = folderImages.get(cursor.getString(1));
            if (images == null) {
                images = new ArrayList<>();
                folderImages.put(cursor.getString(1), images);
            }
            images.add(imageData);
        }
        cursor.close();
    }

    // --- music ---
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
        audioList = new ArrayList<>();
    }

    /** A duration in ms as "mm:ss". */
    public String formatTime(long millis) {
        return String.format(java.util.Locale.US, "%02d:%02d", millis / 60000, millis / 1000 % 60);
    }

    public String formatDuration(long millis) {
        return formatTime(millis);
    }

    // --- render state ---

    // --- video list ---

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        analytics = FirebaseAnalytics.getInstance(this);
        appOpenAdId = getString(com.jalvomex.photoslideshow.moviemaker.R.string.app_open_id);
    }
}
