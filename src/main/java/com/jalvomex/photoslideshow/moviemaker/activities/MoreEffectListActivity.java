/*
 * Shows the fourteen mask icons in a four-column grid through TransitionAdapter, with
 * MoreEffectCallback handling a pick. effectDrawables and effectNames are parallel arrays, so
 * position i pairs an icon with the mask name at the same index.
 */
package com.jalvomex.photoslideshow.moviemaker.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.photoslideshow.moviemaker.R;

import app.adapter.TransitionAdapter;
import app.listeners.MoreEffectCallback;

/**
 * The "more" transition picker: the pick sets the mask of the slide gap tapped in the editor's
 * strip (app.listeners.MoreEffectCallback) and closes.
 */
public final class MoreEffectListActivity extends AppCompatActivity {
    /** TransitionAdapter's icons, in its order. */
    public static final int[] EFFECT_DRAWABLES = {R.drawable.daimond_out, R.drawable.daimond_in, R.drawable.circle_out,
            R.drawable.circle_in, R.drawable.square_out, R.drawable.square_in, R.drawable.skew_right_open,
            R.drawable.skew_left_close, R.drawable.circle_left_up, R.drawable.circle_right_bottom, R.drawable.pin_wheel,
            R.drawable.four_train, R.drawable.vertical_ran, R.drawable.rect_rand};

    /**
     * Both arrays hold fourteen entries in the same order; adding or moving a mask means changing
     * both at the same index.
     */
    public int[] effectDrawables = EFFECT_DRAWABLES;
    /** The masks EffectType.getOverlay draws, one per icon. */
    public String[] effectNames = {"daimond_out", "daimond_in", "circle_out", "circle_in", "square_out", "square_in",
            "skew_right_open", "skew_left_close", "circle_left_up", "circle_right_bottom", "pin_wheel", "four_train",
            "vertical_ran", "rect_rand"};
    public MyApplication myApplication;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_effect_list);
        // The shared application object is kept in a field where code handed this activity can
        // reach it.
        myApplication = MyApplication.getInstance();
        TransitionAdapter adapter = new TransitionAdapter(this);
        adapter.setListener(new MoreEffectCallback(this));
        RecyclerView list = findViewById(R.id.rvEffects);
        // Four columns lay out the fourteen icons as three full rows and two left over in a
        // fourth.
        list.setLayoutManager(new GridLayoutManager(this, 4));
        list.setAdapter(adapter);
        // The back arrow goes through onBackPressed, so it leaves the same way as the system back
        // key, with no pick made.
        findViewById(R.id.ivBack).setOnClickListener(v -> onBackPressed());
    }
}
