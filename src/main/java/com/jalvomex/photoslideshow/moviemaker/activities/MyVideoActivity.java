/*
 * Lists the videos the app has saved and lets the user open one. initBinding inflates the layout,
 * checks that each required child view exists and keeps five of them in the binding. setupActivity
 * hides the action bar, may log an analytics event, wires the back and empty-state clicks, and
 * loads a native ad when the stored config enables it. Each onResume rebuilds the shared path list
 * on the application object from MediaStore or from a DCIM folder, then shows either a
 * three-column grid or the empty-state layout. Choosing a video passes its path to
 * PlaySaveVideoActivity and closes this screen.
 */
package com.jalvomex.photoslideshow.moviemaker.activities;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build.VERSION;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore.Video.Media;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.jalvomex.photoslideshow.moviemaker.R;

import app.adapter.MyVideosAdapter;
import app.ads.NativeAdLoader;
import app.ads.BaseAdActivity;
import databinding.ActivityMyVideoBinding;
import app.listeners.ActivityClickListener;
import app.listeners.ButtonClickListener;
import model.AdConfig;

import androidx.appcompat.app.ActionBar;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import androidx.viewbinding.ViewBindings;

import app.json.GsonParser;

import kotlin.jvm.internal.Intrinsics;

public final class MyVideoActivity extends BaseAdActivity implements MyVideosAdapter.OnVideoClickListener {
   /**
    * Assigned only in initBinding. setupActivity and onResume dereference it without a null check,
    * so they need initBinding to have succeeded first.
    */
   public ActivityMyVideoBinding binding;

