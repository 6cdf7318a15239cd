/*
 * Runs the photo editing screen: a base ImageView sits in drawingRl, and SlideItemView layers for
 * text and images are added on top of it, each found again later by its view id. selectedViewId
 * sends the opacity bar either to the base image (-1) or to one layer. The edge bar fades the base
 * area, and the overlay and blur bars act on overlayImage and editImage. Text goes through the
 * static pendingText: onTextEdit and openFontActivity fill it and start FontActivity, and onResume
 * turns it into a layer and reloads the base image. cropImage and done flatten drawingRl with
 * captureBitmap, then hand the result to CropActivity or save it as the screen's result.
 */
package com.jalvomex.photoslideshow.moviemaker.activities;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.e1_2;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bosphere.fadingedgelayout.FadingEdgeLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.datepicker.r_2;
import com.jalvomex.photoslideshow.moviemaker.R;
import com.jalvomex.photoslideshow.moviemaker.custom.StickerView;
import com.jalvomex.photoslideshow.moviemaker.model.StickerModel;

import app.events.AnalyticsLogger;
import app.adapter.OverlayAdapter;
import app.adapter.StickerAdapter;
import app.ads.BaseAdActivity;
import app.callbacks.ImageListObserver;
import state.AppState;
import databinding.ActivityEditorsBinding;
import storage.FileManager;
import handlers.IndexedClickHandler;
import kotlin.jvm.internal.Intrinsics;
import layers.SlideEditorListener;
import views.SlideItemView;
import app.listeners.ClearEditorRunnable;
import androidx.viewbinding.ViewBindings;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Editor screen that stacks image and text layers over a base image inside drawingRl, then
 * flattens them into one JPEG. A new layer's id is one more than the highest in use (first 102),
 * so removing a layer and adding another never repeats an id.
 */
public final class EditorActivity extends BaseAdActivity implements SlideEditorListener {
   public static int activeMode = 1;
   /**
    * Static, so the text request outlives this activity instance while FontActivity is in front;
    * onResume turns it into a layer, and crop, done and back navigation set it to null so a stale
    * request is not replayed.
    */
   public static EditorActivity.TextEditor pendingText;
   /**
    * Single background thread for emojiClick tasks, so they run one at a time in the order they
    * are submitted.
    */
   public final ExecutorService executor = Executors.newSingleThreadExecutor();
   public final Handler handler;
   /**
    * Thirty overlay drawables; applyOverLays picks one by adapter position, so their order here is
    * the order the overlay list shows.
    */
   public final int[] overlayResIds;
   /**
    * Last drawable decoded by ImageClickListener; it is assigned even when decoding gives null,
    * and in that case no layer is added.
    */
   public Drawable selectedDrawable;
   /** The base image before blur, taken when the blur bar first moves. */
   public Bitmap blurSource;

   /**
    * Backs the stickerAdapter created in setupActivity.
    */
   public ArrayList<StickerModel> stickers;

   /**
    * Asset names under img/ that ImageClickListener indexes by position; if it is still null when
    * a selection arrives, that selection ends in a caught, printed exception and adds nothing.
    */
   public String[] images;
   public AssetManager assets;

   public StickerAdapter stickerAdapter;
   /**
    * -1 means the base editImage is the target; any other value is the view id of a selected
    * layer, matched against its textView or imageView id.
    */
   public int selectedViewId;
   /**
    * Boxed copy of overlayResIds in the same order, filled by setupActivity, so an OverlayAdapter
    * position maps back to the same drawable.
    */
   public ArrayList<Integer> overlayIds;
   /**
    * Null until initBinding runs; every access below checks it and throws
    * UninitializedPropertyAccessException rather than failing later with a NullPointerException.
    */
   public ActivityEditorsBinding binding;

   public EditorActivity() {
      // Bound to the main looper, so anything posted through it runs on the UI thread.
      this.handler = new Handler(Looper.getMainLooper());
      this.stickers = new ArrayList<>();
      // Starts on the base image until a layer is selected.
      this.selectedViewId = -1;
      this.overlayResIds = new int[]{
         R.drawable.overlays1, R.drawable.overlays2, R.drawable.overlays3, R.drawable.overlays4, R.drawable.overlays5,
              R.drawable.overlays6, R.drawable.overlays7, R.drawable.overlays8, R.drawable.overlays9, R.drawable.overlays10,
              R.drawable.overlays11, R.drawable.overlays12, R.drawable.overlays13, R.drawable.overlays14, R.drawable.overlays15,
              R.drawable.overlays16, R.drawable.overlays17, R.drawable.overlays18, R.drawable.overlays19, R.drawable.overlays20,
              R.drawable.overlays21, R.drawable.overlays22, R.drawable.overlays23, R.drawable.overlays24, R.drawable.overlays25,
              R.drawable.overlays26, R.drawable.overlays27, R.drawable.overlays28, R.drawable.overlays29, R.drawable.overlays30
      };
      this.overlayIds = new ArrayList<>();
   }

