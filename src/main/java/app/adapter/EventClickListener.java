/*
 * One click listener serves two adapters, chosen by kind: kind 0 forwards the position to a
 * TransitionAdapter's selection callback, and any other kind marks the position selected in a
 * ThreeDEffectAdapter, tells its listener and redraws the list.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.EffectSelectCallback;
import kotlin.jvm.internal.Intrinsics;

public final class EventClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        RecyclerView.Adapter adapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // The constructor accepts any adapter, so the cast in each branch must match kind; a kind
        // 0 listener built on another adapter type fails with ClassCastException on tap.
        switch (kind) {
            case 0:
                EffectSelectCallback effectSelectCallback = ((TransitionAdapter) adapter).getListener();
                if (effectSelectCallback != null) {
                    effectSelectCallback.onEffectSelected(position);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("eventListener");
                    throw null;
                }
            default:
                ThreeDEffectAdapter threeDEffectAdapter = (ThreeDEffectAdapter) adapter;
                threeDEffectAdapter.selectedPosition = position;
                ThreeDEffectAdapter.OnItemSelectedListener onItemSelectedListener = threeDEffectAdapter.listener;
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(position);
                }
                // Every row is rebound so that each one is drawn again with the new
                // selectedPosition.
                threeDEffectAdapter.notifyDataSetChanged();
                return;
        }
    }

    public EventClickListener(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }
}
