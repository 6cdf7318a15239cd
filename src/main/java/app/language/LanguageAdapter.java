/*
 * Shows a list of Language rows in a RecyclerView and marks one of them as selected. The choice is
 * kept in the private "languages" SharedPreferences as a position under "key_pos1" and a name
 * under "key_name". Each bind reads the saved position, highlights the matching row and reports
 * that row to the listener. Each row also gets a LanguageClickListener, which saves a new choice
 * and triggers a rebind. The editor field is filled during binding and reused by the click
 * listener, and LanguageStore.selectedPosition follows the last highlighted or clicked row.
 */
package app.language;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.photoslideshow.moviemaker.R;

import java.util.ArrayList;

import settings.LanguageStore;

import ads.ItemBinding;

public final class LanguageAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<Language> languages;

    /**
     * Set on every bind; because getSharedPreferences returns one shared instance per name, this
     * field and selectionPrefs read the same values that clicks write.
     */
    public SharedPreferences languagePrefs;

    public SharedPreferences selectionPrefs;

    /**
     * Replaced with a fresh editor on each bind and read by LanguageClickListener, so it stays
     * null until some row has been bound.
     */
    public SharedPreferences.Editor editor;

    public final OnLanguageSelectedListener listener;


    public LanguageAdapter(
         Context context,
         ArrayList<Language> languageitem,
         OnLanguageSelectedListener mlistener) {
        super();
        this.context = context;
        this.languages = languageitem;
        this.listener = mlistener;
    }

    public final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public ItemBinding binding;
        public LanguageViewHolder(ItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
    public interface OnLanguageSelectedListener  {
        void onLanguageSelected(Language language);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.languagesitems, parent, false);
        // missingId always holds the id of the view being looked up, so a failed lookup makes the
        // exception below name that view; a layout without imagetick fails with imagetick's
        // resource name.
        int missingId = R.id.imageView2;
        ImageView flagView = (ImageView) LanguageStore.findChild(itemView, R.id.imageView2);
        if (flagView != null) {
            missingId = R.id.imagetick;
            ImageView tickView = (ImageView) LanguageStore.findChild(itemView, R.id.imagetick);
            if (tickView != null) {
                // The root layout serves both as the binding's root and as its container, which
                // bind later recolours.
                RelativeLayout rootLayout = (RelativeLayout)itemView;
                missingId = R.id.txtlanguage;
                TextView nameView = (TextView) LanguageStore.findChild(itemView, R.id.txtlanguage);
                if (nameView != null) {
                    ItemBinding binding = new ItemBinding(rootLayout, flagView, tickView, rootLayout, nameView);
                    return new LanguageViewHolder(binding);
                }
            }
        }

        throw new NullPointerException(("Missing required view with ID: " + itemView.getResources().getResourceName(missingId)));
    }

    @Override
    public final int getItemCount() {
        return this.languages.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder,
                                              int position) {
        LanguageViewHolder viewholder = (LanguageViewHolder)holder;
        ItemBinding binding = viewholder.binding;
        Language language = this.languages.get(position);
        this.languagePrefs = this.context.getSharedPreferences("languages", Context.MODE_PRIVATE);
        this.selectionPrefs = this.context.getSharedPreferences("languages", Context.MODE_PRIVATE);

        SharedPreferences prefs = this.languagePrefs;
        this.editor = prefs != null ? prefs.edit() : null;
        prefs = this.selectionPrefs;
        // Defaults to -1 when nothing has been saved, so no row matches and every row gets the
        // unchecked background; it is null only when the preferences are null.
        Integer savedPosition = prefs != null ? prefs.getInt("key_pos1", -1) : null;
        binding.label.setText(String.valueOf(language.name));
        binding.flag.setImageResource(language.flagResId);
        if (savedPosition == null || savedPosition != position) {
            viewholder.binding.container.setBackgroundResource(R.drawable.unchecklangshape);
        } else {
            // Binding the saved row writes the same position and name again and calls the
            // listener, so the listener fires whenever that row is bound, for example after a
            // click or when the row scrolls back into view.
            viewholder.binding.container.setBackgroundResource(R.drawable.langshape);
            LanguageStore.selectedPosition = position;
            SharedPreferences.Editor currentEditor = this.editor;
            if (currentEditor != null) {
                SharedPreferences.Editor updatedPosition = currentEditor.putInt("key_pos1", position);
                if (updatedPosition != null) {
                    updatedPosition.apply();
                }
            }
            currentEditor = this.editor;
            if (currentEditor != null) {
                SharedPreferences.Editor updatedName = currentEditor.putString("key_name", language.name);
                if (updatedName != null) {
                    updatedName.apply();
                }
            }

            this.listener.onLanguageSelected(language);
        }

        // A new listener is made on each bind and captures this row's position and language, so a
        // recycled holder never keeps an old position.
        viewholder.itemView.setOnClickListener(new LanguageClickListener(position, this, language));
    }

    @Override
    public final int getItemViewType(int position) {
        // Every row uses the single languagesitems layout.
        return 0;
    }

}
