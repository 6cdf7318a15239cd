/*
 * Forwards a tap on a font row to the adapter's listener as the position captured at bind time;
 * with no listener set, the tap does nothing.
 */
package app.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.callbacks.EffectSelectCallback;

public final class FontClickListener implements View.OnClickListener {
    public final FontAdapter adapter;
    public final int position;
    public FontClickListener(FontAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        FontAdapter adapter = this.adapter;
        int position = this.position;

        Intrinsics.checkNotNullParameter(adapter, "this$0");
        EffectSelectCallback effectCallback = adapter.listener;
        if (effectCallback != null) {
            effectCallback.onEffectSelected(position);
        }
    }
}
