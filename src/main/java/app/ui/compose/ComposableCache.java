/*
 * Builds two d0.b_2 holders when the class loads: DEFAULT_KEY pairs a fixed int with the mode-0
 * singleton, and ALT_KEY pairs another int with the mode-1 singleton, both with false.
 */
package app.ui.compose;

public abstract class ComposableCache {
    public static final d0.b_2 DEFAULT_KEY;
    public static final d0.b_2 ALT_KEY;

    static {
        ComposableSingleton composableSingleton = ComposableSingleton.PREVIEW;
        DEFAULT_KEY = new d0.b_2(-709071324, composableSingleton, false);
        ComposableSingleton composableSingleton2 = ComposableSingleton.PREVIEW_DARK;
        ALT_KEY = new d0.b_2(531249387, composableSingleton2, false);
    }
}
