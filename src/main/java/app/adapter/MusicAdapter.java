/*
 * Lists music tracks, each row with a name, a duration, a select radio, play and stop icons and a
 * trim icon. One track at a time plays through a single MediaPlayer that the adapter owns.
 * selectedPosition and isPlaying, set by the click listeners and by playTrack, decide which row is
 * checked and whether it shows stop or play; callers redraw the list after changing them. Row taps
 * go to DispatchingClickListener, and trim taps go to TrimClickListener, which selects the row,
 * reports TRIM, plays the track and redraws. stopTrack releases the player.
 */
package app.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.jalvomex.photoslideshow.moviemaker.R;
import com.jalvomex.photoslideshow.moviemaker.model.MusicData;

import java.util.ArrayList;

import app.callbacks.ImageListObserver;
import chooser.ChooserState;
import kotlin.jvm.internal.Intrinsics;
import musicbinding.MusicLayoutBinding;

public final class MusicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives onItemAction(position, "PLAY") after every playTrack call and "TRIM" from
     * TrimClickListener; it may be null.
     */
    public ImageListObserver<Object> clickListener;
    public Context context;
    /**
     * At most one player exists at a time. playTrack and stopTrack stop, reset and release it
     * before dropping the reference, so a released player is never reused.
     */
    public MediaPlayer mediaPlayer;
    public ArrayList<MusicData> arrayList;
    /**
     * The constructor sets "local", and while it is "local" the trim icon is hidden on every row.
     */
    public String musicType;
    /**
     * -1 means no row is selected, so every row starts unchecked and shows the play icon.
     */
    public int selectedPosition;
    /**
     * Set by playTrack to whether it created a player; stopTrack leaves it unchanged.
     */
    public boolean isPlaying;

    public static final class MusicHolder extends RecyclerView.ViewHolder {
        public MusicLayoutBinding binding;

        public MusicHolder(MusicLayoutBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public MusicAdapter(Context context, ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "arrayList");
        this.context = context;
        this.arrayList = arrayList;
        this.musicType = "local";
        this.selectedPosition = -1;
    }

    @Override
    public final int getItemCount() {
        return this.arrayList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MusicHolder musicHolder = (MusicHolder) viewHolder;
        ((TextView) musicHolder.binding.musicName).setText(this.arrayList.get(i).getname());
        // The trim icon shows only in a non-local list and for a track whose getTravk_duration is
        // at least 20000: a track of 19999 hides it, and one of 20000 shows it.
        if (Intrinsics.areEqual(this.musicType, "local") || this.arrayList.get(i).getTravk_duration() < 20000) {
            musicHolder.binding.trimIv.setVisibility(View.GONE);
        } else {
            musicHolder.binding.trimIv.setVisibility(View.VISIBLE);
        }
        if (this.selectedPosition == i) {
            // The selected row stays checked whether or not it plays; only its icons change.
            if (this.isPlaying) {
                ((RadioButton) musicHolder.binding.checkBox).setChecked(true);
                musicHolder.binding.stopIv.setVisibility(View.VISIBLE);
                musicHolder.binding.playIv.setVisibility(View.GONE);
            } else {
                ((RadioButton) musicHolder.binding.checkBox).setChecked(true);
                musicHolder.binding.stopIv.setVisibility(View.GONE);
                musicHolder.binding.playIv.setVisibility(View.VISIBLE);
            }
        } else {
            ((RadioButton) musicHolder.binding.checkBox).setChecked(false);
            musicHolder.binding.stopIv.setVisibility(View.GONE);
            musicHolder.binding.playIv.setVisibility(View.VISIBLE);
        }
        ((TextView) musicHolder.binding.duration).setText(this.arrayList.get(i).getStringDuration());
        // The row listener gets the holder as well as the position. The trim listener gets kind 0,
        // which selects its MusicAdapter branch.
        musicHolder.binding.root.setOnClickListener(new DispatchingClickListener(this, i, musicHolder, 1));
        musicHolder.binding.trimIv.setOnClickListener(new TrimClickListener(this, i, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.music_layout, viewGroup, false);
        // Each required view is looked up in turn while id tracks the one being sought, so the
        // exception names the first missing view.
        int id = R.id.check_box;
        RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.check_box);
        if (radioButton != null) {
            id = R.id.duration;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.duration);
            if (textView != null) {
                id = R.id.guideline;
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline);
                if (guideline != null) {
                    id = R.id.music_name;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.music_name);
                    if (textView2 != null) {
                        id = R.id.playIv;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.playIv);
                        if (imageView != null) {
                            id = R.id.stopIv;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.stopIv);
                            if (imageView2 != null) {
                                id = R.id.trimIv;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.trimIv);
                                if (imageView3 != null) {
                                    return new MusicHolder(new MusicLayoutBinding((ConstraintLayout) inflate, radioButton, textView, guideline, textView2, imageView, imageView2, imageView3));
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    /**
     * Stops, resets and releases the player, then clears the field so the next playTrack creates a
     * new one; it does nothing when no player exists. isPlaying is not touched, so a redraw still
     * shows the stop icon on the selected row until isPlaying is cleared.
     */
    public final void stopTrack() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
            }
            MediaPlayer mediaPlayer2 = this.mediaPlayer;
            if (mediaPlayer2 != null) {
                mediaPlayer2.reset();
            }
            MediaPlayer mediaPlayer3 = this.mediaPlayer;
            if (mediaPlayer3 != null) {
                mediaPlayer3.release();
            }
            this.mediaPlayer = null;
        }
    }

    /**
     * Any previous player is stopped and released first, so starting track 4 while track 2 plays
     * ends track 2. When ChooserState.isGallery is true the source is the URI string from
     * getTrack; otherwise getmusic is passed to MediaPlayer.create. clickListener hears PLAY
     * whether or not playback started.
     */
    public final void playTrack(int i) {
        MediaPlayer mediaPlayer;
        try {
            MediaPlayer mediaPlayer2 = this.mediaPlayer;
            if (mediaPlayer2 != null) {
                if (mediaPlayer2 != null) {
                    mediaPlayer2.stop();
                }
                MediaPlayer mediaPlayer3 = this.mediaPlayer;
                if (mediaPlayer3 != null) {
                    mediaPlayer3.reset();
                }
                MediaPlayer mediaPlayer4 = this.mediaPlayer;
                if (mediaPlayer4 != null) {
                    mediaPlayer4.release();
                }
                this.mediaPlayer = null;
            }
            // isPlaying is set before creation. MediaPlayer.create returns null on failure, and
            // isPlaying is then cleared again, as it is on an exception.
            this.isPlaying = true;
            if (ChooserState.isGallery) {
                mediaPlayer = MediaPlayer.create(this.context, Uri.parse(this.arrayList.get(i).getTrack()));
            } else {
                mediaPlayer = MediaPlayer.create(this.context, this.arrayList.get(i).getmusic());
            }
            this.mediaPlayer = mediaPlayer;
            this.isPlaying = mediaPlayer != null;
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }
        } catch (Exception e) {
            this.isPlaying = false;
            Log.e("TAG", e.getMessage() + " :: prepareAsync");
        }
        ImageListObserver<Object> imageListObserver = this.clickListener;
        if (imageListObserver != null) {
            imageListObserver.onItemAction(i, "PLAY");
        }
    }
}
