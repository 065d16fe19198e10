// Stand-in for the B4A runtime's Phone object: device facts, and LogCat, which captures this app's log lines.
package anywheresoftware.b4a.phone;

import android.os.Build;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import java.nio.charset.StandardCharsets;

public class Phone {
    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static class LogCat {
        /** Raises <eventName>_logcatdata(byte[] data, int size) on ba for every line logged through Log (LogImpl / LogInfo). */
        public static void LogCatStart(BA ba, String[] args, String eventName) {
            // Unlike B4A, args are ignored and no logcat process is read.
            String event = eventName.toLowerCase() + "_logcatdata";
            Common.logListener = line -> {
                byte[] b = (line + "\n").getBytes(StandardCharsets.UTF_8);
                BA.handler().post(() -> ba.raiseEvent(null, event, b, b.length));
            };
        }

        public static void LogCatStop() {
            Common.logListener = null;
        }
    }
}
