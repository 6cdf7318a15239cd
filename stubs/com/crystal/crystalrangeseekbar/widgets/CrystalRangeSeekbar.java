// Stand-in for the range seek bar library's two-thumb bar: it keeps its range (absolute min v and
// max w) and the picked one (t to u), moves the nearer thumb with the finger, and reports the
// picked range as Longs when the finger lifts.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import k4.b_2;

public class CrystalRangeSeekbar extends View {
    public float t, u, v, w;
    private b_2 finalValueListener;
    private boolean movingMax;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRangeSeekbarFinalValueListener(b_2 listener) {
        finalValueListener = listener;
    }

    private float valueAt(float x) {
        float fraction = Math.max(0f, Math.min(1f, x / Math.max(1, getWidth())));
        return v + fraction * (w - v);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float value = valueAt(event.getX());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                movingMax = Math.abs(value - u) < Math.abs(value - t);
            case MotionEvent.ACTION_MOVE:
                if (movingMax) {
                    u = Math.max(value, t);
                } else {
                    t = Math.min(value, u);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (finalValueListener != null) {
                    finalValueListener.a((long) t, (long) u);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float span = Math.max(1f, w - v), y = getHeight() / 2f;
        paint.setColor(0xFFBDBDBD);
        canvas.drawRect(0, y - 3, getWidth(), y + 3, paint);
        paint.setColor(0xFFF2A33A);
        float left = (t - v) / span * getWidth(), right = (u - v) / span * getWidth();
        canvas.drawRect(left, y - 3, right, y + 3, paint);
        canvas.drawCircle(left, y, 12, paint);
        canvas.drawCircle(right, y, 12, paint);
    }
}
