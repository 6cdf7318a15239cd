package com.jalvomex.photoslideshow.moviemaker.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvomex.photoslideshow.moviemaker.R;

import app.trim.CropFragment;
import state.AppState;

/**
 * Hosts CropFragment on the picture the editor captured (AppState.cropImageSource). The crop is
 * saved under the index of the photo being edited, and the editor shows it when it resumes.
 */
public final class CropActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        // Copied once when the screen opens, so a later change of selectedIndex can't move this
        // crop onto another photo.
        AppState.cropImageIndex = AppState.selectedIndex;
        // On recreation the fragment manager restores the fragment itself. Adding it again would
        // stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.crop_container, new CropFragment()).commit();
        }
    }
}
