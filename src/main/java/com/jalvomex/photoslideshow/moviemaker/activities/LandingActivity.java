/*
 * Runs the home screen on top of BaseAdActivity. initBinding inflates the layout into the field
 * that every later method reads, and setupActivity wires each button to a listener object chosen
 * by a small integer, builds the exit sheet once, and starts the native ad, the interstitial load
 * and the music scan. Opening the image chooser or My videos goes through
 * MyApplication.interstitialAd: when it holds an ad, that ad is shown with a callback that opens
 * the screen afterwards, else the screen opens at once. checkStoragePermissions asks for any
 * missing media permission, and onRequestPermissionsResult opens the chooser only when every
 * result is granted.
 */
package com.jalvomex.photoslideshow.moviemaker.activities;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvomex.photoslideshow.moviemaker.R;

import app.ads.BaseAdActivity;
import app.listeners.ActionClickListener;
import app.listeners.ExitAffinityClickListener;
import app.listeners.ExitClickListener;
import app.listeners.ExitDialogListener;
import app.listeners.LandingClickListener;
import app.listeners.LanguageClickListener;
import app.listeners.PermissionDialogClickListener;
import app.listeners.RateClickListener;
import app.listeners.SettingsDialogListener;
import app.ui.callback.ResultCallback;
import databinding.ActivityLandingBinding;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The home screen: "create video" and "my videos" (each behind the interstitial rule of the two
 * coroutines), the drawer (language, guide, rate, more apps, privacy) and, on back, the exit sheet.
 * It also scans the device's music for the music picker.
 */
public final class LandingActivity extends BaseAdActivity implements CoroutineScope {
    /** Navigations since the last interstitial; at 2 the interstitial is tried again. */
    public static int launchTarget;
    /** Navigations counted by the two coroutines; the first one tries the interstitial. */
    public static int interstitialShowCount;
    /** Flipped by BaseAdActivity.onBackPressed, which tries an interstitial every second back press. */
    public static boolean adLoaded;

    /**
     * The same code is passed to requestPermissions and checked in onRequestPermissionsResult,
     * which lets answers to any other request pass through untouched.
     */
    public static final int STORAGE_PERMISSION_CODE = 100;

    public boolean isNavigating;
    /** The exit sheet. */
    public BottomSheetDialog closeDialog;
    private ActivityLandingBinding binding;

    public ActivityLandingBinding getBinding() {
        return binding;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        // Borrowing the lifecycle scope's context means coroutines launched with this activity as
        // their scope are cancelled when the activity is destroyed.
        return LifecycleOwnerKt.getLifecycleScope(this).getCoroutineContext();
    }

    @Override
    public String initBinding() {
        binding = ActivityLandingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Inflation has to happen here, before setupActivity, since every listener below reads the
        // binding's views.
        return "main";
    }

