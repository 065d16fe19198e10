// Stand-in for the B4A runtime's RuntimePermissions: checks and asks for a permission; the answer is raised as
// activity_permissionresult(permission, result) on the current activity's module BA.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.pm.PackageManager;
import anywheresoftware.b4a.BA;

public class RuntimePermissions {
    public static final int REQUEST_CODE = 0xB4A;

    public boolean Check(String permission) {
        return BA.applicationContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Raises the result at once (posted) when granted, else asks the system through the current activity. */
    public void CheckAndRequest(BA ba, String permission) {
        Activity a = ba.getActivity();
        if (Check(permission) || a == null) {
            boolean granted = Check(permission);
            BA target = activityBA(a, ba);
            BA.handler().post(() -> target.raiseEvent(null, "activity_permissionresult", permission, granted));
            return;
        }
        a.requestPermissions(new String[]{permission}, REQUEST_CODE);
    }

    private static BA activityBA(Activity a, BA fallback) {
        BA b = a == null ? null : BA.findModule(a.getClass().getName());
        return b != null ? b : fallback;
    }

    /** The host activity forwards its onRequestPermissionsResult here. */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) return;
        BA target = activityBA(activity, null);
        if (target == null) return;
        for (int i = 0; i < permissions.length; i++)
            target.raiseEvent(null, "activity_permissionresult", permissions[i], i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED);
    }
}
