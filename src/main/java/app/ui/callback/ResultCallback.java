/*
 * Routes callbacks from several libraries and screens through one class. The kind field, set in
 * the constructor, picks the handler inside each interface method, and target holds the object
 * that handler casts to and acts on. apply either posts a gzipped JSON upload over HTTP and maps
 * the outcome to a response, or records dropped-event counts read from a cursor. The other
 * handlers cancel a scheduled future, copy a task's outcome into a completion source, deliver one
 * value to an emitter or a Kotlin function, show a newly loaded native ad, or handle activity
 * results for a slide image or the music player.
 */
package app.ui.callback;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.jalvomex.photoslideshow.moviemaker.activities.CustomSlideActivity;
import com.jalvomex.photoslideshow.moviemaker.activities.LandingActivity;
import com.jalvomex.photoslideshow.moviemaker.activities.MyApplication;
import com.jalvomex.photoslideshow.moviemaker.activities.PermissionScreen;
import com.jalvomex.photoslideshow.moviemaker.activities.VideoEditingActivity;

import a5.DroppedEvent;

import a9.ValueCallback;

import b5.TransportLog;

import b9.ValueConsumer;

import e5.EventStore;

import ia.EncodingError;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Objects;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import nd.Handle;

import databinding.CustomSlideBinding;
import databinding.PermissionScreenBinding;

import rd.DisposableState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import w4.JsonParser;
import w4.JsonResponse;

import com.google.android.gms.ads.nativead.NativeAd;

import xd.CreateSingle;

import state.AppState;


