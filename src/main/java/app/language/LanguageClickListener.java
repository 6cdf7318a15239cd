/*
 * Handles a tap on one language row: it stores the row's position and name through the adapter's
 * editor, updates LanguageStore.selectedPosition, then notifies the adapter and the listener.
 * apply() updates the in-memory preferences at once, so the rebind from notifyDataSetChanged
 * already highlights the new row and clears the old one.
 */
package app.language;

import android.content.SharedPreferences;
import android.view.View;

import settings.LanguageStore;

public final class LanguageClickListener implements View.OnClickListener {
    public final int position;
    public final LanguageAdapter adapter;
    public final Language language;

    public LanguageClickListener(
         int position,
        LanguageAdapter adapter,
        Language language) {
        this.position = position;
        this.adapter = adapter;
        this.language = language;
    }

    @Override
    public final void onClick(View it) {
        int position = this.position;
        LanguageAdapter owner = this.adapter;
        LanguageStore.selectedPosition = position;
        SharedPreferences.Editor positionEditor = owner.editor;
        if (positionEditor != null) {
            SharedPreferences.Editor updatedPosition = positionEditor.putInt("key_pos1", position);
            if (updatedPosition != null) {
                updatedPosition.apply();
            }
        }

        SharedPreferences.Editor nameEditor = owner.editor;
        if (nameEditor != null) {
            SharedPreferences.Editor updatedName = nameEditor.putString("key_name", language.name);
            if (updatedName != null) {
                updatedName.apply();
            }
        }

        // When the clicked row is rebound, onBindViewHolder calls the listener for it once more.
        owner.notifyItemChanged(position);
        owner.listener.onLanguageSelected(language);
        owner.notifyDataSetChanged();
    }
}
