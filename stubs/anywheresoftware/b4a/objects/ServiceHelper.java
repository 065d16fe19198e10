// Stand-in for the B4A runtime's ServiceHelper: the glue of a service module (start, crash handler, foreground).
package anywheresoftware.b4a.objects;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import anywheresoftware.b4a.BA;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;

public class ServiceHelper {
    private final Service service;

    public ServiceHelper(Service service) {
        this.service = service;
    }

    /** Sends uncaught exceptions to the starter's Application_Error; when it answers true the default handler goes on. */
    public static void init() {
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            BA starter = BA.findModule(BA.applicationContext.getPackageName() + ".starter");
            Object handled = Boolean.TRUE;
            if (starter != null && starter.subExists("application_error")) {
                B4AException e = new B4AException();
                e.setObject(error instanceof Exception ? (Exception) error : new RuntimeException(error));
                StringWriter sw = new StringWriter();
                error.printStackTrace(new PrintWriter(sw));
                try {
                    handled = starter.raiseEvent(null, "application_error", e, sw.toString());
                } catch (RuntimeException ignored) {
                    handled = Boolean.TRUE;
                }
            }
            if (Boolean.TRUE.equals(handled) && previous != null) previous.uncaughtException(thread, error);
        });
    }

    public void StopAutomaticForeground() {
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
    }

    public static class StarterHelper {
        private static final ArrayList<Runnable> waiting = new ArrayList<>();

        public static void startServiceFromReceiver(Context context, Intent intent, boolean unused, Class<?> baClass) {
            context.startService(intent);
        }

        /** The starter runs its start at once. */
        public static boolean onStartCommand(BA processBA, Runnable handleStart) {
            handleStart.run();
            return true;
        }

        /** Runs the starts that waited for the starter (each removes itself), then lets the service live. */
        public static boolean runWaitForLayouts() {
            for (Runnable r : new ArrayList<>(waiting)) r.run();
            return true;
        }

        public static void addWaitForLayout(Runnable r) {
            waiting.add(r);
        }

        /** Drops the oldest waiting start: the one that has just run. */
        public static void removeWaitForLayout() {
            if (!waiting.isEmpty()) waiting.remove(0);
        }

        /** The intent that started the service (the receiver's original intent when it came through one). */
        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper service, BA processBA) {
            IntentWrapper w = new IntentWrapper();
            Parcelable inner = intent == null ? null : intent.getParcelableExtra("b4a_internal_intent");
            w.setObject(inner instanceof Intent ? (Intent) inner : intent);
            return w;
        }
    }
}
