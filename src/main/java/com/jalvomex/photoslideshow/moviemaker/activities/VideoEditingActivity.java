package com.jalvomex.photoslideshow.moviemaker.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalvomex.photoslideshow.moviemaker.R;
import com.jalvomex.photoslideshow.moviemaker.model.ImageData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.adapter.BackgroundAdapter;
import app.adapter.FrameAdapter;
import app.adapter.FrameClickListener;
import app.adapter.MoreEffectAdapter;
import app.adapter.ThreeDEffectAdapter;
import app.adapter.TwoDEffectAdapter;
import app.ads.BaseAdActivity;
import app.events.BitmapUtils;
import app.listeners.ApplyCallback;
import app.listeners.BitmapImageTarget;
import app.listeners.ColorSelectListener;
import app.listeners.EditingClickListener;
import app.listeners.EditorSeekListener;
import app.listeners.MoreCallback;
import app.listeners.MoreDBackgroundTask;
import app.listeners.PlaybackSeekListener;
import app.listeners.ResetCallback;
import app.listeners.TwoDBackgroundTask;
import app.listeners.VideoEditingBackgroundClickListener;
import app.listeners.VideoEditingClickListener;
import app.listeners.VideoEditingExitDialogListener;
import app.listeners.VideoEditingMusicClickListener;
import app.listeners.VideoEditingPanelClickListener;
import app.listeners.VideoEditingToolbarClickListener;
import app.ui.callback.ResultCallback;
import chooser.ChooserState;
import databinding.VideoEditingBinding;
import effects.EffectTheme;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import state.AppState;
import storage.FileManager;

/**
 * The slideshow editor ("finalPreview"): plays the rendered frames of the selected photos with the
 * music, and lets the user pick the transition (3D theme, 2D directions or "more" masks), a frame,
 * a background and the speed. Every pick renders the frames again into application.videoImages.
 */
public final class VideoEditingActivity extends BaseAdActivity {
    /** Frames a photo takes on screen: its transition's 22 and the last one held 8 more. */
    public static final int FRAMES_PER_PHOTO = 30;

    public static boolean needsVideoRefresh;
    public static boolean previewActive;

    public VideoEditingBinding binding;
    public MyApplication application;
    public PlaybackController playbackRunnable;
    /**
     * Starts paused, so loadMusicPlayer prepares the music but does not start it until
     * startPlayback.
     */
    public boolean isPaused = true;
    /** The next frame the preview shows. */
    public int frameIndex;
    /** The position of the 3D theme last tapped. */
    public int effectCount;
    /**
     * In enum declaration order. effectCount holds a theme's ordinal, so strip positions are taken
     * to follow that order.
     */
    public ArrayList<EffectTheme> transitionTypes = new ArrayList<>(Arrays.asList(EffectTheme.values()));
    /** The 3D theme applied last. */
    public String currentTheme = "";
    /** The transition the frames are being rendered for (see isThemeUnchanged()). */
    public String selectedTheme = "";
    public Animation fadeInAnimation;
    public Animation fadeOutAnimation;
    public ActivityResultLauncher<Intent> activityResultLauncher;
    public ThreeDEffectAdapter threeDEffectAdapter;
    public TwoDEffectAdapter twoDEffectAdapter;
    public MoreEffectAdapter moreDEffectAdapter;
    public FrameAdapter frameAdapter;
    public BackgroundAdapter backgroundAdapter;
    /** The icons of the "more" masks and of the 2D directions, in their pickers' order. */
    public int[] effectIconIds = MoreEffectListActivity.EFFECT_DRAWABLES;
    public int[] transitionIconIds = TwoDEffectListActivity.EFFECT_ICONS;
    public boolean isSeeking;
    public int progress;
    public MediaPlayer mediaPlayer;
    /** The frames of the current transition are all rendered. */
    public boolean videoCreated;
    /** The render's output, its audio list and joined audio. */
    public String videoPath = "";
    public File tempAudioFile;
    public File audioFile;
    /** A frame is picked: the render lays FileManager.frameFile over the video. */
    public boolean isPlayingFlag;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One thread, so renders run one at a time in the order they were queued.
     */
    private final ExecutorService renderExecutor = Executors.newSingleThreadExecutor();
    /** The render queued last and the one running (see render()). */
    private volatile int renderGeneration;
    private volatile int runningGeneration;

