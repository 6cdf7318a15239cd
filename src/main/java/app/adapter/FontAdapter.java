/*
 * Lists fonts as preview rows: each row shows the text "Hello" drawn in a typeface loaded from the
 * app's assets, named after the font in lower case with a .ttf suffix. Row height is set at bind
 * time as a share of the screen height. A tap on a row's text forwards that row's position to
 * listener through FontClickListener.
 */
package app.adapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.photoslideshow.moviemaker.R;
import com.jalvomex.photoslideshow.moviemaker.model.FontModel;

import java.util.ArrayList;
import java.util.Locale;

import fontbinding.FontItemBinding;
import kotlin.jvm.internal.Intrinsics;
import app.callbacks.EffectSelectCallback;
import androidx.viewbinding.ViewBindings;

public final class FontAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<FontModel> fonts;
    public EffectSelectCallback listener;
    /**
     * Empty after construction; each bind overwrites it with the name of the font just bound, so
     * it holds the most recently bound row's name.
     */
    public String selectedFontName;


    public  RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.font_item, viewGroup, false);
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_font_name);
        // The row layout must contain tv_font_name; otherwise the exception below names the
        // missing id.
        if (textView != null) {

            return new FontViewHolder(new FontItemBinding((LinearLayout) inflate, textView, 19));

        }

        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.tv_font_name)));
    }

    public FontAdapter(Context context, ArrayList<FontModel> list) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "list");
        this.context = context;
        this.fonts = list;
        this.selectedFontName = "";
    }

    public  int getItemCount() {
        return fonts.size();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        FontItemBinding binding = ((FontViewHolder) viewHolder).binding;

        ((TextView) binding.tvFontName).setOnClickListener(new FontClickListener(this, i));
        FontModel fontModel = fonts.get(i);

        // String.valueOf turns a null font name into the text "null", so the asset lookup below
        // would then use null.ttf.
        this.selectedFontName = String.valueOf(fontModel.getFont_name());

        // Item height is 9% of the screen height, rounded to the nearest int
        double screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        Double.isNaN(screenHeight);
        Double.isNaN(screenHeight);
        Double.isNaN(screenHeight);
        // For example, a 2400-pixel-tall screen gives 216.0, so each row is 216 pixels high; the
        // branches below reject NaN and clamp to the int range before rounding.
        double scaledHeight = screenHeight * 0.09d;
        int itemHeight;
        if (Double.isNaN(scaledHeight)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        } else if (scaledHeight > 2.147483647E9d) {
            itemHeight = Integer.MAX_VALUE;
        } else if (scaledHeight < -2.147483648E9d) {
            itemHeight = Integer.MIN_VALUE;
        } else {
            itemHeight = (int) Math.round(scaledHeight);
        }
        ((FontViewHolder) viewHolder).itemView.getLayoutParams().height = itemHeight;
        FontViewHolder fontHolder = (FontViewHolder) viewHolder;
        AssetManager assets = context.getAssets();


        String fontName = selectedFontName;
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        String lowerCase = fontName.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
        // For example, a font named "Lobster" becomes the asset path "lobster.ttf" at the root of
        // the assets folder.
        String assetPath = lowerCase + "." + "ttf";

        // A new Typeface is created from the asset on every bind, and createFromAsset throws if no
        // file with that path exists.
        Typeface createFromAsset = Typeface.createFromAsset(assets, assetPath);
        ((TextView) fontHolder.binding.tvFontName).setText("Hello");
        ((TextView) fontHolder.binding.tvFontName).setTypeface(createFromAsset);





    }

    public  static final class FontViewHolder extends RecyclerView.ViewHolder {
        public FontItemBinding binding;

        public FontViewHolder(FontItemBinding binding) {
            super((LinearLayout) binding.root);
            this.binding = binding;
        }
    }
}
