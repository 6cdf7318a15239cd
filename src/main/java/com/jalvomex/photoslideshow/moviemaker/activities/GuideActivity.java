package com.jalvomex.photoslideshow.moviemaker.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvomex.photoslideshow.moviemaker.R;

import java.util.ArrayList;

import app.adapter.GuideAdapter;

/** How to use the app: guide pages swiped through, each a text and a picture. Opened from the home drawer. */
public final class GuideActivity extends AppCompatActivity {

    /** One guide page: the text and the drawable GuideAdapter shows. */
    public static final class Guide {
        public String detail;
        public int drawable;

        /**
         * Both fields stay public and mutable, and the adapter reads them as set.
         */
        public Guide(String detail, int drawable) {
            this.detail = detail;
            this.drawable = drawable;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        // The pager shows pages in list order, so guide_1 comes first.
        ArrayList<Guide> guides = new ArrayList<>();
        guides.add(new Guide(getString(R.string.guide_1), R.drawable.guide_1));
        guides.add(new Guide(getString(R.string.guide_2), R.drawable.guide_2));
        guides.add(new Guide(getString(R.string.guide_3), R.drawable.guide_3));
        ViewPager2 guidePager = findViewById(R.id.guidePager);
        // Each Guide becomes one page, which gives three pages here. A new page needs a string and
        // a drawable added together.
        guidePager.setAdapter(new GuideAdapter(this, guides));
    }
}