    @Override
    public String initBinding() {
        binding = VideoEditingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return "finalPreview";
    }

    @Override
    public void setupActivity() {
        application = MyApplication.getInstance();
        playbackRunnable = new PlaybackController(this);
        // Static, so a background picked earlier is kept when the editor opens again. bg1 is only
        // the fallback when none is set.
        if (ChooserState.backgroundBitmap == null) {
            ChooserState.backgroundBitmap = Bitmap.createScaledBitmap(
                    BitmapFactory.decodeResource(getResources(), R.drawable.bg1), BitmapUtils.WIDTH, BitmapUtils.HEIGHT, false);
        }
        binding.ivBackground.setImageBitmap(ChooserState.backgroundBitmap);
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ResultCallback(this, 10));

        // An ordinal. It is also the highlighted position in the 3D strip.
        effectCount = application.selectedTheme.ordinal();
        threeDEffectAdapter = new ThreeDEffectAdapter(this);
        threeDEffectAdapter.selectedPosition = effectCount;
        threeDEffectAdapter.listener = new ThemeSelectListener(this);
        twoDEffectAdapter = new TwoDEffectAdapter(this, AppState.slideImages);
        moreDEffectAdapter = new MoreEffectAdapter(this, AppState.moreEffectImages);
        frameAdapter = new FrameAdapter(this);
        frameAdapter.listener = new ColorSelectListener(this);
        backgroundAdapter = new BackgroundAdapter(this);
        backgroundAdapter.listener = new ApplyCallback(this);
        showList(binding.effectBar, threeDEffectAdapter);
        showList(binding.rvTwoD, twoDEffectAdapter);
        showList(binding.recyclerViewMore, moreDEffectAdapter);
        showList(binding.rvFrames, frameAdapter);
        showList(binding.rvBackgrounds, backgroundAdapter);

        binding.ivBack.setOnClickListener(new VideoEditingPanelClickListener(this, 0));
        binding.btnFrame.setOnClickListener(new VideoEditingPanelClickListener(this, 1));
        binding.btnAnimate.setOnClickListener(new VideoEditingToolbarClickListener(this, 0));
        binding.btnVoice.setOnClickListener(new VideoEditingToolbarClickListener(this, 1));
        binding.musicButton.setOnClickListener(new VideoEditingMusicClickListener(this, 0));
        binding.btnExtra.setOnClickListener(new VideoEditingMusicClickListener(this, 1));
        binding.ivPlay.setOnClickListener(new VideoEditingBackgroundClickListener(this, 0));
        binding.btnBackground.setOnClickListener(new VideoEditingBackgroundClickListener(this, 1));
        binding.btnSpeed.setOnClickListener(new EditingClickListener(this, 0));
        binding.btnTwoD.setOnClickListener(new EditingClickListener(this, 1));
        binding.btnChangePhotos.setOnClickListener(new VideoEditingClickListener(this, 0));
        binding.btnMore.setOnClickListener(new VideoEditingClickListener(this, 1));
        binding.ivDone.setOnClickListener(v -> startFinalVideo());
        binding.progressBar.setOnSeekBarChangeListener(new PlaybackSeekListener(this));
        // the speed bar counts from 1 s (progress 0)
        binding.speedSeekBar.setProgress(Math.max(0, Math.round(application.second) - 1));
        binding.tvDuration.setText(application.second + "");
        binding.speedSeekBar.setOnSeekBarChangeListener(new EditorSeekListener(this));

