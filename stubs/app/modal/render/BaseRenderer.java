// Stand-in for part of Firebase In-App Messaging display (BindingWrapper).
package app.modal.render;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;

import app.display.Config;
import db.Action;
import db.RenderData;

import java.util.Map;

public abstract class BaseRenderer {
    public final Config config;
    public final LayoutInflater inflater;
    public final RenderData message;

    public BaseRenderer(Config config, LayoutInflater inflater, RenderData message) {
        this.config = config;
        this.inflater = inflater;
        this.message = message;
    }

    public abstract ViewTreeObserver.OnGlobalLayoutListener buildLayout(Map<Action, View.OnClickListener> actionListeners,
                                                                        View.OnClickListener dismissListener);

    public abstract Config getConfig();

    public abstract View getContentView();

    public abstract ImageView getImageView();

    public abstract ViewGroup getRootView();

    /**
     * Does nothing here. Firebase's BindingWrapper sets the button's text, text colour and
     * background from the model.
     */
    public static void setupButton(Button button, Action.Button model) {
    }

    /**
     * The listener is dropped here. Firebase attaches it as the button's click listener when the
     * button is not null.
     */
    public void setButtonActionListener(Button button, View.OnClickListener listener) {
    }

    /**
     * Leaves the view unchanged here. Firebase parses the hex colour and sets it as the view's
     * background.
     */
    public void setViewBgColor(View view, String hexColor) {
    }
}
