package app.model;

import java.util.Collections;
import java.util.List;

import transition.SlideTransition;

/**
 * The 2D theme: each photo slides in over the background in the direction picked for it. The
 * name is the theme's frame folder.
 */
public enum ThemeType {
    From_Left;

    /** The transitions the photos take in turn. */
    public List<SlideTransition.Transition> getTheme2d() {
        // Always one entry, so every photo takes From_Left whatever its index.
        return Collections.singletonList(SlideTransition.Transition.From_Left);
    }
}
