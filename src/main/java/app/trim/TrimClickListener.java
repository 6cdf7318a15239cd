package app.trim;

import app.databinding.BottomSheetFragmentBinding;
import app.util.Helpers;

import kotlin.jvm.internal.Ref;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import android.util.Log;
import android.view.View;

import com.jalvomex.photoslideshow.moviemaker.model.MusicData;

import java.io.File;
import java.io.IOException;

/**
 * On click, turns the selected range into a command argument list and hands it to
 * TrimVideoCoroutine. Each run targets one fixed output file per format.
 */
public final class TrimClickListener implements View.OnClickListener {
    public final Ref.ObjectRef<String> startValue;
    public final BottomSheetFragment fragment;
    public final Ref.LongRef minValue;
    public final Ref.ObjectRef<String> endValue;
    public final Ref.LongRef maxValue;
    public final MusicData musicData;

    public TrimClickListener(Ref.ObjectRef<String> startValue, BottomSheetFragment fragment, Ref.LongRef minValue,
            Ref.ObjectRef<String> endValue, Ref.LongRef maxValue, MusicData musicData) {
        this.startValue = startValue;
        this.fragment = fragment;
        this.minValue = minValue;
        this.endValue = endValue;
        this.maxValue = maxValue;
        this.musicData = musicData;
    }

    @Override
    public final void onClick(View view) {
        try {
            int SIZE = 10;
            String[] execCommand = new String[SIZE];
            int index = 0;
            // The "00:" prefix adds an hours field. If formatTime yields "00:29", the argument
            // becomes "00:00:29".
            startValue.element = fragment.app.formatTime(minValue.element);
            // FFmpeg takes "-t" as a duration, so the end is handed on as end minus start.
            endValue.element = fragment.app.formatTime(maxValue.element - minValue.element);
            startValue.element = "00:" + startValue.element;
            endValue.element = "00:" + endValue.element;
            BottomSheetFragmentBinding binding = fragment.binding;
            // The output folder sits under the app-specific external files directory. mkdir
            // creates only this last level.
            File outputDir = new File(binding.trimTv.getContext().getExternalFilesDir(null), "MovieMaker");
            if (!outputDir.exists()) {
                outputDir.mkdir();
            }

            File outputFile;
            // Only tracks ending in ".mp3" keep that extension and are copied without re-encoding;
            // every other track is written as .wav, decoded to PCM, which WAV takes from any codec.
            if (musicData.getTrack().endsWith(".mp3")) {
                outputFile = new File(outputDir.getAbsolutePath() + "/TrimmedMp3.mp3");
            } else {
                outputFile = new File(outputDir.getAbsolutePath() + "/TrimmedWav.wav");
            }

            // The same file is reused across trims, and "-y" lets the command overwrite it. Each
            // trim therefore replaces the previous result.
            if (!outputFile.exists()) {
                outputFile.createNewFile();
            }

            // The argument order is fixed: overwrite flag, input, codec, start, then the "-t"
            // value and the output path last. The array must hold exactly SIZE entries.
            execCommand[0] = "-y";
            execCommand[1] = "-i";
            execCommand[2] = musicData.getTrack();
            execCommand[3] = "-c";
            execCommand[4] = outputFile.getName().endsWith(".mp3") ? "copy" : "pcm_s16le";
            execCommand[5] = "-ss";
            execCommand[6] = startValue.element;
            execCommand[7] = "-t";
            execCommand[8] = endValue.element;
            execCommand[9] = outputFile.getPath();
            String logCmd = "";

            // The joined string is used only for the log line; the array itself is passed on
            // unchanged.
            for(; index < SIZE; ++index) {
                logCmd = Helpers.concat(logCmd, execCommand[index]);
            }

            Log.e("ffmpeg-cmd1", logCmd);
            // The coroutine receives the same argument array and output file, together with the
            // fragment.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new TrimVideoCoroutine(execCommand, fragment, outputFile, null));
        } catch (IOException e) {
            // the click callback cannot declare IOException, so it is rethrown unchecked
            throw TrimClickListener.<RuntimeException>sneakyThrow(e);
        }
    }

    /**
     * Rethrows any throwable without declaring it. T is inferred as RuntimeException at the call
     * site, so the original IOException propagates unchanged. The return type lets callers write
     * "throw".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
