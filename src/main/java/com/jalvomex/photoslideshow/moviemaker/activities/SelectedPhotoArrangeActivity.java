/*
 * Lets the user reorder, remove or edit the photos held in MyApplication.selectedImages.
 * initBinding inflates the layout and sets binding. setupActivity relies on binding: it loads an
 * optional native ad, puts a drag-enabled DragImageAdapter in a grid, and installs a ColorCallback
 * in the static BaseViewHolder slot so item actions reach this screen. Removing the last photo
 * finishes the screen. Editing passes the chosen index and file URI to EditorActivity through
 * AppState and the editImage launcher. onResume closes the screen whenever
 * AppState.finishRequested is set.
 */
package com.jalvomex.photoslideshow.moviemaker.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.DragImageAdapter;
import app.events.AnalyticsLogger;
import app.ads.BaseAdActivity;
import app.ads.NativeAdLoader;
import app.listeners.ButtonClickListener;
import databinding.ActivitySelectedPhotoArrangeBinding;

import com.jalvomex.photoslideshow.moviemaker.R;
import com.jalvomex.photoslideshow.moviemaker.dragRecyclerView.DragRecyclerView;

import drag.BaseViewHolder;
import drag.DragAdapterBase;
import drag.DragTouchHelperCallback;
import handlers.ActivityResultHandler;
import handlers.ViewClickHandler;
import app.callbacks.ColorCallback;
import model.AdConfig;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import state.AppState;

public final class SelectedPhotoArrangeActivity extends BaseAdActivity {
    public static final int INITIAL_POSITION = 0;
    /**
     * Taken once when the activity is constructed. Every item action reads and changes
     * selectedImages through this reference.
     */
    public final MyApplication application = MyApplication.companion.getInstance();
    public ActivitySelectedPhotoArrangeBinding binding;
    public DragImageAdapter dragSelectedAdapter;
    public String fromScreen;

    /**
     * Assigned near the end of setupActivity. If the edit action fires while this is still null,
     * it throws instead of launching.
     */
    public ActivityResultLauncher<Intent> editImage;
    /**
     * Kept so that onDestroy can tell whether the static item callback still belongs to this
     * instance.
     */
    private ColorCallback colorCallback;

