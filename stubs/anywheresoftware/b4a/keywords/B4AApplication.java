// Stand-in for the B4A runtime's Application keyword: this app's package facts from the PackageManager.
package anywheresoftware.b4a.keywords;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import anywheresoftware.b4a.BA;

public class B4AApplication {
    private static PackageInfo info() {
        try {
            return BA.applicationContext.getPackageManager().getPackageInfo(BA.applicationContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    public static String getPackageName() {
        return BA.applicationContext.getPackageName();
    }

    public static String getLabelName() {
        PackageManager pm = BA.applicationContext.getPackageManager();
        return String.valueOf(BA.applicationContext.getApplicationInfo().loadLabel(pm));
    }

    public static String getVersionName() {
        String v = info().versionName;
        return v == null ? "" : v;
    }

    public static int getVersionCode() {
        return (int) info().getLongVersionCode();
    }
}
