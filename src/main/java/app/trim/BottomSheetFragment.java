/*
 * Shows a bottom sheet that lists songs and lets the user play, pick and trim one. onCreateView
 * inflates the sheet and binds its views. onResume resets the chooser to bundled songs, fills
 * musicList through loadMusicList and wires a MusicAdapter whose callback either records the
 * played track in ChooserState or opens the trim card via loadTrackData. ChooserState is static
 * state shared by that callback, loadMusicList and resetState, while loadTrackData shares four
 * value holders between the range and trim listeners. Playback stops on pause and on resetState.
 */
package app.trim;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.e1_2;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MusicAdapter;
import app.databinding.BottomSheetFragmentBinding;
import handlers.ViewClickHandler;
import androidx.viewbinding.ViewBindings;
import app.listeners.ButtonClickListener;
import app.listeners.OptionClickListener;
import app.callbacks.ImageListObserver;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import chooser.ChooserState;
import com.jalvomex.photoslideshow.moviemaker.activities.VideoEditingActivity;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.google.android.material.datepicker.r_2;
import com.jalvomex.photoslideshow.moviemaker.R;
import com.jalvomex.photoslideshow.moviemaker.activities.MyApplication;
import com.jalvomex.photoslideshow.moviemaker.model.MusicData;

import java.util.ArrayList;