        // The player must exist before any render or playback starts. Because isPaused is still
        // true here, it is only prepared, not started.
        loadMusicPlayer();
        // the editor opens on the 3D theme in use, rendered afresh for the selected photos
        EffectTheme theme = application.selectedTheme;
        FileManager.instance.prepareTheme(theme.toString(), new ThemeApplyCallback(this, theme.toString()));
    }

    private void showList(RecyclerView list, RecyclerView.Adapter<?> adapter) {
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // the pickers' choices show in the strips when they close
        twoDEffectAdapter.notifyDataSetChanged();
        moreDEffectAdapter.notifyDataSetChanged();
        if (AppState.isApplying) {
            // a new background: the frames of the transition in use are made again with it
            AppState.isApplying = false;
            // A sticker pick takes precedence over useFirstPick. Only when neither is set is the
            // 3D theme rendered again.
            if (AppState.hasStickerPick) {
                new MoreCallback(this).onAction();
            } else if (AppState.useFirstPick) {
                new ResetCallback(this).onAction();
            } else {
                FileManager.instance.prepareTheme(application.selectedTheme.toString(),
                        new ThemeApplyCallback(this, application.selectedTheme.toString()));
            }
        }
    }

    @Override
    public void onBackPressed() {
        View[] panels = {binding.animateMenu, binding.optionsPanel, binding.backgroundPanel, binding.extraPanel,
                binding.speedLayout};
        boolean closed = false;
        // Every open panel is closed in one press, not just the topmost one.
        for (View panel : panels) {
            if (panel.getVisibility() == View.VISIBLE) {
                panel.setVisibility(View.INVISIBLE);
                closed = true;
            }
        }
        if (closed) {
            binding.speedOverlay.setVisibility(View.INVISIBLE);
            binding.bottomMenu.setVisibility(View.VISIBLE);
        } else {
            // Only when no panel was open does Back act as a tap on ivBack.
            binding.ivBack.performClick();
        }
    }

    @Override
    protected void onDestroy() {
        // This makes isThemeUnchanged() false. A running render stops at its next check, and
        // queued renders return at their generation check.
        renderGeneration++;
        // Removes the posted frame loop so run() no longer touches the views.
        playbackRunnable.pausePlayback();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // shutdown() does not interrupt; renders already queued still run, but they return at
        // once.
        renderExecutor.shutdown();
        super.onDestroy();
    }

    // --- the preview ---

    /** Restarts the preview from its first frame. */
    public void refreshPreview() {
        frameIndex = 0;
        binding.progressBar.setProgress(0);
        playbackRunnable.startPlayback();
    }

    /** Milliseconds each frame shows: a photo's 30 frames last application.second seconds. */
    long frameDelay() {
        // For example, 3 s gives 3000 / 30 = 100 ms, and 2.5 s gives 83 ms after truncation. The
        // floor of 1 ms keeps a tiny duration from producing a zero delay.
        return Math.max(1, (long) (application.second * 1000 / FRAMES_PER_PHOTO));
    }

    void showFrame(int index) {
        ArrayList<String> frames = application.videoImages;
        // An index outside the rendered frames does nothing. This is normal while a render has
        // just cleared the list.
        if (index < 0 || index >= frames.size()) {
            return;
        }
        binding.ivPreview.setImageBitmap(BitmapFactory.decodeFile(frames.get(index)));
        // The maximum is the full expected length, 30 per photo (5 photos give 150), so the bar
        // does not rescale as frames arrive. Secondary progress shows how many frames are rendered
        // so far.
        binding.progressBar.setMax(Math.max(frames.size(), FRAMES_PER_PHOTO * application.selectedImages.size()));
        binding.progressBar.setSecondaryProgress(frames.size());
        binding.progressBar.setProgress(index);
    }

    /** Shows the frame the seek bar was dragged to. */
    public static void updatePreviewFrame(VideoEditingActivity activity) {
        // Clamped to the last rendered frame. With none rendered the index is 0, and showFrame
        // ignores it.
        activity.frameIndex = Math.min(activity.progress, Math.max(0, activity.application.videoImages.size() - 1));
        activity.showFrame(activity.frameIndex);
    }

    /** Plays the rendered frames one after another, in a loop, with the music. */
    public static final class PlaybackController implements Runnable {
        public final VideoEditingActivity owner;

        PlaybackController(VideoEditingActivity owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            VideoEditingActivity activity = owner;
            // Returning without posting again ends the loop; only startPlayback restarts it.
            if (activity.isPaused || activity.isDestroyed()) {
                return;
            }
            ArrayList<String> frames = activity.application.videoImages;
            // A visible progressView means a render is running. The loop then waits for more
            // frames instead of wrapping.
            boolean rendering = activity.binding.progressView.getVisibility() == View.VISIBLE;
            // Wraps only once rendering has ended and there is at least one frame. Otherwise the
            // index waits at the end.
            if (activity.frameIndex >= frames.size() && !rendering && !frames.isEmpty()) {
                // the end: play again from the start
                activity.frameIndex = 0;
                if (activity.mediaPlayer != null) {
                    activity.mediaPlayer.seekTo(0);
                }
            }
            if (activity.frameIndex < frames.size()) {
                activity.showFrame(activity.frameIndex);
                activity.frameIndex++;
            }
            // Posts again even when no frame was shown, so the loop polls for new frames at the
            // frame rate.
            activity.handler.postDelayed(this, activity.frameDelay());
        }

        public void startPlayback() {
            owner.isPaused = false;
            owner.binding.ivPlay.setText(R.string.video_pause);
            if (owner.mediaPlayer != null) {
                owner.mediaPlayer.start();
            }
            // Removing first means repeated starts never leave two loops running, which would play
            // at double speed.
            owner.handler.removeCallbacks(this);
            owner.handler.post(this);
        }

        public void pausePlayback() {
            owner.isPaused = true;
            owner.binding.ivPlay.setText(R.string.video_play);
            owner.handler.removeCallbacks(this);
            // Only a playing player is paused.
            if (owner.mediaPlayer != null && owner.mediaPlayer.isPlaying()) {
                owner.mediaPlayer.pause();
            }
        }

        public void resetPlayback() {
            pausePlayback();
            owner.frameIndex = 0;
            owner.binding.progressBar.setProgress(0);
            if (owner.mediaPlayer != null) {
                owner.mediaPlayer.seekTo(0);
            }
        }
    }

    /** The music of the slideshow: the track picked or recorded, else the bundled one. */
    public void loadMusicPlayer() {
        // The previous player is released before a new one is made, so choosing another track does
        // not leave a player behind.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // With no music data, or an empty track path, the temp.mp3 in FileManager.tempDir is used.
        String path = application.musicData != null && !application.musicData.getTrack_data().isEmpty()
                ? application.musicData.getTrack_data() : new File(FileManager.tempDir, "temp.mp3").getPath();
        try {
            MediaPlayer player = new MediaPlayer();
            player.setDataSource(path);
            player.setLooping(true);
            player.prepare();
            mediaPlayer = player;
            if (!isPaused) {
                player.start();
            }
        } catch (IOException | RuntimeException e) {
            Log.e("TAG-Music", "loadMusicPlayer: " + e.getMessage());
        }
    }

    // --- the transitions ---

    /**
     * True while the transition the frames are rendered for is still the one in use and no newer
     * render waits: a render stops as soon as this turns false.
     */
    public boolean isThemeUnchanged() {
        // False both when a newer render has been queued and when the selected transition has
        // changed since this render began.
        return runningGeneration == renderGeneration && selectedTheme.equals(application.getSelectedThemeName());
    }

    /**
     * Queues a render: renders run one at a time, a newer one stops the one running, and each
     * starts from an empty frame list.
     */
    private void render(Runnable work) {
        final int generation = ++renderGeneration;
        videoCreated = false;
        renderExecutor.execute(() -> {
            // A render that has been overtaken by a newer one is skipped without clearing the
            // frames.
            if (generation != renderGeneration) {
                return;
            }
            runningGeneration = generation;
            // Cleared on the main thread, which is where the preview reads the list. The render
            // waits, so its work begins on an empty list.
            onMain(() -> application.videoImages.clear());
            try {
                work.run();
            } catch (RuntimeException e) {
                Log.d("TAG", "render: " + e.getMessage());
                e.printStackTrace();
            }
        });
    }

    /** Runs a step on the main thread and waits for it. */
    private void onMain(Runnable step) {
        // Posting and then waiting from the main thread would never return, so the step runs
        // directly.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            step.run();
            return;
        }
        CountDownLatch latch = new CountDownLatch(1);
        handler.post(() -> {
            try {
                step.run();
            } finally {
                latch.countDown();
            }
        });
        try {
            latch.await();
        } catch (InterruptedException e) {
            // Restores the interrupt flag. The step may not have run yet.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Renders the frames of application.selectedTheme for the selected photos: each photo turns in
     * from the one before (the first from the background), 22 frames and the last held 8 more.
     */
    public void startThreeDBackgroundTask() {
        final EffectTheme theme = application.selectedTheme;
        // Set before queueing, because isThemeUnchanged() compares against this value while the
        // render runs.
        selectedTheme = theme.toString();
        // A copy, so changes to the selection during the render do not alter the loop.
        final List<ImageData> photos = new ArrayList<>(application.selectedImages);
        // Shown at once, before the render thread starts, so "Done" is refused and the preview
        // does not wrap while frames are missing.
        binding.progressView.setVisibility(View.VISIBLE);
        render(() -> {
            onMain(() -> binding.progressView.setVisibility(View.VISIBLE));
            // Frames are collected here and added only on success. A render that stopped partway
            // leaves the list empty.
            ArrayList<String> frames = new ArrayList<>();
            boolean done = renderThreeD(theme, photos, frames);
            onMain(() -> {
                binding.progressView.setVisibility(View.INVISIBLE);
                if (done) {
                    application.videoImages.addAll(frames);
                    videoCreated = true;
                    Toast.makeText(this, "Video  Created Successfully", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "Video  Failed", Toast.LENGTH_SHORT).show();
                }
            });
        });
    }

    private boolean renderThreeD(EffectTheme theme, List<ImageData> photos, List<String> frames) {
        Bitmap previous = null;
        for (int k = 0; k < photos.size(); k++) {
            File folder = FileManager.getImageFolder(theme.toString(), k);
            Bitmap image = BitmapUtils.decodeBitmap(photos.get(k).getImage_path());
            Bitmap background = BitmapUtils.createBackground(image);
            Bitmap current = BitmapUtils.mergeBitmaps(image, background);
            image.recycle();
            // Only the first photo's background is kept, as the picture it turns in from. Later
            // backgrounds are recycled at once.
            if (previous == null) {
                previous = background;
            } else {
                background.recycle();
            }
            for (int step = 0; step < EffectTheme.STEPS; step++) {
                if (!isThemeUnchanged()) {
                    // Stopped because the transition changed or a newer render was queued. The
                    // caller discards these frames.
                    return false;
                }
                Bitmap frame = theme.getFrame(previous, current, step);
                // Files img00.jpg, img01.jpg and so on, one per step, go in photo k's own folder,
                // so each photo's files overwrite that photo's earlier ones.
                File file = new File(folder, String.format(Locale.US, "img%02d.jpg", step));
                try (FileOutputStream out = new FileOutputStream(file)) {
                    frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                frame.recycle();
                frames.add(file.getAbsolutePath());
            }
            // the whole photo stays a little longer
            String last = frames.get(frames.size() - 1);
            for (int x = EffectTheme.STEPS; x < FRAMES_PER_PHOTO; x++) {
                frames.add(last);
            }
            // The picture this photo turned in from is no longer needed; the current one is what
            // the next photo turns in from.
            previous.recycle();
            previous = current;
        }
        return true;
    }

    /** Renders the 2D directions (TwoDBackgroundTask) and restarts the preview on them. */
    public static void applyDirectionTheme(VideoEditingActivity activity) {
        // The preview restarts right away and shows frames as they appear in
        // application.videoImages.
        activity.render(() -> runTask((scope, continuation) -> new TwoDBackgroundTask(activity).run(continuation)));
        activity.refreshPreview();
    }

    /** Renders the "more" masks (MoreDBackgroundTask) and restarts the preview on them. */
    public static void applyMoreTheme(VideoEditingActivity activity) {
        activity.render(() -> runTask((scope, continuation) -> new MoreDBackgroundTask(activity).run(continuation)));
        activity.refreshPreview();
    }

    /** Runs a render task's suspend function on the render thread, until it ends. */
    private static void runTask(Function2<CoroutineScope, Continuation<? super Unit>, Object> task) {
        try {
            // Blocks the render thread until the task's suspend function ends, so the next queued
            // render cannot overlap it.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, task);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static void launch(VideoEditingActivity activity,
                               Function2<CoroutineScope, Continuation<? super Unit>, Object> block) {
        // Runs on the main thread in the activity's lifecycle scope, which is cancelled when the
        // activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                block);
    }

    // --- the pickers ---

    /** A background from the list: drawn behind the photos (720x480), then the frames are made again. */
    public void updateBackground(int position) {
        // position indexes backgroundAdapter.backgrounds.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), backgroundAdapter.backgrounds[position]);
        ChooserState.backgroundBitmap = Bitmap.createScaledBitmap(bitmap, BitmapUtils.WIDTH, BitmapUtils.HEIGHT, false);
        Glide.with(this).asBitmap().load(ChooserState.backgroundBitmap).into(new BitmapImageTarget(this));
        // The listener is the ApplyCallback set in setupActivity. It gets the drawable now shown
        // behind the preview.
        backgroundAdapter.listener.onBackgroundSelect(binding.ivBackground.getDrawable());
    }

    /** A pick in one of the effect lists; kind 4 is a frame (position 0 is none). */
    public void setEffect(int position, int resId, int kind) {
        if (kind == 4) {
            // Position 0 passes -1 instead of a resource, which means no frame.
            new FrameClickListener(frameAdapter, position, position == 0 ? -1 : resId).onClick(binding.ivFrame);
        }
    }

    public void showBackConfirmDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_confirmation);
        ((TextView) dialog.findViewById(R.id.confirmationTv)).setText(R.string.video_confirm_exit);
        dialog.findViewById(R.id.yesTv).setOnClickListener(new VideoEditingExitDialogListener(this, dialog));
        dialog.findViewById(R.id.noTv).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    // --- the video (CreateFinalVideoCoroutine) ---

    /** "Done": joins the frames and the music into the video. */
    public void startFinalVideo() {
        // Refused while a render is running, because the frame list is still incomplete.
        if (binding.progressView.getVisibility() == View.VISIBLE) {
            Toast.makeText(this, "Please Wait a while Video is Creating", Toast.LENGTH_SHORT).show();
            return;
        }
        launch(this, (scope, continuation) -> CreateFinalVideoCoroutineKt.createFinalVideo(this, continuation));
    }

    /** Adds a line to the render's audio list (tempAudioFile). */
    public void logAudioPath(String line) {
        appendLine(tempAudioFile, line);
    }

    /** Adds a line to the render's frame list, video.txt in the temp folder. */
    public void logVideoPath(String line) {
        appendLine(new File(FileManager.TEMP_DIRECTORY, "video.txt"), line);
    }

    private static void appendLine(File file, String line) {
        // Creates missing folders first. FileWriter opens in append mode, so lines accumulate
        // across calls and are never truncated here.
        file.getParentFile().mkdirs();
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(line + "\n");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public String createVideoFileName() {
        // The timestamp has one-second resolution, so two videos made in the same second get the
        // same name. Locale.US keeps the digits ASCII.
        return "Video_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".mp4";
    }
}