    @Override
    public void setupActivity() {
        binding.menuBtn.setOnClickListener(v -> binding.drawerLayout.openDrawer(GravityCompat.START));
        binding.createVideo.setOnClickListener(new LandingClickListener(this, 0));
        binding.myVideos.setOnClickListener(new RateClickListener(this, 0));
        binding.drawerClose.setOnClickListener(new ExitClickListener(this, 1));
        binding.menuLanguage.setOnClickListener(new LanguageClickListener(this, 1));
        binding.menuGuide.setOnClickListener(v -> {
            binding.drawerLayout.closeDrawers();
            startActivity(new Intent(this, GuideActivity.class));
        });
        binding.menuRate.setOnClickListener(new LandingClickListener(this, 1));
        binding.menuMoreApps.setOnClickListener(new RateClickListener(this, 1));
        binding.menuPrivacy.setOnClickListener(new ActionClickListener(this, 3));

        // The sheet is built once and kept; onBackPressed only shows it again.
        closeDialog = new BottomSheetDialog(this);
        closeDialog.setContentView(R.layout.dialog_exit);
        closeDialog.findViewById(R.id.exitTv).setOnClickListener(new ExitClickListener(this, 0));
        closeDialog.findViewById(R.id.rateTv).setOnClickListener(new LanguageClickListener(this, 0));

        loadNativeAd();
        loadInterstitialAd();
        // The music scan runs as a coroutine in this activity's scope, so it ends with the
        // activity.
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> LoadMusicCoroutineKt.loadMusic(this, continuation));
    }

    /** The home screen's native ad: ResultCallback(this, 7) shows it; a failed load hides the box. */
    private void loadNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.Mnative_id));
        builder.forNativeAd(new ResultCallback(this, 7));
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // Hiding the container on failure leaves no empty ad box on the home screen.
                binding.adBinding.adContainer.setVisibility(View.GONE);
            }
        });
        builder.build().loadAd(new AdRequest.Builder().build());
    }

    /** Loads the interstitial the two navigations show into MyApplication.interstitialAd. */
    public void loadInterstitialAd() {
        // A loaded ad is kept in MyApplication so the two show methods below can find it later; a
        // failure clears it to null, which sends them straight to the screen instead.
        s5.a_2.b(this, getString(R.string.Sinters_id), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(s5.a_2 ad) {
                MyApplication.interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                MyApplication.interstitialAd = null;
            }
        });
    }

    /** Shows the interstitial, after which LandingAdCallback opens the image chooser; without one, opens it now. */
    public static void showInterstitialOrFallback(LandingActivity activity, LandingActivity context) {
        s5.a_2 ad = MyApplication.interstitialAd;
        // With no ad held, the chooser opens immediately, so the user is never blocked by a
        // missing ad.
        if (ad != null) {
            ad.c(new LandingAdCallback(activity));
            ad.e(context);
        } else {
            activity.openChooseImages();
        }
    }

    /** Shows the interstitial, after which MyVideoAdCallback opens my videos; without one, opens them now. */
    public void showInterstitialAndOpen(LandingActivity activity, LandingActivity context) {
        s5.a_2 ad = MyApplication.interstitialAd;
        if (ad != null) {
            ad.c(new MyVideoAdCallback(activity));
            ad.e(context);
        } else {
            activity.openMyVideos();
        }
    }

    public void openChooseImages() {
        startActivity(new Intent(this, ChooseImagesActivity.class));
    }

    public void openMyVideos() {
        startActivity(new Intent(this, MyVideoActivity.class));
        // My videos replaces the home screen by finishing it, while the image chooser above leaves
        // the home screen on the back stack.
        finish();
    }

    /** "Create video". */
    public void onStartClicked() {
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> LandingClickCoroutineKt.landingClickCoroutine(this, continuation));
    }

    /** True when the photos and music can be read; else asks for them, and the answer comes to onRequestPermissionsResult. */
    public boolean checkStoragePermissions() {
        // From API 33 images and audio need their own read permissions; older versions use the
        // single storage permission. For example, on API 33 with images granted and audio denied,
        // the loop reaches the audio entry, requests both and returns false.
        String[] permissions = Build.VERSION.SDK_INT >= 33
                ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO}
                : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                // The whole array is requested, not only the missing entry, and the method returns
                // at the first missing one.
                ActivityCompat.requestPermissions(this, permissions, STORAGE_PERMISSION_CODE);
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != STORAGE_PERMISSION_CODE) {
            return;
        }
        // The first denied result decides the dialog, and the return after show keeps the chooser
        // closed.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                // Not cancelable, so the user has to choose one of the two buttons.
                AlertDialog.Builder builder = new AlertDialog.Builder(this).setCancelable(false);
                // True when the user denied but may be asked again, so granting is offered; false
                // after a permanent denial, when only the system settings can change it.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                    builder.setMessage("This app need Storage Access To Work Properly and Efficiently.")
                            .setPositiveButton("Yes,Grant Permissions", new PermissionDialogClickListener(this, 1))
                            .setNegativeButton("No,Exit App", new ExitAffinityClickListener(this, 1));
                } else {
                    builder.setMessage("You have denied some Permissions.Allow all permissions at [Settings] > [Permissions]")
                            .setPositiveButton("Go To Settings", new SettingsDialogListener(this))
                            .setNegativeButton("No,Exit App", new ExitDialogListener(this, 0));
                }
                builder.show();
                return;
            }
        }
        openChooseImages();
    }

    /** Rate this app in the store. */
    public void performMenuAction() {
        try {
            // The store app's scheme is tried first; when no app handles it,
            // ActivityNotFoundException falls back to the same page on the web.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    /** Coming back from the store or a web page shows no app-open ad. */
    public void beforeExternalLaunch() {
        MyApplication.skipOpenAd = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared on every resume, so only the single return right after beforeExternalLaunch
        // skips the app-open ad.
        MyApplication.skipOpenAd = false;
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first; only a back press with the drawer closed shows the
        // exit sheet.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawers();
        } else {
            closeDialog.show();
        }
    }
}
