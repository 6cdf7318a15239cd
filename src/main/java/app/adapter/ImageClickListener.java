/*
 * Handles taps on image rows in two adapters, picked by kind, which each constructor fixes. Kind 0
 * serves FolderImagesAdapter and adds the tapped image to MyApplication's selected list. If the
 * image is already there, it copies the file into a Duplicate folder under the app's external
 * files directory and adds the copy instead, so the same photo can be chosen again. It then
 * reports the tap to the adapter's clickListener. Kind 1 serves SelectedImageAdapter: it removes
 * the entry at its position from the selected list and reports the tap.
 */
package app.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.photoslideshow.moviemaker.model.ImageData;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;

import app.callbacks.ImageListObserver;
import kotlin.jvm.internal.Intrinsics;

public final class ImageClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final ImageData imageData;
    public final int position;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                FolderImagesAdapter folderImagesAdapter = (FolderImagesAdapter) this.adapter;
                FolderImagesAdapter.FolderImageHolder folderImageHolder = (FolderImagesAdapter.FolderImageHolder) this.holder;
                ImageData imageData = this.imageData;
                int position = this.position;
                Intrinsics.checkNotNullParameter(folderImagesAdapter, "this$0");
                Intrinsics.checkNotNullParameter(folderImageHolder, "$holder");
                Intrinsics.checkNotNullParameter(imageData, "$data");
                // The cap is checked first: with 30 images already selected a tap only shows the
                // toast, while with 29 it may add a 30th.
                if (folderImagesAdapter.application.selectedImages.size() < 30) {
                    // An image whose thumbnail view has no drawable, as after the bind's catch
                    // cleared it, is refused with a toast and not added.
                    if (((ImageView) folderImageHolder.binding.imageView1).getDrawable() != null) {
                        // contains searches the selected list, so whether the image counts as
                        // already selected depends on ImageData's equals.
                        if (!folderImagesAdapter.application.selectedImages.contains(imageData)) {
                            folderImagesAdapter.application.addSelectedImage(imageData);
                            folderImagesAdapter.notifyItemChanged(position);
                        } else {
                            // An already selected image is copied so that it can be selected again
                            File externalFilesDir = folderImagesAdapter.context.getExternalFilesDir(null);
                            // The Duplicate folder sits directly under the app's external files
                            // directory and is created on first use.
                            File duplicateDir = new File(externalFilesDir, "Duplicate");
                            if (!duplicateDir.exists()) {
                                duplicateDir.mkdir();
                            }
                            String image_path = imageData.getImage_path();
                            File sourceFile = new File(image_path);
                            // The copy is named after the current selection count, so with 5
                            // selected images it becomes IMG_5.jpg, or the next number that no
                            // earlier copy has.
                            int size = folderImagesAdapter.application.selectedImages.size();
                            while (new File(duplicateDir, "IMG_" + size + ".jpg").exists()) size++;
                            File file = null;
                            // The folder is checked again and created if still absent; if it
                            // cannot be made, no copy is tried and file stays null.
                            if (duplicateDir.exists() || duplicateDir.mkdir()) {
                                StringBuilder sb = new StringBuilder();
                                sb.append(duplicateDir.getPath());
                                sb.append(File.separator);
                                sb.append("IMG_");
                                sb.append(size);
                                sb.append(".jpg");
                                File duplicateFile = new File(sb.toString());
                                FileChannel channel = null;
                                // Both channels start as null, so the finally closes only those
                                // that were opened; if the output cannot be created, the input is
                                // still closed.
                                FileChannel fileChannel = null;
                                // A missing source is only logged, and other failures, including
                                // failures in close, are caught by the outer block. file is set
                                // only once the copy is written, so a failed copy adds nothing.
                                try {
                                    try {
                                        channel = new FileInputStream(sourceFile).getChannel();
                                        fileChannel = new FileOutputStream(duplicateFile).getChannel();
                                        channel.transferTo(0, channel.size(), fileChannel);
                                        file = duplicateFile;
                                    } catch (FileNotFoundException notFound) {
                                        notFound.printStackTrace();
                                    } finally {
                                        if (channel != null) {
                                            channel.close();
                                        }
                                        if (fileChannel != null) {
                                            fileChannel.close();
                                        }
                                    }
                                } catch (Throwable error) {
                                    error.printStackTrace();
                                }
                            }
                            // Only a written copy is added. Its ImageData is built from the string
                            // Duplicate and the copy's absolute path, with the other arguments
                            // fixed, so it is an entry separate from the original.
                            if (file != null) {
                                String absolutePath = file.getAbsolutePath();
                                Intrinsics.checkNotNullExpressionValue(absolutePath, "duplicateFile.absolutePath");
                                ImageData duplicate = new ImageData("Duplicate", absolutePath, 0, null, "", -1, "", -1);
                                Log.e("DATA-1", duplicate.toString());
                                folderImagesAdapter.application.addSelectedImage(duplicate);
                                // The tapped row is rebound so that it redraws after the selection
                                // changed.
                                folderImagesAdapter.notifyItemChanged(position);
                            }
                        }
                        // The observer gets the original tapped ImageData, even when a copy was
                        // added instead or the copy failed.
                        ImageListObserver<Object> imageListObserver = folderImagesAdapter.clickListener;
                        if (imageListObserver != null) {
                            imageListObserver.onItemClick(imageData);
                        }
                        return;
                    }
                    Toast.makeText(folderImagesAdapter.application, "Image corrupted or not support.", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(folderImagesAdapter.context, "Maximum 30 images can be select", Toast.LENGTH_SHORT).show();
                return;
            }
            default: {
                SelectedImageAdapter selectedImageAdapter = (SelectedImageAdapter) this.adapter;
                int position = this.position;
                SelectedImageAdapter.SelectedImageViewHolder selectedImageHolder = (SelectedImageAdapter.SelectedImageViewHolder) this.holder;
                ImageData imageData = this.imageData;
                Intrinsics.checkNotNullParameter(selectedImageAdapter, "this$0");
                Intrinsics.checkNotNullParameter(selectedImageHolder, "$holder");
                Intrinsics.checkNotNullParameter(imageData, "$imageData");
                // The position is the one captured when the row was bound. Redrawing the whole
                // list rebinds every row, so each row's listener then captures its position in the
                // list as it is after the removal.
                selectedImageAdapter.application.removeSelectedImage(position);
                selectedImageAdapter.notifyDataSetChanged();
                ImageListObserver<Object> imageListObserver = selectedImageAdapter.clickListener;
                if (imageListObserver != null) {
                    imageListObserver.onItemClick(imageData);
                }
                return;
            }
        }
    }

    /**
     * Kind 0, a tap in the album grid; position is the row's index and is used only to refresh
     * that row.
     */
    public ImageClickListener(FolderImagesAdapter folderImagesAdapter, FolderImagesAdapter.FolderImageHolder folderImageHolder, ImageData imageData, int position) {
        this.kind = 0;
        this.adapter = folderImagesAdapter;
        this.holder = folderImageHolder;
        this.imageData = imageData;
        this.position = position;
    }

    /**
     * Kind 1, a tap in the selected list; position is the index passed to removeSelectedImage.
     */
    public ImageClickListener(SelectedImageAdapter selectedImageAdapter, int position, SelectedImageAdapter.SelectedImageViewHolder selectedImageHolder, ImageData imageData) {
        this.kind = 1;
        this.adapter = selectedImageAdapter;
        this.position = position;
        this.holder = selectedImageHolder;
        this.imageData = imageData;
    }
}