   // Inflates the layout, checks that every required view exists and returns the screen name.
   @Override
   public final String initBinding() {
      // Inflated without a parent, so the root LinearLayout becomes the content view directly.
      View rootView = this.getLayoutInflater().inflate(R.layout.activity_editors, null, false);
      int id;
      // Each failed lookup breaks out of this block with id still naming that view, so the
      // exception below reports exactly which one is missing; views not kept in the binding are
      // looked up only to prove they exist.
      missingId: {
         id = R.id.adContainer;
         if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
            break missingId;
         }
         id = R.id.adText;
         if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
            break missingId;
         }
         id = R.id.adjust;
         if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
            break missingId;
         }
         id = R.id.backBtn;
         ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
         if (backBtn == null) {
            break missingId;
         }
         id = R.id.blur;
         if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
            break missingId;
         }
         id = R.id.blur_seekbar;
         AppCompatSeekBar blurSeekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
         if (blurSeekBar == null) {
            break missingId;
         }
         id = R.id.crop_image;
         if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
            break missingId;
         }
         id = R.id.done;
         if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
            break missingId;
         }
         id = R.id.drawing_rl;
         RelativeLayout drawingRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
         if (drawingRl == null) {
            break missingId;
         }
         id = R.id.edge_seekbar;
         AppCompatSeekBar edgeSeekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
         if (edgeSeekBar == null) {
            break missingId;
         }
         id = R.id.edit_constraint;
         FadingEdgeLayout editConstraint = (FadingEdgeLayout) ViewBindings.findChildViewById(rootView, id);
         if (editConstraint == null) {
            break missingId;
         }
         id = R.id.edit_image;
         ImageView editImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
         if (editImage == null) {
            break missingId;
         }
         id = R.id.emoji;
         if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
            break missingId;
         }
         id = R.id.guideline;
         if ((Guideline) ViewBindings.findChildViewById(rootView, id) == null) {
            break missingId;
         }
         id = R.id.material_card;
         if ((MaterialCardView) ViewBindings.findChildViewById(rootView, id) == null) {
            break missingId;
         }
         id = R.id.myTemplate;
         if ((TemplateView) ViewBindings.findChildViewById(rootView, id) == null) {
            break missingId;
         }
         id = R.id.opacity_seekbar;
         AppCompatSeekBar opacitySeekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
         if (opacitySeekBar == null) {
            break missingId;
         }
         id = R.id.option_constraint;
         if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
            break missingId;
         }
         id = R.id.overlay;
         if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
            break missingId;
         }
         id = R.id.overlay_image;
         ImageView overlayImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
         if (overlayImage == null) {
            break missingId;
         }
         id = R.id.overlay_seekbar;
         AppCompatSeekBar overlaySeekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
         if (overlaySeekBar == null) {
            break missingId;
         }
         id = R.id.round_border_seekbar;
         AppCompatSeekBar roundBorderSeekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
         if (roundBorderSeekBar == null) {
            break missingId;
         }
         id = R.id.rvStickerView;
         RecyclerView rvStickers = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
         if (rvStickers == null) {
            break missingId;
         }
         id = R.id.stickerView;
         StickerView stickerView = (StickerView) ViewBindings.findChildViewById(rootView, id);
         if (stickerView == null) {
            break missingId;
         }
         id = R.id.text;
         if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
            break missingId;
         }
         id = R.id.view;
         if ((CardView) ViewBindings.findChildViewById(rootView, id) == null) {
            break missingId;
         }
         id = R.id.viewClear;
         View viewClear = ViewBindings.findChildViewById(rootView, id);
         if (viewClear == null) {
            break missingId;
         }

         // Reached only when every lookup above succeeds; the cast relies on the layout's root
         // being a LinearLayout.
         LinearLayout root = (LinearLayout) rootView;
         this.binding = new ActivityEditorsBinding(root, backBtn, blurSeekBar, drawingRl, edgeSeekBar,
                 editConstraint, editImage, opacitySeekBar, overlayImage, overlaySeekBar, roundBorderSeekBar,
                 rvStickers, stickerView, viewClear);
         this.setContentView(root);
         return "editor";
      }
      // getResourceName gives the full package:type/entry form, so a missing drawing_rl is
      // reported with its whole name ending in id/drawing_rl.
      String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
      throw new NullPointerException(message);
   }

   /**
    * Wires the sticker list, the overlay ids and the four seek-bar listeners. It clears
    * AppState.cropImageSource so a capture left over from an earlier session is not reused.
    */
   @Override
   public final void setupActivity() {
      // The screen has its own back button, so the action bar is hidden whenever one exists.
      androidx.appcompat.app.ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.hide();
      }

      AppState.cropImageSource = null;
      this.stickerAdapter = new StickerAdapter(this.stickers);
      ActivityEditorsBinding viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      // Orientation 0 is horizontal and the layout is not reversed, so stickers scroll sideways in
      // a single row.
      viewBinding.rvStickers.setLayoutManager(new LinearLayoutManager(this, 0, false));
      viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      RecyclerView stickerList = viewBinding.rvStickers;
      StickerAdapter adapter = this.stickerAdapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("stickerAdapter");
      }

      stickerList.setAdapter(adapter);
      this.assets = this.getAssets();
      // Copies each drawable id into overlayIds in order; the list is appended to, not replaced.
      int[] resIds = this.overlayResIds;
      int count = resIds.length;

      for(int index = 0; index < count; ++index) {
         int id = resIds[index];
         ArrayList<Integer> ids = this.overlayIds;
         Integer boxedId = id;
         ids.add(boxedId);
      }

      viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      viewBinding.backBtn.setOnClickListener(new IndexedClickHandler(this, 3));
      viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      viewBinding.drawingRl.setOnClickListener(new r_2(this, 2));
      viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      // One listener serves both the base image and the layers; which one it changes depends on
      // selectedViewId at the moment the bar moves.
      viewBinding.opacitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
         @Override
         public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Inverted, so the bar's left end is fully opaque: with a max of 100, progress 30
            // becomes 70 and the alpha 70 / 100 = 0.7, while progress 100 makes the target
            // invisible.
            progress = 100 - progress;
            if (seekBar != null) {
               EditorActivity activity = EditorActivity.this;
               int selectedId = activity.selectedViewId;

               try {
                  if (selectedId == -1) {
                     ActivityEditorsBinding current = activity.binding;
                     if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                     }

                     current.editImage.setAlpha((float)progress / (float)seekBar.getMax());
                  } else {
                     ActivityEditorsBinding current = activity.binding;
                     if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                     }

                     int childCount = current.drawingRl.getChildCount();

                     // Every layer is scanned instead of stopping at the first match; image layers
                     // are compared by imageView id and all other layers by textView id.
                     for (int i = 0; i < childCount; i++) {
                        current = EditorActivity.this.binding;
                        if (current == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }

                        View child = current.drawingRl.getChildAt(i);
                        Intrinsics.checkNotNullExpressionValue(child, "binding.drawingRl.getChildAt(i)");
                        if (child instanceof SlideItemView) {
                           View target;
                           if (Intrinsics.areEqual(((SlideItemView)child).viewType, "image")) {
                              if (((SlideItemView)child).imageView.getId() != EditorActivity.this.selectedViewId) {
                                 continue;
                              }

                              target = ((SlideItemView)child).imageView;
                           } else {
                              if (((SlideItemView)child).textView.getId() != EditorActivity.this.selectedViewId) {
                                 continue;
                              }

                              target = ((SlideItemView)child).textView;
                           }

                           target.setAlpha((float)progress / (float)seekBar.getMax());
                        }
                     }
                  }
               } catch (Exception e) {
                  // Failures only print a stack trace, so a failed move leaves the previous alpha
                  // in place.
                  e.printStackTrace();
               }
            }
         }

         @Override
         public void onStartTrackingTouch(SeekBar seekBar) {
         }

         @Override
         public void onStopTrackingTouch(SeekBar seekBar) {
            Log.d("TAG", "onStopTrackingTouch: ");
         }
      });
      viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      // Sets how wide the faded edges of editConstraint are around the base image.
      viewBinding.edgeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
         @Override
         public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (seekBar != null) {
               // Maps 0..100 to 0..400 dp of fade: progress 25 gives 0.25 * 400 = 100 dp, which
               // applyDimension with unit 1 (dp) turns into 200 px on a screen of density 2.
               float progressPercentage = (float)progress / 100.0F;
               int maxPadding = 400;
               int paddingInDp = (int)((float)maxPadding * progressPercentage);

               try {
                  int paddingInPx = (int)TypedValue.applyDimension(1, (float)paddingInDp, EditorActivity.this.getResources().getDisplayMetrics());
                  // The fade only changes while the base image is the target; with a layer
                  // selected the bar moves but nothing changes.
                  if (EditorActivity.this.selectedViewId == -1) {
                     ActivityEditorsBinding current = EditorActivity.this.binding;
                     if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                     }

                     current.editConstraint.setFadeSizes(paddingInPx, paddingInPx, paddingInPx, paddingInPx);
                  }
               } catch (Exception e) {
                  Log.d("TAG", "onProgressChanged: catch");
                  e.printStackTrace();
               }
            }

         }

         @Override
         public void onStartTrackingTouch(SeekBar seekBar) {
         }

         @Override
         public void onStopTrackingTouch(SeekBar seekBar) {
            Log.d("TAG", "onStopTrackingTouch: ");
         }
      });
      viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      // Acts on overlayImage no matter which layer is selected.
      viewBinding.overlaySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
         @Override
         public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if(seekBar != null) {
               // Not inverted, unlike the opacity bar: progress 40 of 100 gives overlayImage an
               // alpha of 0.4.
               float opacityValue = (float) progress / (float) seekBar.getMax();
               try {
                  ActivityEditorsBinding current = EditorActivity.this.binding;
                  if (current == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                  }

                  current.overlayImage.setAlpha(opacityValue);
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }
         }

         @Override
         public void onStartTrackingTouch(SeekBar seekBar) {
         }

         @Override
         public void onStopTrackingTouch(SeekBar seekBar) {
            Log.d("TAG", "onStopTrackingTouch: ");
         }
      });
      viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      // Blur acts on the base image: the picture is scaled down by progress + 1 and back up, so
      // 0 shows it sharp. The unblurred picture is kept until the image is reloaded.
      viewBinding.blurSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
         @Override
         public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            ImageView editImage = EditorActivity.this.binding.editImage;
            // Captured only the first time the bar moves, so every later position blurs the
            // original rather than an already blurred result.
            if (EditorActivity.this.blurSource == null) {
               // There is nothing to blur when the base image is not a plain bitmap, for example
               // when it has no drawable at all.
               if (!(editImage.getDrawable() instanceof BitmapDrawable)) {
                  return;
               }
               EditorActivity.this.blurSource = ((BitmapDrawable) editImage.getDrawable()).getBitmap();
            }
            Bitmap source = EditorActivity.this.blurSource;
            int width = source.getWidth();
            int height = source.getHeight();
            // Example: a 1000 x 800 image at progress 3 shrinks to 250 x 200 and is stretched
            // back; Math.max keeps each side at least 1 pixel once progress + 1 exceeds a
            // dimension.
            Bitmap small = Bitmap.createScaledBitmap(source, Math.max(1, width / (progress + 1)),
                    Math.max(1, height / (progress + 1)), true);
            // Filtered upscaling spreads the lost detail into the blur, and the view gets back a
            // bitmap of the original size.
            editImage.setImageBitmap(Bitmap.createScaledBitmap(small, width, height, true));
         }

         @Override
         public void onStartTrackingTouch(SeekBar seekBar) {
         }

         @Override
         public void onStopTrackingTouch(SeekBar seekBar) {
         }
      });
   }

   /**
    * Turns the shared rvStickers list into an overlay picker. Each call builds a new
    * OverlayAdapter and hides the other bars, and the overlay bar appears only after an item is
    * chosen.
    */
   public final void applyOverLays(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      AnalyticsLogger.logButtonEvent("EditActivity", "Button Overlay", "o");
      ActivityEditorsBinding viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      // The same RecyclerView that lists stickers is reused; setting this adapter replaces the
      // sticker adapter.
      viewBinding.rvStickers.setLayoutManager(new LinearLayoutManager(this, 0, false));
      OverlayAdapter overlaysAdapter = new OverlayAdapter(this, this.overlayIds);
      viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      viewBinding.rvStickers.setAdapter(overlaysAdapter);
      viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      viewBinding.rvStickers.setVisibility(View.VISIBLE);
      viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      viewBinding.blurSeekBar.setVisibility(View.GONE);
      viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      viewBinding.edgeSeekBar.setVisibility(View.GONE);
      viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      viewBinding.opacitySeekBar.setVisibility(View.GONE);
      overlaysAdapter.callback = new ImageListObserver<Object>() {
         @Override
         public void onStatus(int pos, String name) {
            ActivityEditorsBinding current = EditorActivity.this.binding;
            if (current == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            current.overlaySeekBar.setVisibility(View.VISIBLE);
            EditorActivity activity = EditorActivity.this;
            current = activity.binding;
            if (current == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            // pos indexes overlayResIds directly, which works because overlayIds holds the same
            // ids in the same order.
            current.overlayImage.setImageResource(activity.overlayResIds[pos]);
            current = EditorActivity.this.binding;
            if (current == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            View overlay = current.overlayImage;
            // The current bar position is applied again so a newly chosen overlay keeps the
            // opacity already set; progress 50 of 100 gives an alpha of 0.5.
            float progress = current.overlaySeekBar.getProgress();
            current = EditorActivity.this.binding;
            if (current == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            overlay.setAlpha(progress / current.overlaySeekBar.getMax());
         }

         @Override
         public void onChanged(Object t) {
            // Only rejects null; nothing else happens for this callback.
            Intrinsics.checkNotNullParameter(t, "t");
         }
      };
   }

   /**
    * Makes the layer with this view id the target of the opacity bar, shows its selection and
    * hides the selection on every other layer. Text layers are matched by textView id and all
    * others by imageView id. The edge bar is hidden because it only acts on the base image.
    */
   @Override
   public final void onLayerSelected(int id) {
      this.selectedViewId = id;
      // Hiding first clears any bar left open by another tool before the opacity bar is shown at
      // the end.
      this.hideControls();
      ActivityEditorsBinding viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      int childCount = viewBinding.drawingRl.getChildCount();
      int i = 0;

      for(int count = childCount; i < count; ++i) {
         viewBinding = this.binding;
         if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
         }

         View child = viewBinding.drawingRl.getChildAt(i);
         Intrinsics.checkNotNullExpressionValue(child, "binding.drawingRl.getChildAt(i)");
         if (child instanceof SlideItemView) {
            SlideItemView item = (SlideItemView)child;
            View layerView = Intrinsics.areEqual(item.viewType, "textview") ? item.textView : item.imageView;
            if (layerView.getId() == id) {
               item.showSelection();
            } else {
               item.hideSelection();
            }
         }
      }

      viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      viewBinding.edgeSeekBar.setVisibility(View.GONE);
      viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      viewBinding.opacitySeekBar.setVisibility(View.VISIBLE);
   }


   /**
    * Flattens every layer into AppState.cropImageSource for CropActivity, then strips all layers
    * from drawingRl. Controls are hidden first so their handles are not drawn into the capture.
    */
   public final void cropImage(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      AnalyticsLogger.logButtonEvent("EditActivity", "Button Crop", "cb");
      this.hideControls();
      this.deselectAllStickers();
      // Cleared so that returning from CropActivity does not make onResume add a pending text
      // layer again.
      pendingText = null;
      ActivityEditorsBinding viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      RelativeLayout drawingLayout = viewBinding.drawingRl;
      Intrinsics.checkNotNullExpressionValue(drawingLayout, "binding.drawingRl");
      // The bitmap takes drawingRl's current laid-out size; captureBitmap fails if its width or
      // height is 0.
      AppState.cropImageSource = this.captureBitmap(drawingLayout);

      // Remove every added layer until only the base image is left, then open the crop screen.
      while((viewBinding = this.binding) != null) {
         // Repeats until at most one child, the base image, is left; one pass can leave layers
         // behind because each removal shifts the later children down one index.
         if (viewBinding.drawingRl.getChildCount() > 1) {
            viewBinding = this.binding;
            if (viewBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            // j is read before the pass, so getChildAt can return null once removals shorten the
            // list; the null check skips those slots.
            int j = viewBinding.drawingRl.getChildCount();

            for(int i = 0; i < j; ++i) {
               viewBinding = this.binding;
               if (viewBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
               }

               View child = viewBinding.drawingRl.getChildAt(i);
               if (child != null && child instanceof SlideItemView) {
                  viewBinding = this.binding;
                  if (viewBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                  }

                  ViewGroup layers = viewBinding.drawingRl;
                  layers.removeView(layers.getChildAt(i));
               }
            }
            continue;
         }

         pendingText = null;
         this.startActivity(new Intent(this, CropActivity.class));
         return;
      }

      // Reached only if binding becomes null while the loop is running.
      Intrinsics.throwUninitializedPropertyAccessException("binding");
   }

   /**
    * Saves the flattened canvas as a JPEG and returns its path and AppState.selectedIndex as the
    * result. Any exception from the file writing propagates unchanged through rethrow.
    */
   public final void done(View view) {
      try {
         Intrinsics.checkNotNullParameter(view, "view");
         // Selection outlines are hidden both before and after hideControls, so none is drawn into
         // the saved image.
         this.deselectAllStickers();
         pendingText = null;
         this.hideControls();
         this.deselectAllStickers();
         ActivityEditorsBinding viewBinding = this.binding;
         if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
         }

         viewBinding.stickerView.setOffsets(0, 0);
         viewBinding = this.binding;
         if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
         }

         RelativeLayout drawingLayout = viewBinding.drawingRl;
         Intrinsics.checkNotNullExpressionValue(drawingLayout, "binding.drawingRl");
         Bitmap b = this.captureBitmap(drawingLayout);
         // Missing directories are created before the file is opened.
         File imagePath = FileManager.outputDir;
         // Example: saving at 14:05:09 names the file editImage_140509.jpg inside outputDir; two
         // saves in the same second share that name, and the older file is deleted first.
         String timestamp = (new SimpleDateFormat("_HHmmss", Locale.US)).format(new Date());
         if (!imagePath.exists()) {
            imagePath.mkdirs();
         }

         StringBuilder sb = new StringBuilder();
         sb.append("/editImage");
         sb.append(timestamp);
         sb.append(".jpg");
         String fileName = sb.toString();
         Intrinsics.checkNotNullExpressionValue(fileName, "sb.toString()");
         File newFile = new File(imagePath.getAbsolutePath() + fileName);
         if (newFile.exists()) {
            newFile.delete();
         }

         FileOutputStream fileOut = new FileOutputStream(newFile);
         try {
            // Quality 100 keeps the most detail; JPEG has no alpha channel, so transparency in the
            // capture is not kept.
            b.compress(Bitmap.CompressFormat.JPEG, 100, fileOut);
            fileOut.flush();
         } finally {
            // Closed in finally so the stream is released even when compress or flush throws.
            fileOut.close();
         }
         Intent it = new Intent();
         // The caller gets back the slide index held in AppState.selectedIndex together with the
         // saved path, under the keys pos and path.
         it.putExtra("pos", AppState.selectedIndex);
         it.putExtra("path", newFile.getAbsolutePath());
         this.setResult(RESULT_OK, it);
         viewBinding = this.binding;
         if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
         }

         Objects.requireNonNull(viewBinding.stickerView);
         // The static sticker list is emptied so the next editor session starts without stickers.
         StickerView.activeStickers.clear();
         this.finish();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Applies a text layer returned from FontActivity, then makes sure the base image is present
    * and reloads it from AppState.imageUri.
    */
   @Override
   public final void onResume() {
      super.onResume();
      // pendingText is only set just before FontActivity starts, so this branch runs on the way
      // back from it; without a request, only the base-image reload below runs.
      if (pendingText != null) {
         SlideItemView iv = new SlideItemView(this, "textview", this, "editor");
         TextEditor editor = pendingText;
         Intrinsics.checkNotNull(editor);
         // A non-empty id means an existing layer was being edited: the layer whose textView id
         // equals the parsed id is removed so the new one can replace it.
         if (!Intrinsics.areEqual(editor.id, "")) {
            ActivityEditorsBinding viewBinding = this.binding;
            if (viewBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            int j = viewBinding.drawingRl.getChildCount();

            for(int i = 0; i < j; ++i) {
               viewBinding = this.binding;
               if (viewBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
               }

               View child = viewBinding.drawingRl.getChildAt(i);
               if (child != null && child instanceof SlideItemView) {
                  TextEditor current = pendingText;
                  Intrinsics.checkNotNull(current);
                  if (Integer.parseInt(current.id) == ((SlideItemView)child).textView.getId()) {
                     viewBinding = this.binding;
                     if (viewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                     }

                     ViewGroup layers = viewBinding.drawingRl;
                     layers.removeView(layers.getChildAt(i));
                  }
               }
            }
         }

         editor = pendingText;
         Intrinsics.checkNotNull(editor);
         // Empty text adds nothing, so editing a layer down to no text simply deletes it.
         if (!Intrinsics.areEqual(editor.text, "")) {
            ActivityEditorsBinding viewBinding = this.binding;
            if (viewBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            // The new id is one more than the highest in use; with the base image alone, the first
            // layer gets 102. The id is written back into pendingText.
            int gid = this.nextLayerId();
            // The same id goes on the SlideItemView and on its textView, so removeLayer, which
            // matches itemId, and selection, which matches the view id, both find this layer.
            iv.itemId = gid;
            iv.textView.setId(gid);
            this.selectedViewId = iv.itemId;
            editor = pendingText;
            Intrinsics.checkNotNull(editor);
            editor.setId(String.valueOf(this.selectedViewId));
            TextView textView = iv.textView;
            editor = pendingText;
            Intrinsics.checkNotNull(editor);
            textView.setText(editor.text);
            editor = pendingText;
            Intrinsics.checkNotNull(editor);
            // -123 marks a colour that was never chosen, which leaves the TextView's own default
            // in place.
            if (editor.bgColor != -123) {
               editor = pendingText;
               Intrinsics.checkNotNull(editor);
               iv.textView.setBackgroundColor(editor.bgColor);
            }

            editor = pendingText;
            Intrinsics.checkNotNull(editor);
            if (editor.textColor != -123) {
               editor = pendingText;
               Intrinsics.checkNotNull(editor);
               iv.textView.setTextColor(editor.textColor);
            }

            editor = pendingText;
            Intrinsics.checkNotNull(editor);
            // The family name is an asset file name without its extension, so a family X loads
            // X.ttf; createFromAsset throws if no such asset exists.
            if (!Intrinsics.areEqual(editor.fontFamily, "")) {
               AssetManager assetManager = this.getAssets();
               editor = pendingText;
               Intrinsics.checkNotNull(editor);
               Typeface typeface = Typeface.createFromAsset(assetManager, editor.fontFamily + ".ttf");
               iv.textView.setTypeface(typeface);
            }

            viewBinding = this.binding;
            if (viewBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            // Added last, so the new text layer is drawn above every existing layer.
            viewBinding.drawingRl.addView(iv);
            viewBinding = this.binding;
            if (viewBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            // The new layer is already selectedViewId, so the opacity bar shown here acts on it
            // straight away.
            viewBinding.opacitySeekBar.setVisibility(View.VISIBLE);
            viewBinding = this.binding;
            if (viewBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            viewBinding.roundBorderSeekBar.setVisibility(View.GONE);
            // Selection outlines are cleared on every layer, including the one just added.
            this.deselectAllStickers();
         }

         (new Handler(Looper.getMainLooper())).postDelayed(
                 ClearEditorRunnable.INSTANCE, 100L
         );
      }

      try {
         ActivityEditorsBinding viewBinding = this.binding;
         if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
         }

         // An empty drawingRl gets the base image back as its first child, so later layers stack
         // above it.
         if (viewBinding.drawingRl.getChildCount() == 0) {
            viewBinding = this.binding;
            if (viewBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            ViewGroup layers = viewBinding.drawingRl;
            layers.addView(viewBinding.editImage);
         }

         viewBinding = this.binding;
         if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
         }

         // Clearing first forces a reload, because ImageView skips setImageURI when it is given
         // the URI it already shows.
         viewBinding.editImage.setImageURI(null);
         viewBinding = this.binding;
         if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
         }

         ImageView editImage = viewBinding.editImage;
         editImage.setImageURI(AppState.imageUri);
         this.blurSource = null;
      } catch (Exception e) {
         // A failed reload is only logged, and onResume returns normally.
         Log.d("TAG", "getBitmapFromUri: " + e.getMessage());
      }

   }

   /**
    * Makes this image the target of the opacity bar by its view id, without changing the selection
    * outline on any layer.
    */
   @Override
   public final void onViewSelected(ImageView iv) {
      Intrinsics.checkNotNullParameter(iv, "iv");
      this.selectedViewId = iv.getId();
      this.hideControls();
      ActivityEditorsBinding viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      viewBinding.edgeSeekBar.setVisibility(View.GONE);
      viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      viewBinding.opacitySeekBar.setVisibility(View.VISIBLE);
   }

   /**
    * Removes only the first layer whose itemId matches. If no layer has that id, nothing is
    * removed.
    */
   @Override
   public final void removeLayer(int id) {
      ActivityEditorsBinding viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      int childCount = viewBinding.drawingRl.getChildCount();
      int i = 0;

      for(int count = childCount; i < count; ++i) {
         viewBinding = this.binding;
         if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
         }

         View view = viewBinding.drawingRl.getChildAt(i);
         if (view != null && view instanceof SlideItemView && ((SlideItemView)view).itemId == id) {
            viewBinding = this.binding;
            if (viewBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            ViewGroup layers = viewBinding.drawingRl;
            layers.removeView(layers.getChildAt(i));
            // Stopping here avoids reading by index after the child list has shifted.
            break;
         }
      }

   }

   /** One more than the highest layer id in use, at least 102. */
   public final int nextLayerId() {
      ActivityEditorsBinding viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      // Starts below the floor so an empty editor yields 102; with layers 102 and 105 present it
      // returns 106. Only SlideItemView children count, so the base image never changes the
      // result.
      int id = 101;
      for (int i = 0; i < viewBinding.drawingRl.getChildCount(); ++i) {
         View child = viewBinding.drawingRl.getChildAt(i);
         if (child instanceof SlideItemView) {
            id = Math.max(id, ((SlideItemView) child).itemId);
         }
      }
      return id + 1;
   }

   /**
    * Draws the view and its children, as they are laid out now, into a new ARGB bitmap of the
    * view's current size; a width or height of zero makes createBitmap throw.
    */
   public final Bitmap captureBitmap(View view) {
      Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
      Intrinsics.checkNotNullExpressionValue(returnedBitmap, "createBitmap(view.width,\u2026 Bitmap.Config.ARGB_8888)");
      Canvas canvas = new Canvas(returnedBitmap);
      view.draw(canvas);
      return returnedBitmap;
   }

   /**
    * Opens FontActivity on the tapped text layer: the request carries its id, text and colours, so
    * onResume replaces that layer.
    */
   @Override
   public final void onTextEdit(TextView view) {
      this.hideControls();
      // The background colour is kept only when it is a plain ColorDrawable; any other background
      // is passed on as -123, meaning none.
      int bgColor = view.getBackground() instanceof ColorDrawable ? ((ColorDrawable) view.getBackground()).getColor() : -123;
      // The empty font family means onResume leaves the typeface alone unless the family is set
      // before then.
      pendingText = new EditorActivity.TextEditor(String.valueOf(view.getId()), view.getText().toString(), "", view.getCurrentTextColor(), bgColor);
      Intent intent = new Intent(this, FontActivity.class);
      // The id also goes as the id extra; openFontActivity sends an empty one for new text.
      intent.putExtra("id", String.valueOf(view.getId()));
      this.startActivity(intent);
   }

   /** The emoji executor's thread ends with the screen. */
   @Override
   protected void onDestroy() {
      super.onDestroy();
      executor.shutdown();
   }

   @Override
   public final void onBackPressed() {
      // Otherwise the static request would survive and be applied on the next resume of any editor
      // instance.
      pendingText = (EditorActivity.TextEditor)null;
      super.onBackPressed();
   }

   public final void openFontActivity(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      AnalyticsLogger.logButtonEvent("EditActivity", "Button Text", "t");
      this.hideControls();
      // The empty id tells onResume to add a layer rather than replace one, and -123 leaves both
      // colours at their defaults.
      pendingText = new EditorActivity.TextEditor("", "", "", -123, -123);
      Intent it = new Intent(this, FontActivity.class);
      it.putExtra("id", "");
      this.startActivity(it);
   }

   public final void adjustImage(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      // -1 points the opacity and edge bars at the base image instead of a layer.
      this.selectedViewId = -1;
      this.hideControls();
      ActivityEditorsBinding viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      viewBinding.edgeSeekBar.setVisibility(View.VISIBLE);
      viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      viewBinding.opacitySeekBar.setVisibility(View.VISIBLE);
   }

   public final void applyBlurEffect(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      this.hideControls();
      ActivityEditorsBinding viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      // Only shows the bar; the blur listener set in setupActivity does the work.
      viewBinding.blurSeekBar.setVisibility(View.VISIBLE);
   }

   /**
    * Hides every tool bar except the blur one; rvStickers is made INVISIBLE rather than GONE, so
    * it keeps its space in the layout.
    */
   public final void hideControls() {
      ActivityEditorsBinding viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      viewBinding.edgeSeekBar.setVisibility(View.GONE);
      viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      viewBinding.opacitySeekBar.setVisibility(View.GONE);
      viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      viewBinding.overlaySeekBar.setVisibility(View.GONE);
      viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      viewBinding.rvStickers.setVisibility(View.INVISIBLE);
      viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      viewBinding.roundBorderSeekBar.setVisibility(View.GONE);
   }

   /**
    * Hides the selection outline on each layer without changing selectedViewId, so the opacity bar
    * keeps its target.
    */
   public final void deselectAllStickers() {
      ActivityEditorsBinding viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      int i = 0;

      for(int count = viewBinding.drawingRl.getChildCount(); i < count; ++i) {
         viewBinding = this.binding;
         if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
         }

         View child = viewBinding.drawingRl.getChildAt(i);
         Intrinsics.checkNotNullExpressionValue(child, "binding.drawingRl.getChildAt(i)");
         if (child instanceof SlideItemView) {
            ((SlideItemView)child).hideSelection();
         }
      }

   }

   public final void emojiClick(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      AnalyticsLogger.logButtonEvent("EditActivity", "Button Emoji", "ee");
      this.hideControls();
      // The task runs on the executor's single background thread, which keeps emoji work off the
      // UI thread and runs tasks in order.
      executor.execute(new e1_2(this, 7));
   }

   // Lets checked exceptions from the file writing in done() pass without a throws clause.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Carries one text layer between this screen and FontActivity: id is the layer's view id as a
    * string, or empty for new text, and -123 in either colour means the colour is unset.
    */
   public static final class TextEditor {
       public int bgColor;
       public String fontFamily;
       public String id;
       public String text;
       public int textColor;

      public TextEditor(String id, String text, String fontFamily, int textColor, int bgColor) {
         Intrinsics.checkNotNullParameter(text, "text");
         Intrinsics.checkNotNullParameter(fontFamily, "fontFamily");
         this.id = id;
         this.text = text;
         this.fontFamily = fontFamily;
         this.textColor = textColor;
         this.bgColor = bgColor;
      }

      @Override
      public final int hashCode() {
         // Combines all five fields with the factor 31, the same fields equals compares, so equal
         // requests hash alike.
         int result = this.id.hashCode() * 31;
         int partial = (result + this.text.hashCode()) * 31;
         return ((partial + this.fontFamily.hashCode()) * 31 + this.textColor) * 31 + this.bgColor;
      }

      @Override
      public final String toString() {
         return "TextEditor(id=" + this.id + ", text=" + this.text + ", fontFamily=" + this.fontFamily
                 + ", textColor=" + this.textColor + ", bgColor=" + this.bgColor + ')';
      }

      public final void setId(String id) {
         Intrinsics.checkNotNullParameter(id, "<set-?>");
         this.id = id;
      }

      public final void setText(String text) {
         Intrinsics.checkNotNullParameter(text, "<set-?>");
         this.text = text;
      }

      @Override
      public final boolean equals(Object o) {
         if (this == o) {
            return true;
         }
         if (!(o instanceof TextEditor)) {
            return false;
         }
         TextEditor other = (TextEditor) o;
         // areEqual treats two nulls as equal, so a null id is compared without throwing.
         if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.fontFamily, other.fontFamily)) {
            return false;
         }
         if (this.textColor != other.textColor) {
            return false;
         }
         return this.bgColor == other.bgColor;
      }
   }
}
