package br.com.zenreren.jesusstickers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;

/** Code module of shared helpers: connectivity, device facts, season dates and small view helpers. */
public class funcoes {
// Packs always listed on the main screen: the figure of the day is taken from them.
private static final int[] _fixedpacks = {40, 39, 36, 35, 34, 33, 32, 30, 1, 29, 11, 31, 2, 7, 8, 22, 3, 25, 6, 24, 14, 4, 12};

/**
 * Falls back to the application context when ba or its context is null.
 */
private static Context ctx(BA ba) {
return ba != null && ba.context != null ? ba.context : BA.applicationContext;
}
public static boolean _isvalueone(BA ba, int _value) throws Exception {
return _value == 1;
}
public static boolean _isnetworkconnected(BA ba) throws Exception {
ConnectivityManager cm = (ConnectivityManager) ctx(ba).getSystemService(Context.CONNECTIVITY_SERVICE);
// A missing service or no active network both count as offline.
NetworkInfo ni = cm == null ? null : cm.getActiveNetworkInfo();
return ni != null && ni.isConnected();
}
/** No developer device is known here. */
public static boolean _check_device_developer(BA ba) throws Exception {
return false;
}
public static String _get_device_id(BA ba) throws Exception {
String id = Settings.Secure.getString(ctx(ba).getContentResolver(), Settings.Secure.ANDROID_ID);
return id == null ? "" : id;
}
/** Also logged, so the captured log of a crash report holds it. */
public static String _getdeviceinfo(BA ba) throws Exception {
String info = "Modelo: " + Build.MODEL + Common.CRLF + "Fabricante: " + Build.MANUFACTURER + Common.CRLF
+ "Android: " + Build.VERSION.RELEASE + " (SDK " + Build.VERSION.SDK_INT + ")";
Common.LogImpl("", info, 0);
return info;
}
public static String getLocaleInfo(BA ba) throws Exception {
Locale l = ctx(ba).getResources().getConfiguration().locale;
return l.getDisplayCountry() + " (" + l + ")";
}
public static String _describeaderror(BA ba, String _errorcode) throws Exception {
String d;
// A null code throws here, since a switch on a null String throws NullPointerException.
switch (_errorcode) {
case "0": d = "Erro interno"; break;
case "1": d = "Requisição inválida"; break;
case "2": d = "Erro de rede"; break;
case "3": d = "Nenhum anúncio disponível"; break;
default: d = "Erro desconhecido";
}
// For example, "3" gives "3 - Nenhum anúncio disponível".
return _errorcode + " - " + d;
}
public static boolean isNull(BA ba, Object _o) throws Exception {
return _o == null;
}
/** FontAwesome stars: full ones for the whole part, a half one from .5, empty ones up to five. */
public static CSBuilder buildIconString(BA ba, float _rating, int _color) throws Exception {
CSBuilder cs = new CSBuilder();
cs.Initialize().Typeface(TypefaceWrapper.getFONTAWESOME()).Color(_color);
// A rating of 3.7 gives three full stars, one half and one empty. Above 5 gives five full, and 0
// or less gives five empty.
int full = (int) _rating;
boolean half = _rating - full >= 0.5F;
for (int i = 0; i < 5; i++) {
cs.Append(BA.ObjectToCharSequence(Common.Chr(i < full ? 61445 : (i == full && half ? 61577 : 61446))));
}
// Closes the typeface and colour spans opened above.
cs.PopAll();
return cs;
}
// ---- season periods, by the device's date ----
private static Calendar today() {
Calendar c = Calendar.getInstance();
c.setTimeInMillis(DateTime.getNow());
return c;
}
private static int key(Calendar c) {
// Year × 10000 + month × 100 + day, so integer order matches calendar order and the time of day is
// ignored.
return c.get(Calendar.YEAR) * 10000 + (c.get(Calendar.MONTH) + 1) * 100 + c.get(Calendar.DAY_OF_MONTH);
}
private static boolean within(Calendar day, Calendar last, int daysBefore) {
// Cloned so the caller's end date is not moved. Both ends of the range are inclusive.
Calendar first = (Calendar) last.clone();
first.add(Calendar.DAY_OF_MONTH, -daysBefore);
return key(first) <= key(day) && key(day) <= key(last);
}
/** Easter Sunday of the year (Gregorian computus). */
static Calendar easterSunday(int y) {
int a = y % 19, b = y / 100, c = y % 100, d = b / 4, e = b % 4, f = (b + 8) / 25, g = (b - f + 1) / 3;
int h = (19 * a + b - d - g + 15) % 30, i = c / 4, k = c % 4, l = (32 + 2 * e + 2 * i - h - k) % 7, m = (a + 11 * h + 22 * l) / 451;
Calendar r = Calendar.getInstance();
// Clearing drops the time fields so only the date is compared.
r.clear();
// The formula yields a 1-based month, either 3 or 4, and Calendar months are 0-based.
r.set(y, (h + l - 7 * m + 114) / 31 - 1, (h + l - 7 * m + 114) % 31 + 1);
return r;
}
/** The three weeks before Easter Sunday, through Easter Sunday (Good Friday included). */
public static boolean _is_easter_period(BA ba) throws Exception {
Calendar t = today();
// Only this year's Easter is checked, so the period never reaches into the next year.
return within(t, easterSunday(t.get(Calendar.YEAR)), 21);
}
/** The two weeks before Mother's Day (Brazil: 2nd Sunday of May), through the day. */
public static boolean _is_mothers_day_period(BA ba) throws Exception {
Calendar t = today();
Calendar md = Calendar.getInstance();
md.clear();
md.set(t.get(Calendar.YEAR), Calendar.MAY, 1);
while (md.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) md.add(Calendar.DAY_OF_MONTH, 1);
// The first Sunday of May plus 7 days is the second Sunday.
md.add(Calendar.DAY_OF_MONTH, 7);
return within(t, md, 14);
}
/** All of December. */
public static boolean _is_christmas_period(BA ba) throws Exception {
return today().get(Calendar.MONTH) == Calendar.DECEMBER;
}
/** December 26 to January 6 (overlaps Christmas at the end of December). */
public static boolean _is_new_year_period(BA ba) throws Exception {
Calendar t = today();
int d = t.get(Calendar.DAY_OF_MONTH);
return (t.get(Calendar.MONTH) == Calendar.DECEMBER && d >= 26) || (t.get(Calendar.MONTH) == Calendar.JANUARY && d <= 6);
}
/** "<pack>/<pack>-<n>.webp": one of the always listed packs and one of its stickers, both chosen by the day. */
public static String _figuredayfile(BA ba) throws Exception {
Calendar t = today();
// Adding the zone and DST offsets counts days in local time, so the figure changes at local
// midnight.
long day = (t.getTimeInMillis() + t.get(Calendar.ZONE_OFFSET) + t.get(Calendar.DST_OFFSET)) / DateTime.TicksPerDay;
// The pack changes daily. The sticker number advances once per full cycle of the list.
int pack = _fixedpacks[(int) (day % _fixedpacks.length)];
int count = 9;
try {
// Expects the second comma-separated field of pack entry pack − 1 to hold the sticker count. Any
// failure keeps 9.
count = (int) Double.parseDouble(BA.ObjectToString(starter._pagelist.Get(pack - 1)).split(",")[1].trim());
} catch (Exception e) {
// a pack whose info is not filled keeps the 9 stickers that every listed pack has
}
// n runs from 1 to count. Math.max keeps a zero or negative count from dividing by zero.
int n = 1 + (int) ((day / _fixedpacks.length) % Math.max(1, count));
return pack + "/" + pack + "-" + n + ".webp";
}
/** The no-ads marker file exists. */
public static boolean _ispurchased(BA ba, String _filename) throws Exception {
// A null or empty name returns false without touching storage.
return _filename != null && _filename.length() > 0 && File.Exists(File.getDirInternal(), _filename);
}
public static List _shufflelist(BA ba, List _lst) throws Exception {
// Shuffles in place and returns the same list.
Collections.shuffle(_lst.getObject());
return _lst;
}
public static float _getuserfontscale(BA ba) throws Exception {
return ctx(ba).getResources().getConfiguration().fontScale;
}
/** Divides every text size in the panel by the user's font scale. */
public static String _scalefontsinpanel(BA ba, PanelWrapper _pnl) throws Exception {
scaleFonts(_pnl.getObject(), _getuserfontscale(ba));
return "";
}
private static void scaleFonts(View v, float scale) {
if (v instanceof TextView) {
((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_PX, ((TextView) v).getTextSize() / scale);
} else if (v instanceof ViewGroup) {
for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) scaleFonts(((ViewGroup) v).getChildAt(i), scale);
}
}
public static String _setprogressbardrawables(BA ba, ProgressBarWrapper _pb, Drawable _progress, Drawable _background) throws Exception {
// The ids let the ProgressBar find its layers. The clip grows from the left as the level rises.
LayerDrawable ld = new LayerDrawable(new Drawable[]{_background, new ClipDrawable(_progress, android.view.Gravity.LEFT, ClipDrawable.HORIZONTAL)});
ld.setId(0, android.R.id.background);
ld.setId(1, android.R.id.progress);
_pb.getObject().setProgressDrawable(ld);
return "";
}
/** Text shadow for labels and buttons, elevation in the shadow's colour for other views. */
public static String _setviewshadow(BA ba, ConcreteViewWrapper _v, float _radius, float _dx, float _dy, int _color) throws Exception {
View v = _v.getObject();
if (v instanceof TextView) {
((TextView) v).setShadowLayer(_radius, _dx, _dy, _color);
} else {
// Elevation is the radius in dip turned into pixels. Shadow colours are only applied from API 28.
v.setElevation(_radius * Common.Density);
if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
v.setOutlineAmbientShadowColor(_color);
v.setOutlineSpotShadowColor(_color);
}
}
return "";
}
/** Full screen width; 50dip high (90dip on screens of 6.9 inches or more), in pixels. */
public static starter._adsize _getadaptivebannersize(BA ba) throws Exception {
starter._adsize s = new starter._adsize();
s.Initialize();
s.Width = ctx(ba).getResources().getDisplayMetrics().widthPixels;
// The height is in pixels, using the same screen-size threshold as the sticker layout's banner.
s.Height = Common.DipToCurrent(LayoutBuilder.getScreenSize() < 6.9 ? 50 : 90);
return s;
}
public static boolean _isgbwhatsappinstalled(BA ba) throws Exception {
try {
ctx(ba).getPackageManager().getPackageInfo("com.gbwhatsapp", 0);
return true;
} catch (android.content.pm.PackageManager.NameNotFoundException e) {
return false;
}
}
public static B4XViewWrapper.B4XBitmapWrapper _roundcorners(BA ba, B4XViewWrapper.B4XBitmapWrapper _bmp, int _radius) throws Exception {
Bitmap src = _bmp.getObject();
// ARGB_8888 keeps the cut-off corners transparent. The radius is in bitmap pixels.
Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
p.setShader(new BitmapShader(src, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
new Canvas(out).drawRoundRect(new RectF(0, 0, src.getWidth(), src.getHeight()), _radius, _radius, p);
return (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), out);
}
public static String _texto_licenca_anuncios(BA ba) throws Exception {
return "Ao tocar em Aceito, você compra a remoção dos anúncios deste aplicativo, em um pagamento único feito pela loja de aplicativos."
+ Common.CRLF + Common.CRLF + "A compra fica ligada à sua conta da loja: ao reinstalar o app ou trocar de aparelho, toque em Reativar para recuperá-la."
+ Common.CRLF + Common.CRLF + "As figurinhas continuam as mesmas; apenas os anúncios deixam de ser exibidos.";
}
}
