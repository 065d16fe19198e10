// Stand-in for the B4A runtime's Accessibility object: what screen readers say for a view.
package anywheresoftware.b4a.objects;

import android.view.View;

public class Accessibility {
    public static void SetContentDescription(View view, CharSequence description) {
        view.setContentDescription(description);
    }
}
