// Stand-in for part of Firebase In-App Messaging display (CardBindingWrapper).
package app.modal.render;

import android.view.LayoutInflater;

import app.display.Config;
import db.RenderData;

public class CardRenderer {
    public CardRenderer(Config config, LayoutInflater inflater, RenderData message) {
    }
}
