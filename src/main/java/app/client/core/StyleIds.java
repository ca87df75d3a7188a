package app.client.core;

/** Style resource ids the code names (StyleIds.x = the style x). */
public final class StyleIds {

    public static final int TextAppearance_AppCompat_Small = androidx.appcompat.R.style.TextAppearance_AppCompat_Small;

    private StyleIds() {
    }
}