/** Shared callback; {@code kind} selects which handler runs for each interface call. */
public final class ResultCallback implements EventStore.Function, OnCompleteListener, Continuation,
      ActivityResultCallback, NativeAd.OnNativeAdLoadedListener, ValueConsumer, ValueCallback {
   /**
    * Selects the branch in apply, accept, onNativeAdLoaded and onActivityResult. Any value other
    * than 0, 3, 7 or 6 falls to the default branch there. onComplete and then ignore it.
    */
   public final int kind;
   /**
    * The object each handler casts and acts on. Its runtime type must match what the chosen branch
    * expects, or the cast throws ClassCastException.
    */
   public final Object target;

   public ResultCallback(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /** Rethrows any throwable without declaring it. */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast lets T be inferred as RuntimeException at the call site, so checked
      // exceptions such as IOException leave apply without a throws clause. The RuntimeException
      // return type only lets callers write throw sneakyThrow(...); the method never returns.
      throw (T) thrown;
   }

   /**
    * Runs when the watched task finishes, whatever its outcome, and cancels the scheduled future.
    * Passing false lets a future that is already running finish rather than interrupting it.
    */
   @Override
   public final void onComplete(Task task) {
      ((ScheduledFuture) this.target).cancel(false);
   }

   @Override
   public final Object apply(Object value) {
      // Any throwable from either branch, checked or not, is rethrown unchanged through
      // sneakyThrow.
      try {
         switch (this.kind) {
            // Kind 0 sends the request as a POST and turns the outcome into a Response holding the
            // status code, a redirect URL and the next-request delay in milliseconds.
            case 0: {
               HttpUploadBackend backend = (HttpUploadBackend) this.target;
               HttpUploadBackend.Request request = (HttpUploadBackend.Request) value;
               Objects.requireNonNull(backend);
               TransportLog.log("Making request to: %s", request.url);
               HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
               // Connecting may take at most 30000 ms; the read timeout comes from the backend.
               connection.setConnectTimeout(30000);
               connection.setReadTimeout(backend.readTimeout);
               connection.setDoOutput(true);
               // Redirects are not followed automatically, so a 301, 302 or 307 reaches the
               // redirect check below and is handed back with its target URL.
               connection.setInstanceFollowRedirects(false);
               connection.setRequestMethod("POST");
               connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"));
               // The body is sent gzip-compressed as JSON, and a gzipped reply is accepted in
               // return.
               connection.setRequestProperty("Content-Encoding", "gzip");
               connection.setRequestProperty("Content-Type", "application/json");
               connection.setRequestProperty("Accept-Encoding", "gzip");
               String apiKey = request.apiKey;
               // The API key header is added only when the request carries a key.
               if (apiKey != null) {
                  connection.setRequestProperty("X-Goog-Api-Key", apiKey);
               }
               // Write the gzipped request body; connection and encoding failures map to 500 and 400.
               try (OutputStream outputStream = connection.getOutputStream();
                    OutputStream stream = new GZIPOutputStream(outputStream)) {
                  backend.encoder.encode(request.body, new BufferedWriter(new OutputStreamWriter(stream)));
               } catch (ConnectException | UnknownHostException e) {
                  TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                  return new HttpUploadBackend.Response(500, null, 0L);
               } catch (EncodingError | IOException e) {
                  TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                  return new HttpUploadBackend.Response(400, null, 0L);
               }
               // Asking for the status waits for the server's reply; the headers read next are
               // only logged.
               int responseCode = connection.getResponseCode();
               TransportLog.log("Status Code: %d", responseCode);
               TransportLog.debug("CctTransportBackend", "Content-Type: %s",
                     connection.getHeaderField("Content-Type"));
               TransportLog.debug("CctTransportBackend", "Content-Encoding: %s",
                     connection.getHeaderField("Content-Encoding"));
               // A redirect returns the Location header as the new URL with a delay of 0. For
               // example, a 307 pointing at another host yields (307, that URL, 0).
               if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                  String location = connection.getHeaderField("Location");
                  return new HttpUploadBackend.Response(responseCode, new URL(location), 0L);
               }
               // Any other non-200 status, such as 429 or 503, comes back with no URL and a delay
               // of 0.
               if (responseCode != HttpURLConnection.HTTP_OK) {
                  return new HttpUploadBackend.Response(responseCode, null, 0L);
               }
               // The reply is unzipped only when the server labels it gzip; otherwise the raw
               // stream is parsed.
               try (InputStream inputStream = connection.getInputStream();
                    InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                          ? new GZIPInputStream(inputStream) : inputStream) {
                  // Only nextRequestMillis is taken from the parsed JSON reply and returned with
                  // the 200 status.
                  long nextRequestMillis = ((JsonResponse) JsonParser.parse(
                        new BufferedReader(new InputStreamReader(responseStream)))).nextRequestMillis;
                  return new HttpUploadBackend.Response(responseCode, null, nextRequestMillis);
               }
            }
            // For any other kind, each cursor row holds a dropped-event count in column 0 and a
            // log source in column 1. Each row is recorded as dropped for reaching the retry
            // limit. An empty cursor records nothing, and the result is always null.
            default: {
               EventStore store = (EventStore) this.target;
               Cursor cursor = (Cursor) value;
               Objects.requireNonNull(store);
               while (cursor.moveToNext()) {
                  int count = cursor.getInt(0);
                  String logSource = cursor.getString(1);
                  store.recordDroppedEvents(count, DroppedEvent.Reason.MAX_RETRIES_REACHED, logSource);
               }
               return null;
            }
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   @Override
   public final Object then(Task task) {
      // Copies the finished task's outcome into the completion source: the result on success,
      // otherwise the exception. A null exception makes requireNonNull throw. The continuation
      // itself returns null.
      TaskCompletionSource completionSource = (TaskCompletionSource) this.target;
      if (task.isSuccessful()) {
         completionSource.setResult(task.getResult());
      } else {
         Exception exception = task.getException();
         Objects.requireNonNull(exception);
         completionSource.setException(exception);
      }
      return null;
   }

   @Override
   public final void accept(Object value) {
      switch (this.kind) {
         // Kind 3 delivers one value to the emitter's downstream, at most once.
         case 3: {
            CreateSingle.SourceEmitter emitter = (CreateSingle.SourceEmitter) this.target;
            // The first check skips delivery when the emitter is already disposed. getAndSet then
            // swaps in DISPOSED atomically, so if two calls race, only the one that saw a
            // non-disposed previous value delivers.
            Object current = emitter.get();
            DisposableState disposed = DisposableState.DISPOSED;
            if (current != disposed) {
               Handle previous = (Handle) emitter.getAndSet(disposed);
               if (previous != disposed) {
                  try {
                     // A null value is reported downstream as an error instead of a success.
                     if (value == null) {
                        emitter.downstream.onError(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                     } else {
                        emitter.downstream.onSuccess(value);
                     }
                  } finally {
                     // The handle held before delivery is disposed afterwards, even if the
                     // downstream call throws.
                     if (previous != null) {
                        previous.dispose();
                     }
                  }
               }
            }
            // complete runs on every path, including when delivery was skipped.
            emitter.complete();
            return;
         }
         // For any other kind, the value is passed to the Kotlin function held as target.
         default: {
            Function1 function = (Function1) this.target;
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            function.invoke(value);
            return;
         }
      }
   }

   @Override
   public final void onNativeAdLoaded(NativeAd nativeAd) {
      switch (this.kind) {
         // Kind 7 is the landing screen, which keeps one shared ad in MyApplication.nativeAd.
         case 7: {
            LandingActivity landingActivity = (LandingActivity) this.target;
            Intrinsics.checkNotNullParameter(landingActivity, "this$0");
            // The previous shared ad is destroyed before it is replaced, so only the newest one
            // stays referenced.
            NativeAd previousAd = MyApplication.nativeAd;
            if (previousAd != null) {
               Intrinsics.checkNotNull(previousAd);
               previousAd.destroy();
            }
            MyApplication.nativeAd = nativeAd;
            // The ad view and its container are shown, and the placeholder and loading views are
            // hidden, replacing the loading state with the ad.
            landingActivity.getBinding().adBinding.nativeAdView.setNativeAd(MyApplication.nativeAd);
            landingActivity.getBinding().adBinding.nativeAdView.setVisibility(View.VISIBLE);
            landingActivity.getBinding().adBinding.adContainer.setVisibility(View.VISIBLE);
            landingActivity.getBinding().adBinding.adPlaceholder.setVisibility(View.GONE);
            landingActivity.getBinding().adBinding.adLoading.setVisibility(View.GONE);
            return;
         }
         // Any other kind does the same swap on the permission screen, using its own shared slot,
         // MyApplication.permissionNativeAd.
         default: {
            PermissionScreen permissionScreen = (PermissionScreen) this.target;
            Intrinsics.checkNotNullParameter(permissionScreen, "this$0");
            NativeAd previousAd = MyApplication.permissionNativeAd;
            if (previousAd != null) {
               Intrinsics.checkNotNull(previousAd);
               previousAd.destroy();
            }
            MyApplication.permissionNativeAd = nativeAd;
            // binding is re-read and checked before every use. If it was never set, the Kotlin
            // helper throws for the uninitialized property, and the throw null after it is never
            // reached.
            PermissionScreenBinding binding = permissionScreen.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            // The ad is attached to its view before the ad area is shown, and the two loading
            // views are hidden last.
            binding.adaptiveNative.setNativeAd(nativeAd);
            binding = permissionScreen.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            binding.bottomlayouts.setVisibility(View.VISIBLE);
            binding = permissionScreen.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            binding.adaptiveNative.setVisibility(View.VISIBLE);
            binding = permissionScreen.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            binding.loadingAd.setVisibility(View.GONE);
            binding = permissionScreen.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            binding.txtloading.setVisibility(View.GONE);
            return;
         }
      }
   }

   @Override
   public final void onActivityResult(Object value) {
      switch (this.kind) {
         // Kind 6 handles the image picked or captured for a custom slide.
         case 6: {
            CustomSlideActivity activity = (CustomSlideActivity) this.target;
            ActivityResult result = (ActivityResult) value;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            int resultCode = result.getResultCode();
            // Any other result leaves the images unchanged.
            if (resultCode == Activity.RESULT_OK) {
               Intent data = result.getData();
               Log.i(activity.TAG, "getImageFromResult() called with: resultCode = [" + resultCode + "]");
               Uri uri;
               if (resultCode == Activity.RESULT_OK) {
                  // The app's image file is obtained here so its path can be compared with the
                  // returned data URI.
                  File imageFile = activity.createImageFile(activity);
                  int rotation = 0;
                  // True when the picture is the app's own image file rather than a picked content URI.
                  boolean usesImageFile;
                  // A result with no intent or no URI counts as the app's own file. A returned URI
                  // counts as the own file only when its text contains the file's path. For
                  // example, a content URI whose text lacks that path is used as it is.
                  if (data != null && data.getData() != null) {
                     String dataString = String.valueOf(data.getData());
                     String imagePath = imageFile.toString();
                     Intrinsics.checkNotNullExpressionValue(imagePath, "imageFile.toString()");
                     usesImageFile = dataString.contains(imagePath);
                  } else {
                     usesImageFile = true;
                  }
                  if (usesImageFile) {
                     uri = Uri.fromFile(imageFile);
                  } else {
                     Intrinsics.checkNotNull(data);
                     uri = data.getData();
                  }
                  Log.i(activity.TAG, "selectedImage: " + uri);

                  // Decode with decreasing sample sizes until the bitmap is large enough.
                  int[] sampleSizes = {5, 3, 2, 1};
                  // BitmapFactory rounds inSampleSize down to a power of two, so the tries 5, 3, 2
                  // and 1 decode at 1/4, 1/2, 1/2 and full size per side. The loop stops once both
                  // sides reach maxWidth and maxHeight, after the fourth try, or when decoding
                  // yields no bitmap. For example, a 4000 by 3000 image with both limits at 1080
                  // falls short at 1000 by 750 and stops at 2000 by 1500.
                  int index = 0;
                  Bitmap bitmap;
                  do {
                     BitmapFactory.Options options = new BitmapFactory.Options();
                     options.inSampleSize = sampleSizes[index];
                     bitmap = null;
                     // A failed open or decode is caught here. A null descriptor or a null bitmap
                     // raises a NullPointerException, which leaves bitmap null and ends the loop.
                     try {
                        ContentResolver contentResolver = activity.getContentResolver();
                        Intrinsics.checkNotNull(uri);
                        AssetFileDescriptor descriptor = contentResolver.openAssetFileDescriptor(uri, "r");
                        Intrinsics.checkNotNull(descriptor);
                        bitmap = BitmapFactory.decodeFileDescriptor(descriptor.getFileDescriptor(), null, options);
                        descriptor.close();
                        Log.i(activity.TAG,
                              "Trying sample size " + options.inSampleSize + "\t\tBitmap width: "
                              + bitmap.getWidth() + "\theight: " + bitmap.getHeight());
                        bitmap.getHeight();
                        bitmap.getWidth();
                     } catch (IOException | NullPointerException e) {
                        e.printStackTrace();
                     }
                     index++;
                  } while (bitmap != null
                        && (bitmap.getWidth() < activity.maxWidth || bitmap.getHeight() < activity.maxHeight)
                        && index < 4);

                  // Logs the final width, or a notice when no attempt produced a bitmap.
                  Log.i(activity.TAG,
                        new StringBuilder("Final bitmap width = ")
                        .append(bitmap != null ? (Object) Integer.valueOf(bitmap.getWidth()) : "No final bitmap")
                        .toString());

                  // Read the rotation from EXIF for the image file, otherwise from the media store.
                  Integer imageRotation;
                  if (uri != null) {
                     if (usesImageFile) {
                        try {
                           // Observers of this URI are notified of a change before the file's EXIF
                           // data is read by path.
                           activity.getContentResolver().notifyChange(uri, null);
                           String path = uri.getPath();
                           Intrinsics.checkNotNull(path);
                           // The EXIF orientation codes for 180, 90 and 270 degrees map to those
                           // angles. Every other code, including a missing tag read as normal,
                           // leaves rotation at 0.
                           int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                           if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                              rotation = 180;
                           } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                              rotation = 90;
                           } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                              rotation = 270;
                           }
                        } catch (Exception e) {
                           e.printStackTrace();
                        }
                     } else {
                        // For a content URI, the media store's orientation column already holds
                        // degrees; only the first row is read.
                        String[] projection = {"orientation"};
                        Cursor cursor = null;
                        try {
                           cursor = activity.getContentResolver().query(uri, projection, null, null, null);
                           if (cursor != null && cursor.moveToFirst()) {
                              rotation = cursor.getInt(cursor.getColumnIndex(projection[0]));
                           }
                        } catch (Exception e) {
                           // The rotation stays 0 when the media store can't be read.
                        } finally {
                           if (cursor != null) {
                              cursor.close();
                           }
                        }
                     }
                     Log.i("a", "Image rotation: " + rotation);
                     // imageRotation is null only when there is no URI, which skips the rotation
                     // step.
                     imageRotation = rotation;
                  } else {
                     imageRotation = null;
                  }
                  if (imageRotation != null) {
                     int degrees = imageRotation.intValue();
                     // Rotation is attempted only when a bitmap was decoded and the angle is
                     // non-zero.
                     if (bitmap != null && degrees != 0) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(degrees);
                        Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                     }
                  }
               } else {
                  uri = null;
               }
               // Marks the slides as loaded once an OK result has been handled.
               activity.slidesLoaded = true;
               // getSelect chooses which slide receives the picture: true fills the end image and
               // endImagePath, false the start image and startImagePath.
               if (activity.getSelect()) {
                  CustomSlideBinding binding = activity.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  // Clearing the view first makes it reload even when the new URI equals the one
                  // it already shows, since ImageView.setImageURI ignores an unchanged URI.
                  binding.ivEndSlideImage.setImageURI(null);
                  binding = activity.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  binding.ivEndSlideImage.setImageURI(uri);
                  // The URI is stored in its string form in the shared state for later use.
                  AppState.endImagePath = String.valueOf(uri);
               } else {
                  CustomSlideBinding binding = activity.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  binding.ivSlideImage.setImageURI(null);
                  binding = activity.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  binding.ivSlideImage.setImageURI(uri);
                  AppState.startImagePath = String.valueOf(uri);
               }
            }
            return;
         }
         // For any other kind, an OK result makes the video editor reload its music player; other
         // results do nothing.
         default: {
            VideoEditingActivity videoEditingActivity = (VideoEditingActivity) this.target;
            ActivityResult result = (ActivityResult) value;
            Intrinsics.checkNotNullParameter(videoEditingActivity, "this$0");
            if (result.getResultCode() == Activity.RESULT_OK) {
               videoEditingActivity.loadMusicPlayer();
            }
            return;
         }
      }
   }
}