   @Override
   public final String initBinding() {
      // The layout is inflated without a parent. Its root is later cast to ConstraintLayout, so
      // the layout's root must be that type.
      View view = this.getLayoutInflater().inflate(R.layout.activity_my_video, null, false);
      // id of the view checked last, reported when that view is missing
      int missingId = R.id.adContainer;
      // Each level sets missingId before its lookup, so the exception names the first absent view.
      // For example, if adContainer exists but adText does not, missingId is left at adText.
      // Several views are only checked for presence and are not kept in the binding.
      if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.adContainer) != null) {
         missingId = R.id.adText;
         if ((TextView) ViewBindings.findChildViewById(view, R.id.adText) != null) {
            missingId = R.id.create_tv;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.create_tv) != null) {
               missingId = R.id.fl_adplaceholder;
               FrameLayout flAdplaceholder = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_adplaceholder);
               if (flAdplaceholder != null) {
                  missingId = R.id.ivBack;
                  ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
                  if (ivBack != null) {
                     missingId = R.id.ll_create_video;
                     if ((CardView) ViewBindings.findChildViewById(view, R.id.ll_create_video) != null) {
                        missingId = R.id.my_videos_recycler;
                        RecyclerView myVideosRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.my_videos_recycler);
                        if (myVideosRecycler != null) {
                           missingId = R.id.no_tv;
                           if ((TextView) ViewBindings.findChildViewById(view, R.id.no_tv) != null) {
                              missingId = R.id.noVideoLL;
                              LinearLayout noVideoLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.noVideoLL);
                              if (noVideoLayout != null) {
                                 missingId = R.id.tvCountImages;
                                 if ((TextView) ViewBindings.findChildViewById(view, R.id.tvCountImages) != null) {
                                    missingId = R.id.view;
                                    if ((CardView) ViewBindings.findChildViewById(view, R.id.view) != null) {
                                       ConstraintLayout root = (ConstraintLayout) view;
                                       this.binding = new ActivityMyVideoBinding(root, flAdplaceholder, ivBack, myVideosRecycler, noVideoLayout);
                                       this.setContentView(root);
                                       return "myVideos";
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when one of the nested lookups returned null.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }

   @Override
   public final void setupActivity() {
      ActionBar bar = this.getSupportActionBar();
      if (bar != null) {
         bar.hide();
      }

      FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
      // The static flag is cleared right after logging, so the event is sent at most once while
      // the flag stays false.
      if (SplashActivity.videosSaveEventPending) {
         Bundle valueBundle = new Bundle();
         valueBundle.putString("one_time", "VideosSaveScreen");
         firebaseAnalytics.logEvent("utfvideosavescreen", valueBundle);
         SplashActivity.videosSaveEventPending = false;
      }

      this.binding.ivBack.setOnClickListener(new ButtonClickListener(this, 3));
      this.binding.noVideoLL.setOnClickListener(new ActivityClickListener(this, 3));
      // Ad settings are read from the private "MOVIE_MAKER" preferences file.
      SharedPreferences prefs = this.getSharedPreferences("MOVIE_MAKER", Context.MODE_PRIVATE);

      AdConfig nativeBean;
      try {
         // If the key is absent, the parser receives the default "nativeAd". Any parse exception
         // falls back to an empty AdConfig.
         nativeBean = (AdConfig) new GsonParser().fromJson(prefs.getString("NATIVE_AD", "nativeAd"));
      } catch (Exception e) {
         nativeBean = new AdConfig();
      }

      // areEqual is null-safe, so a null status counts as not enabled and no ad is requested.
      if (Intrinsics.areEqual(nativeBean.status, "enable")) {
         NativeAdLoader.loadNativeAd(this, nativeBean.adId);
      }
   }

   @Override
   public final void onVideoSelected(String videoPath) {
      // The path goes in the "finalVideo" extra, and "type" marks the request as coming from this
      // list.
      Intent intent = new Intent(this, PlaySaveVideoActivity.class);
      intent.putExtra("finalVideo", videoPath);
      intent.putExtra("type", "myVideo");
      this.startActivity(intent);
      // Finishing removes this screen from the back stack, so returning from playback does not
      // land here.
      this.finish();
   }

   @Override
   public final void onBackPressed() {
      // Back always opens LandingActivity and finishes this screen, before the default back
      // handling runs.
      this.startActivity(new Intent(this, LandingActivity.class));
      this.finish();
      super.onBackPressed();
   }

   @Override
   public final void onResume() {
      super.onResume();
      MyApplication app = MyApplication.Companion.getInstance();
      // A fresh list on every resume keeps paths from piling up across repeated resumes.
      app.videoPaths = new ArrayList<>();
      // Above API 29 the files are found through MediaStore. The LIKE pattern matches any stored
      // path that contains "MovieMakerVideo" anywhere.
      if (VERSION.SDK_INT > 29) {
         ContentResolver resolver = app.getContentResolver();
         Uri uri = Media.EXTERNAL_CONTENT_URI;
         String[] projection = new String[]{"_data"};
         String[] selectionArs = new String[]{"%MovieMakerVideo%"};
         Cursor cur = resolver.query(uri, projection, "_data Like ? ", selectionArs, "null");
         // The loop runs only when the cursor has rows and can move to the first one, so an empty
         // result adds nothing.
         if (cur.getCount() != 0 && cur.moveToFirst()) {
            do {
               String absolutePath = cur.getString(cur.getColumnIndexOrThrow("_data"));
               app.getVideoPaths().add(absolutePath);
            } while(cur.moveToNext());
         }
         cur.close();
      } else {
         // At API 29 and below, the DCIM/MovieMakerVideo folder on external storage is listed
         // directly.
         File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + Environment.DIRECTORY_DCIM + "/MovieMakerVideo");
         // listFiles returns null when the path is not a readable directory, and in that case
         // nothing is added.
         if (file.listFiles() != null) {
            File[] files = file.listFiles();
            int count = files.length;

            for(int i = 0; i < count; ++i) {
               File child = files[i];
               // Null entries are skipped, so only real File entries add paths.
               if (child != null) {
                  app.getVideoPaths().add(child.getAbsolutePath());
               }
            }
         }
      }

      // Reverses whichever order the query or listing produced, before the list is shown.
      Collections.reverse(app.getVideoPaths());
      // The adapter gets this same list object held by the application, not a copy made here.
      ArrayList<String> localList = app.getVideoPaths();
      if (localList.size() > 0) {
         // A new layout manager and adapter are created on each resume with data, for three
         // columns per row.
         this.binding.myVideosRecycler.setLayoutManager(new GridLayoutManager(this, 3));
         MyVideosAdapter mAdapter = new MyVideosAdapter(this, this, localList);
         this.binding.myVideosRecycler.setAdapter(mAdapter);
         mAdapter.notifyDataSetChanged();
         this.binding.myVideosRecycler.setVisibility(View.VISIBLE);
         this.binding.noVideoLL.setVisibility(View.GONE);
      } else {
         // With no paths, the grid is hidden and the empty-state layout, whose click listener was
         // set in setupActivity, is shown.
         this.binding.myVideosRecycler.setVisibility(View.GONE);
         this.binding.noVideoLL.setVisibility(View.VISIBLE);
      }
   }
}