public final class BottomSheetFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    /**
     * Assigned in onCreateView, and every other method here dereferences it, so they must run only
     * after the view exists.
     */
    public BottomSheetFragmentBinding binding;
    public MusicAdapter musicAdapter;
    public TrimSongListener listener;
    /**
     * Fetched once in the constructor. Its audioList feeds the gallery branch of loadMusicList,
     * and the trim listener uses its formatTime.
     */
    public final MyApplication app;
    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    public ArrayList<MusicData> musicList;
    public String selectedTrack;
    public static final int MIN_INDEX = 0;
    /** The editor that opened the sheet; the picked song becomes its music. */
    public VideoEditingActivity activity;
    /** The last trimmed file; empty until a trim succeeds. */
    public String outputPath = "";
    public String audioPath = "";
    public final ArrayList<MusicData> selectedItems = new ArrayList<>();
    public ResetMusicListener resetMusicListener;

    public BottomSheetFragment() {
        this.musicList = new ArrayList<>();
        this.selectedTrack = "";
        this.app = MyApplication.Companion.getInstance();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        int missingId;
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_fragment, null, false);
        // missingId always holds the id currently being looked up. After a failed lookup it names
        // exactly the missing view in the exception below.
        missingId = R.id.audioNameTv;
        TextView audioNameTv = (TextView) ViewBindings.findChildViewById(view, missingId);
        if (audioNameTv != null) {
            missingId = R.id.btn_gallery;
            TextView btnGallery = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (btnGallery != null) {
                missingId = R.id.closeTv;
                TextView closeTv = (TextView) ViewBindings.findChildViewById(view, missingId);
                if (closeTv != null) {
                    missingId = R.id.fromToTv;
                    TextView fromToTv = (TextView) ViewBindings.findChildViewById(view, missingId);
                    if (fromToTv != null) {
                        missingId = R.id.ivBack;
                        ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, missingId);
                        if (ivBack != null) {
                            missingId = R.id.music_recyclerView;
                            RecyclerView musicRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
                            if (musicRecyclerView != null) {
                                missingId = R.id.noSongTv;
                                TextView noSongTv = (TextView) ViewBindings.findChildViewById(view, missingId);
                                if (noSongTv != null) {
                                    missingId = R.id.rangeSeekbar;
                                    CrystalRangeSeekbar rangeSeekbar = (CrystalRangeSeekbar) ViewBindings.findChildViewById(view, missingId);
                                    if (rangeSeekbar != null) {
                                        missingId = R.id.select;
                                        TextView select = (TextView) ViewBindings.findChildViewById(view, missingId);
                                        if (select != null) {
                                            missingId = R.id.trim_card;
                                            CardView trimCard = (CardView) ViewBindings.findChildViewById(view, missingId);
                                            if (trimCard != null) {
                                                missingId = R.id.trimTv;
                                                TextView trimTv = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                if (trimTv != null) {
                                                    missingId = R.id.view;
                                                    CardView viewCard = (CardView) ViewBindings.findChildViewById(view, missingId);
                                                    if (viewCard != null) {
                                                        // The root is cast, so the layout's top element must
                                                        // be a ConstraintLayout.
                                                        ConstraintLayout root = (ConstraintLayout) view;
                                                        this.binding = new BottomSheetFragmentBinding(root, audioNameTv, btnGallery, closeTv, fromToTv, ivBack, musicRecyclerView, noSongTv, rangeSeekbar, select, trimCard, trimTv);
                                                        return root;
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
        }

        // Reached only when one of the lookups returns null; the message names that view's
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        // Each resume starts from the bundled songs, because loadMusicList reads this flag.
        ChooserState.isGallery = false;
        musicList.clear();
        loadMusicList();
        // Setup below runs only if musicList holds at least one entry. Otherwise a toast is shown
        // and the hosting activity, if any, is finished.
        if (musicList.size() > 0) {
            RecyclerView recyclerView = binding.musicRecyclerView;
            getContext();
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            Context context = getContext();
            MusicAdapter adapter;
            // Without a context the adapter stays null and checkNotNull throws a
            // NullPointerException, so a detached fragment fails here.
            if (context != null) {
                adapter = new MusicAdapter(context, musicList);
            } else {
                adapter = null;
            }

            Intrinsics.checkNotNull(adapter);
            musicAdapter = adapter;
            binding.musicRecyclerView.setAdapter(adapter);
            if (musicAdapter != null) {
                musicAdapter.notifyDataSetChanged();
            }
            if (musicAdapter != null) {
                // The callback indexes musicList by adapter position, so positions must match the
                // list the adapter shows.
                musicAdapter.clickListener = new ImageListObserver<Object>() {
                    @Override
                    public final void onChanged(Object t) {
                    }

                    @Override
                    public final void onStatus(int position, String action) {
                        // A PLAY action only records the chosen track: a gallery file path when
                        // isGallery is set, otherwise a bundled raw resource id. Any other action
                        // opens the trim card for that song.
                        if (Intrinsics.areEqual(action, "PLAY")) {
                            if (ChooserState.isGallery) {
                                ChooserState.galleryTrack = "";
                                ChooserState.galleryTrack = musicList.get(position).getTrack();
                            } else {
                                ChooserState.localMusic = musicList.get(position).getmusic();
                            }
                        } else {
                            loadTrackData(musicList.get(position));
                        }

                    }
                };
            }

            binding.select.setOnClickListener(new ViewClickHandler(this, 2));
            binding.btnGallery.setOnClickListener(new OptionClickListener(this, 2));
            binding.ivBack.setOnClickListener(new ButtonClickListener(this, 6));
        } else {
            // An empty list ends the whole host activity, not only the sheet.
            Toast.makeText(requireContext(), "No Songs in the List", Toast.LENGTH_SHORT).show();
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }

        // The superclass call comes last, after the list and click listeners are in place.
        super.onResume();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // stretch the bottom sheet to full height
            dialog.findViewById(R.id.design_bottom_sheet).getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            View root = getView();
            if (root != null) {
                // Posting queues the task on the UI thread to run after onStart returns.
                root.post(new e1_2(this, 9));
            }
        }
    }

    /**
     * Rebuilds musicList from the source that ChooserState.isGallery names. The no-song label is
     * hidden first and shown again only for an empty gallery list.
     */
    public final void loadMusicList() {
        binding.noSongTv.setVisibility(View.GONE);
        binding.musicRecyclerView.setVisibility(View.VISIBLE);
        musicList.clear();
        if (!ChooserState.isGallery) {
            // Durations are in milliseconds and match their labels; for example, 29000 ms is shown
            // as 00:29.
            musicList.add(new MusicData("", 29000L, "song_1", R.raw.song_1, "00:29"));
            musicList.add(new MusicData("", 29000L, "song_2", R.raw.song_2, "00:29"));
            musicList.add(new MusicData("", 29000L, "song_3", R.raw.song_3, "00:29"));
            musicList.add(new MusicData("", 30000L, "song_4", R.raw.song_4, "00:30"));
            musicList.add(new MusicData("", 27000L, "song_5", R.raw.song_5, "00:27"));

            // On the call from onResume the adapter is created only after this method returns, so
            // here it updates only an adapter that already exists.
            if (musicAdapter != null) {
                musicAdapter.musicType = "local";
                musicAdapter.arrayList = musicList;
                musicAdapter.notifyDataSetChanged();
            }
        } else {
            if (musicAdapter != null) {
                musicAdapter.musicType = "gallery";
                musicAdapter.arrayList = musicList;
                musicAdapter.notifyDataSetChanged();
            }
            MyApplication app = this.app;
            ArrayList<MusicData> audioList = app.audioList;
            // The new list is stored back on the application, so later callers get the same
            // instance.
            if (audioList == null) {
                audioList = new ArrayList<>();
                app.audioList = audioList;
            }

            Log.d("TAG", "addList: " + audioList.size());
            if (audioList.size() > 0) {
                for (MusicData data : audioList) {
                    Log.d("TAG", "addList: " + data);
                    // The match is case-sensitive, so a track ending in ".MP3" is left out.
                    if (data.getTrack().endsWith(".mp3")) {
                        musicList.add(data);
                    }
                }
            } else {
                Toast.makeText(requireContext(), "No song found", Toast.LENGTH_SHORT).show();
                binding.noSongTv.setVisibility(View.VISIBLE);
                binding.musicRecyclerView.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public final void onPause() {
        MusicAdapter adapter = musicAdapter;
        if (adapter != null) {
            // Stopping here keeps a track from playing on while the sheet is not in the
            // foreground.
            adapter.stopTrack();
        }
        super.onPause();
    }

    /** Back on the sheet: the playing track stops, the picks are dropped and the sheet closes. */
    public final void resetState() {
        if (musicAdapter != null) {
            musicAdapter.stopTrack();
        }
        // Both ChooserState picks are cleared, so no earlier choice carries into the next time the
        // chooser opens.
        ChooserState.localMusic = 0;
        ChooserState.galleryTrack = "";
        outputPath = "";
        closeSheet();
    }

    public final void closeSheet() {
        // Allowing state loss avoids the exception a plain dismiss throws once the host's state
        // has been saved.
        dismissAllowingStateLoss();
    }

    /** Lists the songs of the source that the chooser flag now names. */
    public final void refreshChooser() {
        loadMusicList();
    }

    /**
     * Opens the trim card for one song: it shows the name, resets the seekbar from the song's
     * duration and attaches the range and trim listeners.
     */
    private final void loadTrackData(MusicData data) {
        binding.trimCard.setVisibility(View.VISIBLE);
        binding.audioNameTv.setText(data.getname());
        CrystalRangeSeekbar seekbar = binding.rangeSeekbar;
        // The duration, such as 29000 for a bundled song, goes into two seekbar fields and zero
        // into two others before the listeners are attached.
        float duration = (float) data.getTravk_duration();
        seekbar.w = duration;
        seekbar.u = duration;
        float start = 0.0F;
        seekbar.v = start;
        seekbar.t = start;
        binding.fromToTv.setText("");
        // The same four holder objects go to both TrimRangeListener and TrimClickListener.
        // TrimClickListener reads minValue and maxValue from them and writes the start and end
        // strings back.
        Ref.ObjectRef<String> startValue = new Ref.ObjectRef<>();
        Ref.ObjectRef<String> endValue = new Ref.ObjectRef<>();
        Ref.LongRef minValue = new Ref.LongRef();
        Ref.LongRef maxValue = new Ref.LongRef();

        TrimRangeListener rangeListener = new TrimRangeListener(minValue, maxValue, startValue, this, endValue);
        binding.rangeSeekbar.setOnRangeSeekbarFinalValueListener(rangeListener);
        binding.closeTv.setOnClickListener(new r_2(this, 7));
        // On click this builds an FFmpeg command from the holders and the song's track, then
        // launches it on the IO dispatcher.
        binding.trimTv.setOnClickListener(new TrimClickListener(startValue, this, minValue, endValue, maxValue, data));
    }

    public interface TrimSongListener {
        void onDismiss();
    }

    public interface ResetMusicListener {
        void onResetMusic();
    }

}
