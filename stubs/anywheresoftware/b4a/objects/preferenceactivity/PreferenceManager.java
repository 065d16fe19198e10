// Stand-in for the B4A runtime's PreferenceManager: the app's default SharedPreferences.
package anywheresoftware.b4a.objects.preferenceactivity;

import android.content.SharedPreferences;
import anywheresoftware.b4a.BA;

public class PreferenceManager {
    private static SharedPreferences prefs() {
        return BA.applicationContext.getSharedPreferences(BA.applicationContext.getPackageName() + "_preferences", 0);
    }

    /** The stored text, or "" when missing. */
    public String GetString(String key) {
        return prefs().getString(key, "");
    }

    public void SetString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
