// Stand-in for the B4A runtime's TypefaceWrapper: the standard typefaces and the icon fonts shipped in the assets.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.BA;

public class TypefaceWrapper {
    /**
     * B4A also has SERIF, SANS_SERIF and MONOSPACE, which this stub does not.
     */
    public static final Typeface DEFAULT = Typeface.DEFAULT;
    public static final Typeface DEFAULT_BOLD = Typeface.DEFAULT_BOLD;
    private static Typeface fontAwesome, materialIcons;

    /** The FontAwesome icon font, from assets/fontawesome.ttf. */
    public static Typeface getFONTAWESOME() {
        if (fontAwesome == null) fontAwesome = Typeface.createFromAsset(BA.applicationContext.getAssets(), "fontawesome.ttf");
        return fontAwesome;
    }

    /** The Material icon font, from assets/materialicons.ttf. */
    public static Typeface getMATERIALICONS() {
        if (materialIcons == null) materialIcons = Typeface.createFromAsset(BA.applicationContext.getAssets(), "materialicons.ttf");
        return materialIcons;
    }

    /** The typeface in the given style (Typeface.BOLD, ITALIC, ...). */
    public static Typeface CreateNew(Typeface typeface, int style) {
        return Typeface.create(typeface, style);
    }
}
