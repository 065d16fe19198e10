// Stand-in for the B4A runtime's Colors constants (ARGB ints).
package anywheresoftware.b4a.keywords.constants;

/**
 * Lacks B4A's Blue, Gray, Transparent and other named colors.
 */
public class Colors {
    public static final int Black = 0xFF000000;
    public static final int White = 0xFFFFFFFF;
    public static final int Red = 0xFFFF0000;
    public static final int Green = 0xFF00FF00;
    public static final int Yellow = 0xFFFFFF00;
    public static final int Magenta = 0xFFFF00FF;

    public static int RGB(int r, int g, int b) {
        return ARGB(255, r, g, b);
    }

    public static int ARGB(int a, int r, int g, int b) {
        return (a & 0xFF) << 24 | (r & 0xFF) << 16 | (g & 0xFF) << 8 | (b & 0xFF);
    }
}
