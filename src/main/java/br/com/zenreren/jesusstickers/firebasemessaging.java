/*
 * _process_globals must create the topic list before _subscribetotopics runs, or the list is null.
 * onBind returns null, so the service offers no binding.
 */
package br.com.zenreren.jesusstickers;

import anywheresoftware.b4a.BA;

// Push-messaging service module: subscribing records the topics; nothing is sent or received here.
public class firebasemessaging extends android.app.Service {
public static BA processBA;
public static anywheresoftware.b4a.objects.collections.List _topics = null;

public static Class<?> getObject() {
return firebasemessaging.class;
}

@Override
public void onCreate() {
super.onCreate();
// The BA is built once per process; later service instances only replace its service reference.
if (processBA == null) {
processBA = new BA(this, null, null, "br.com.zenreren.jesusstickers", "br.com.zenreren.jesusstickers.firebasemessaging");
processBA.loadHtSubs(this.getClass());
}
processBA.service = this;
}

@Override
public android.os.IBinder onBind(android.content.Intent intent) {
return null;
}

public static String _process_globals() throws Exception {
_topics = new anywheresoftware.b4a.objects.collections.List();
_topics.Initialize();
return "";
}

public static String _subscribetotopics() throws Exception {
// The index check keeps general in the list only once, however often this runs.
if (_topics.IndexOf((Object)("general")) == -1) {
_topics.Add((Object)("general"));
}
anywheresoftware.b4a.keywords.Common.LogImpl("", "Subscribed to topic: general", 0);
return "";
}
}
