/*
 * Stand-in for the colour picker library (a small working replacement, not the real one):
 * the same picker as `a`, called back through OnAmbilWarnaListener.
 */
package yuku.ambilwarna;

import android.content.Context;

public class AmbilWarnaDialog extends a {

    public interface OnAmbilWarnaListener {
        void onCancel(AmbilWarnaDialog dialog);

        void onOk(AmbilWarnaDialog dialog, int color);
    }

    public AmbilWarnaDialog(Context context, int color, OnAmbilWarnaListener listener) {
        this(context, color, false, listener);
    }

    public AmbilWarnaDialog(Context context, int color, boolean supportsAlpha, final OnAmbilWarnaListener listener) {
        super(context, color, supportsAlpha, new i() {
            @Override
            public void a(a dialog) {
                listener.onCancel((AmbilWarnaDialog) dialog);
            }

            @Override
            public void a(a dialog, int color) {
                listener.onOk((AmbilWarnaDialog) dialog, color);
            }
        });
    }

    public AmbilWarnaDialog(Context context, int color, boolean supportsAlpha, i listener) {
        super(context, color, supportsAlpha, listener);
    }

    public void show() {
        d();
    }
}
