/*
 * Serves two unrelated click actions chosen by kind: kind 0 passes a folder image to its adapter's
 * click observer, and every other kind stops an audio player. The three Object fields are cast
 * according to kind, so callers must pass the matching types or the click fails with a
 * ClassCastException.
 */
package app.adapter;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;

import com.jalvomex.photoslideshow.moviemaker.model.ImageData;

import audio.AudioPlayerHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.callbacks.ImageListObserver;

public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;   // adapter / listener
    public final Object target;  // holder / mediaPlayer
    public final Object extra;   // data / mHandler

    public MultiClickListener(Object owner, Object target, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {

            case 0: // FOLDER ITEM CLICK
            {
                FolderImagesAdapter adapter = (FolderImagesAdapter) owner;
                FolderImagesAdapter.FolderImageHolder holder =
                        (FolderImagesAdapter.FolderImageHolder) target;
                ImageData data = (ImageData) extra;

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(data, "$data");

                // With no clickListener set, the tap does nothing.
                ImageListObserver<Object> observer = adapter.clickListener;
                if (observer != null) {
                    observer.onImageSelected(data);
                }
                break;
            }

            default: // STOP AUDIO CLICK
            {
                AudioPlayerHelper.PlaybackListener listener =
                        (AudioPlayerHelper.PlaybackListener) owner;

                Ref.ObjectRef<MediaPlayer> mediaPlayer =
                        (Ref.ObjectRef<MediaPlayer>) target;

                Handler mHandler =
                        (Handler) extra;

                Intrinsics.checkNotNullParameter(listener, "$listener");
                Intrinsics.checkNotNullParameter(mediaPlayer, "$mediaPlayer");
                Intrinsics.checkNotNullParameter(mHandler, "$mHandler");

                // The listener is told first, with state 1, before the player is touched.
                listener.onStateChanged(1);

                // The player sits in a shared Ref, so clearing element here also clears it for the
                // code holding the same Ref; a second tap finds null and skips stop and release.
                if (mediaPlayer.element != null) {
                    mediaPlayer.element.stop();
                    mediaPlayer.element.release();
                    mediaPlayer.element = null;
                }

                // A null token removes every pending callback and message on this handler, not
                // only the ones posted for this player.
                mHandler.removeCallbacksAndMessages(null);
                break;
            }
        }
    }
}
