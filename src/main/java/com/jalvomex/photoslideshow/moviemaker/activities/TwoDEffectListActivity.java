package com.jalvomex.photoslideshow.moviemaker.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.photoslideshow.moviemaker.R;

import app.adapter.DirectionAdapter;
import app.listeners.ActivityClickListener;
import app.listeners.EffectSelectListener;

/**
 * The 2D direction picker: the pick sets the direction of the slide gap tapped in the editor's
 * strip (EffectSelectListener) and closes.
 */
public final class TwoDEffectListActivity extends AppCompatActivity {
    /** DirectionAdapter's icons, in its order. */
    public static final int[] EFFECT_ICONS = {R.drawable.left, R.drawable.right, R.drawable.up1, R.drawable.bottom,
            R.drawable.topleft, R.drawable.topright1, R.drawable.bottomleft, R.drawable.bottomright};

    /**
     * Shares the EFFECT_ICONS array itself rather than a copy, so a change made through either
     * name shows in both. effectDirections must keep the same order and length, because a pick's
     * position indexes both arrays.
     */
    public int[] effectResIds = EFFECT_ICONS;
    /** The directions SlideTransition draws, one per icon. */
    public String[] effectDirections = {"left", "right", "up", "bottom", "topleft", "topright", "bottomleft",
            "bottomright"};
    public MyApplication application;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_two_d_effect_list);
        application = MyApplication.getInstance();
        DirectionAdapter adapter = new DirectionAdapter(this);
        adapter.setListener(new EffectSelectListener(this));
        RecyclerView list = findViewById(R.id.rvEffects);
        // Four columns, so the eight directions show as two rows of four.
        list.setLayoutManager(new GridLayoutManager(this, 4));
        list.setAdapter(adapter);
        findViewById(R.id.ivBack).setOnClickListener(new ActivityClickListener(this, 6));
    }
}