    /**
     * Each of the eight child views is looked up in order. If all are present, the method sets the
     * content view and returns the string "rearrangeSelectedPhotos". If any is absent, it throws a
     * NullPointerException naming the first one not found.
     */
    @Override
    public final String initBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_selected_photo_arrange, null, false);
        // Each required view is looked up in turn; the first missing one is reported below
        int missingId = R.id.adContainer;
        LinearLayout adContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.adContainer);
        if (adContainer != null) {
            missingId = R.id.adText;
            TextView adText = (TextView) ViewBindings.findChildViewById(view, R.id.adText);
            if (adText != null) {
                missingId = R.id.back_btn;
                ImageView backBtn = (ImageView) ViewBindings.findChildViewById(view, R.id.back_btn);
                if (backBtn != null) {
                    missingId = R.id.bottom_text;
                    TextView bottomText = (TextView) ViewBindings.findChildViewById(view, R.id.bottom_text);
                    if (bottomText != null) {
                        missingId = R.id.drag_recyclerView;
                        DragRecyclerView dragRecyclerView = (DragRecyclerView) ViewBindings.findChildViewById(view, R.id.drag_recyclerView);
                        if (dragRecyclerView != null) {
                            missingId = R.id.fl_adplaceholder;
                            FrameLayout adPlaceholder = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_adplaceholder);
                            if (adPlaceholder != null) {
                                missingId = R.id.iv_next;
                                TextView ivNext = (TextView) ViewBindings.findChildViewById(view, R.id.iv_next);
                                if (ivNext != null) {
                                    missingId = R.id.view;
                                    CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.view);
                                    if (cardView != null) {
                                        // The inflated root itself is cast to ConstraintLayout, so
                                        // the layout's top element must be one.
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        this.binding = new ActivitySelectedPhotoArrangeBinding(root, adContainer, adText,
                                                backBtn, bottomText, dragRecyclerView, adPlaceholder, ivNext, cardView);
                                        setContentView(root);
                                        return "rearrangeSelectedPhotos";
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId still holds the ID set just before the failing lookup. For example, if adText
        // is found but back_btn is not, the message names back_btn.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void setupActivity() {
        AdConfig adConfig;
        // Native ad settings are read from key "NATIVE_AD" in the private "MOVIE_MAKER"
        // preferences. If the key is absent, the default text "nativeAd" is what gets parsed.
        SharedPreferences sharedPreferences = getSharedPreferences("MOVIE_MAKER", Context.MODE_PRIVATE);
        try {
            // A parse exception, or a null result rejected by checkNotNullExpressionValue, lands
            // in the catch, which falls back to a new AdConfig.
            Object fromJson = new app.json.GsonParser().fromJson(sharedPreferences.getString("NATIVE_AD", "nativeAd"));
            Intrinsics.checkNotNullExpressionValue(fromJson, "gson.fromJson(json, Ad::class.java)");
            adConfig = (AdConfig) fromJson;
        } catch (Exception exception) {
            adConfig = new AdConfig();
        }
        // The ad loads only when status is exactly "enable". areEqual tolerates a null status and
        // simply skips loading.
        if (Intrinsics.areEqual(adConfig.status, "enable")) {
            NativeAdLoader.loadNativeAd(this, adConfig.adId);
        }
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        // String.valueOf turns a missing "from" extra into the text "null" rather than a null
        // reference.
        this.fromScreen = String.valueOf(getIntent().getStringExtra("from"));
        this.dragSelectedAdapter = new DragImageAdapter(this);
        ActivitySelectedPhotoArrangeBinding activitySelectedPhotoArrangeBinding = this.binding;
        if (activitySelectedPhotoArrangeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Photos are laid out three per row.
        activitySelectedPhotoArrangeBinding.dragRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        ActivitySelectedPhotoArrangeBinding activitySelectedPhotoArrangeBinding2 = this.binding;
        if (activitySelectedPhotoArrangeBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        DragRecyclerView dragRecyclerView = activitySelectedPhotoArrangeBinding2.dragRecyclerView;
        DragImageAdapter dragImageAdapter = this.dragSelectedAdapter;
        if (dragImageAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dragSelectedAdapter");
            throw null;
        }
        dragRecyclerView.setAdapter(dragImageAdapter);
        DragAdapterBase dragAdapterBase = this.dragSelectedAdapter;
        if (dragAdapterBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dragSelectedAdapter");
            throw null;
        }
        dragAdapterBase.dragEnabled = true;
        // Both touch-helper settings are reached through the adapter's recyclerView field. If that
        // field is null, force and swipeEnabled are skipped without error.
        DragRecyclerView attachedRecyclerView = dragAdapterBase.recyclerView;
        DragTouchHelperCallback touchHelperCallback;
        if (attachedRecyclerView != null) {
            touchHelperCallback = attachedRecyclerView.getTouchHelperCallback();
        } else {
            touchHelperCallback = null;
        }
        if (touchHelperCallback != null) {
            touchHelperCallback.force = true;
        }
        DragAdapterBase dragAdapterBase2 = this.dragSelectedAdapter;
        if (dragAdapterBase2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dragSelectedAdapter");
            throw null;
        }
        DragRecyclerView attachedRecyclerView2 = dragAdapterBase2.recyclerView;
        DragTouchHelperCallback touchHelperCallback2;
        if (attachedRecyclerView2 != null) {
            touchHelperCallback2 = attachedRecyclerView2.getTouchHelperCallback();
        } else {
            touchHelperCallback2 = null;
        }
        if (touchHelperCallback2 != null) {
            touchHelperCallback2.swipeEnabled = true;
        }
        if (this.dragSelectedAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dragSelectedAdapter");
            throw null;
        }
        // Stored in the static BaseViewHolder.itemActionCallback, which onDestroy clears while it
        // is still this screen's, so it does not keep this activity once finished.
        ColorCallback colorCallback = new ColorCallback() {
            @Override
            public final void onColorPreview(View view) {
                Intrinsics.checkNotNullParameter(view, "v");
            }

            @Override
            public final void onColorSelected(View view, int position, int action) {
                Intrinsics.checkNotNullParameter(view, "v");
                // Action 1 removes the photo, action 2 opens it in the editor
                if (action == 1) {
                    // The photo is removed from the shared list, and then the whole grid is
                    // refreshed. If the list is now empty, the screen finishes instead of showing
                    // an empty grid.
                    SelectedPhotoArrangeActivity.this.application.removeSelectedImage(position);
                    DragImageAdapter dragImageAdapter3 = SelectedPhotoArrangeActivity.this.dragSelectedAdapter;
                    if (dragImageAdapter3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dragSelectedAdapter");
                        throw null;
                    }
                    dragImageAdapter3.notifyDataSetChanged();
                    if (SelectedPhotoArrangeActivity.this.application.selectedImages.size() == 0) {
                        SelectedPhotoArrangeActivity.this.finish();
                        return;
                    }
                    return;
                }
                // Any action value other than 1 or 2 does nothing.
                if (action != 2) {
                    return;
                }
                AnalyticsLogger.logButtonEvent("SelectedPhotoArrangeActivity", "Selected Photos", "sp");
                // The editor receives its input only through these AppState statics; the intent
                // carries no extras.
                AppState.selectedIndex = position;
                StringBuilder firstPath = new StringBuilder("file:///");
                firstPath.append(SelectedPhotoArrangeActivity.this.application.selectedImages.get(position).getImage_path());
                Uri parse = Uri.parse(firstPath.toString());
                StringBuilder secondPath = new StringBuilder("file:///");
                secondPath.append(SelectedPhotoArrangeActivity.this.application.selectedImages.get(position).getImage_path());
                AppState.imageUri = Uri.parse(secondPath.toString());
                Intent intent = new Intent(SelectedPhotoArrangeActivity.this, EditorActivity.class);
                ActivityResultLauncher<Intent> activityResultLauncher = SelectedPhotoArrangeActivity.this.editImage;
                if (activityResultLauncher != null) {
                    activityResultLauncher.launch(intent);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("editImage");
                    throw null;
                }
            }
        };
        BaseViewHolder.itemActionCallback = colorCallback;
        // onDestroy compares against this reference, so a callback installed later by another
        // instance stays in place.
        this.colorCallback = colorCallback;
        ActivitySelectedPhotoArrangeBinding activitySelectedPhotoArrangeBinding3 = this.binding;
        if (activitySelectedPhotoArrangeBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activitySelectedPhotoArrangeBinding3.ivNext.setOnClickListener(new ViewClickHandler(this, 1));
        DragAdapterBase dragAdapterBase3 = this.dragSelectedAdapter;
        if (dragAdapterBase3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dragSelectedAdapter");
            throw null;
        }
        // Drop and swipe events go only to the logging listener, so no code on this screen reacts
        // to the new order.
        dragAdapterBase3.dragListener = new DragLogListener();
        // Editor results go to ActivityResultHandler. Because the launcher exists only from this
        // line on, the edit action works only after setupActivity completes.
        this.editImage = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 3));
        ActivitySelectedPhotoArrangeBinding activitySelectedPhotoArrangeBinding4 = this.binding;
        if (activitySelectedPhotoArrangeBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activitySelectedPhotoArrangeBinding4.backBtn.setOnClickListener(new ButtonClickListener(this, 5));
    }

    @Override
    protected void onDestroy() {
        // This is an identity comparison: the static slot is cleared only if it still holds this
        // screen's callback.
        if (BaseViewHolder.itemActionCallback == this.colorCallback) {
            BaseViewHolder.itemActionCallback = null;
        }
        super.onDestroy();
    }

    /**
     * Back just finishes this screen and skips the superclass's back handling.
     */
    @Override
    public final void onBackPressed() {
        finish();
    }

    /**
     * Checked each time the screen returns to the foreground, so a finish requested elsewhere
     * through AppState.finishRequested also closes this screen.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (AppState.finishRequested) {
            finish();
        }
    }
}
