// Stand-in for the B4A runtime's CanvasWrapper: a canvas over a bitmap of a view's size, text measuring, and its BitmapWrapper.
package anywheresoftware.b4a.objects.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;

import java.io.IOException;
import java.io.OutputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

public class CanvasWrapper {
    public Canvas canvas;
    public Bitmap bitmap;
    private Resources resources = Resources.getSystem();

    /** A canvas over a new bitmap as large as the view. */
    public void Initialize(View target) {
        ConcreteViewWrapper v = new ConcreteViewWrapper();
        v.setObject(target);
        bitmap = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        // Unlike B4A, the bitmap is not set as the view's background, so drawing on this canvas
        // never shows on the view.
        resources = target.getResources();
    }

    /** Width in pixels of text drawn with the typeface at the given text size (sp, as a label's TextSize). */
    public float MeasureStringWidth(String text, Typeface typeface, float textSize) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTypeface(typeface);
        p.setTextSize(textSize * resources.getDisplayMetrics().scaledDensity);
        return p.measureText(text);
    }

    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public void Initialize(String dir, String fileName) {
            setObject(Common.LoadBitmap(dir, fileName).getObject());
        }

        public int getWidth() {
            return getObject().getWidth();
        }

        public int getHeight() {
            return getObject().getHeight();
        }

        /** Compresses the bitmap into the stream (quality 0-100) and closes the stream. */
        public void WriteToStream(OutputStream out, int quality, Bitmap.CompressFormat format) throws IOException {
            try {
                getObject().compress(format, quality, out);
                out.flush();
            } finally {
                out.close();
            }
        }
    }
}
