/*
 * Stand-in for the colour picker library (a small working replacement, not the real one):
 * a dialog with hue, saturation and value bars (and alpha when asked), a preview of the colour,
 * OK and Cancel. OK calls back with the chosen colour, Cancel (or back) with none.
 */
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

public class a {
    private final i listener;
    private final View preview;
    private final SeekBar hue, saturation, value, alpha;
    private final AlertDialog dialog;

    public a(Context context, int color, i listener) {
        this(context, color, false, listener);
    }

    public a(Context context, int color, boolean supportsAlpha, i listener) {
        this.listener = listener;
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        preview = new View(context);
        layout.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 120));
        hue = bar(context, layout, "hue", 360, Math.round(hsv[0]));
        saturation = bar(context, layout, "saturation", 100, Math.round(hsv[1] * 100));
        value = bar(context, layout, "value", 100, Math.round(hsv[2] * 100));
        alpha = supportsAlpha ? bar(context, layout, "alpha", 255, Color.alpha(color)) : null;
        showColor();
        dialog = new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        a.this.listener.a(a.this, getColor());
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        a.this.listener.a(a.this);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface d) {
                        a.this.listener.a(a.this);
                    }
                })
                .create();
    }

    private SeekBar bar(Context context, LinearLayout layout, String name, int max, int progress) {
        SeekBar bar = new SeekBar(context);
        bar.setContentDescription(name);
        bar.setMax(max);
        bar.setProgress(progress);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar s, int p, boolean fromUser) {
                showColor();
            }

            @Override
            public void onStartTrackingTouch(SeekBar s) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar s) {
            }
        });
        layout.addView(bar);
        return bar;
    }

    private int getColor() {
        float[] hsv = {hue.getProgress(), saturation.getProgress() / 100f, value.getProgress() / 100f};
        return Color.HSVToColor(alpha == null ? 255 : alpha.getProgress(), hsv);
    }

    private void showColor() {
        preview.setBackgroundColor(getColor());
    }

    public void d() {
        dialog.show();
    }
}
