// Stand-in for the B4A runtime's PackageManager object: who handles an intent.
package anywheresoftware.b4a.phone;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class PackageManagerWrapper {
    private static PackageManager pm() {
        return BA.applicationContext.getPackageManager();
    }

    /** "package/class" of each activity that handles the intent. */
    public List QueryIntentActivities(Intent intent) {
        List l = new List();
        l.Initialize();
        for (ResolveInfo r : pm().queryIntentActivities(intent, 0)) l.Add(r.activityInfo.packageName + "/" + r.activityInfo.name);
        return l;
    }
}
