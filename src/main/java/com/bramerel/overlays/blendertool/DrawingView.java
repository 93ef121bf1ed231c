/*
 * An ImageView that erases parts of its picture with finger strokes and keeps an undo and redo
 * history of them. setImageBitmap keeps an unchanged copy of the picture and displays a second,
 * mutable bitmap that strokes are painted onto with a clearing paint. Each finished stroke is
 * stored as a Path, with its width in dp, in two parallel lists, and currentIndex marks the last
 * visible one. Undo and redo restart from the kept copy and replay strokes up to the new index.
 * Touch input only arrives after setDrawingEnabled(true).
 */
package com.bramerel.overlays.blendertool;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

public class DrawingView extends ImageView implements View.OnTouchListener {
    Context context;
    Paint paint;
    Path fullPath, currentPath;
    Canvas canvas;
    float touchX = 0;
    float touchY = 0;

    /**
     * Unmodified copy of the last picture set, so undo and redo can start over from it.
     */
    private Bitmap baseBitmap;

    private boolean drawingEnabled = false;

    private boolean touching = false;

    /**
     * Parallel lists: entry i of strokeWidthHistory is the width in dp of the path at entry i of
     * pathHistory.
     */
    private ArrayList pathHistory = new ArrayList();
    private ArrayList strokeWidthHistory = new ArrayList();

    /**
     * Index of the last visible stroke in pathHistory; -1 means none. Entries after it are strokes
     * that redo can bring back.
     */
    private int currentIndex = -1;

    private int strokeWidth = 18;

    private int defaultStrokeWidth = 18;

    /**
     * Uses the system display density. For example, 18 dp at density 2.0 gives 36 px; the cast
     * truncates any fraction.
     */
    private int dpToPx(Context context, int dp) {
        context.getResources();
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }


    public DrawingView(Context c) {
        super(c);
        initPaint(c);
    }

    private void initPaint(Context c) {
        this.context = c;
        setFocusable(true);

        setFocusableInTouchMode(true);
        paint = new Paint();
        paint.setAlpha(0);

        paint.setColor(Color.TRANSPARENT);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);

        // Strokes clear pixels, so drawing erases the image
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        paint.setAntiAlias(true);
        fullPath = new Path();
        currentPath = new Path();
        paint.setStrokeWidth(dpToPx(getContext(), this.strokeWidth));
    }

    /**
     * Drops every history entry after currentIndex from both lists, so a new stroke discards the
     * redo chain. Example: size 4 with currentIndex 2 after the new stroke is inserted keeps
     * entries 0 to 2 and removes entry 3.
     */
    private void trimHistory() {
        int indx = currentIndex + 1;
        int size = pathHistory.size();
        Log.i("testings", " Curindx " + currentIndex + " Size " + size);
        while (size > indx) {
            Log.i("testings", " indx " + indx);
            pathHistory.remove(indx);
            strokeWidthHistory.remove(indx);
            size = pathHistory.size();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setDrawingEnabled(boolean enabled) {
        this.drawingEnabled = enabled;
        if (enabled) {
            this.setOnTouchListener(this);
        } else {
            this.setOnTouchListener(null);
        }
    }

    public boolean isDrawingEnabled() {
        return this.drawingEnabled;
    }

    /**
     * Resets the picture, then replays strokes 0 to currentIndex-1 before lowering the index.
     * Example: currentIndex 2 draws strokes 0 and 1 and ends at 1. At 0 nothing is replayed and
     * the index becomes -1, and at -1 nothing changes. Needs a picture set first, since the canvas
     * comes from setImageBitmap.
     */
    public void undo() {
        setImageBitmap(baseBitmap);
        Log.i("testings", " Curindx " + currentIndex);
        for (int i = currentIndex, j = 0; i > 0; i--, j++) {
            currentPath = new Path((Path) pathHistory.get(j));
            paint.setStrokeWidth(dpToPx(getContext(), (Integer) strokeWidthHistory.get(j)));
            canvas.drawPath(currentPath, paint);
            currentPath.reset();
            Log.i("testings", i + "  " + j + " " + strokeWidthHistory.get(j));

        }
        if (currentIndex >= 0) {
            currentIndex--;
            Log.i("testings", " Curindx " + currentIndex);
        }
    }

    /**
     * Only acts when a stroke exists past currentIndex. It resets the picture, replays strokes 0
     * to currentIndex+1, then advances the index.
     */
    public void redo() {
        Log.i("testings", (currentIndex + 1 >= pathHistory.size()) + " Curindx " + currentIndex + " " + pathHistory.size());
        if (!(currentIndex + 1 >= pathHistory.size())) {
            setImageBitmap(baseBitmap);
            Log.i("testings", " Empty " + ((Path) pathHistory.get(currentIndex + 1)).isEmpty());
            for (int i = 0; i <= currentIndex + 1; i++) {
                currentPath = new Path((Path) pathHistory.get(i));
                paint.setStrokeWidth(dpToPx(getContext(), (Integer) strokeWidthHistory.get(i)));
                canvas.drawPath(currentPath, paint);
                currentPath.reset();

            }
            currentIndex++;
        }
    }

    @Override
    @SuppressLint("DrawAllocation")
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (this.canvas != null) {

            if (touching) {
                this.canvas.drawPath(currentPath, paint);
            } else {
                if (currentIndex >= 0) {
                    for (int i = 0; i <= currentIndex; i++) {
                        currentPath = new Path((Path) pathHistory.get(i));
                        paint.setStrokeWidth(dpToPx(getContext(), (Integer) strokeWidthHistory.get(i)));
                        this.canvas.drawPath(currentPath, paint);
                        currentPath.reset();
                    }
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        touchX = ev.getX();
        touchY = ev.getY();

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                // The stroke width is read from a seek bar of another activity at the start of
                // each stroke and kept in dp for the history.
                strokeWidth = MainActivityold.clearSeek.getProgress();
                paint.setStrokeWidth(dpToPx(getContext(), this.strokeWidth));
                currentPath = new Path();
                currentPath.moveTo(touchX, touchY);
                fullPath.moveTo(touchX, touchY);
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                fullPath.lineTo(touchX, touchY);
                currentPath.lineTo(touchX, touchY);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                fullPath.lineTo(touchX, touchY);
                currentPath.lineTo(touchX, touchY);
                invalidate();

                // The stroke is inserted right after the visible ones, and trimHistory then
                // removes the old redo entries that follow it.
                pathHistory.add(currentIndex + 1, new Path(currentPath));
                strokeWidthHistory.add(currentIndex + 1, strokeWidth);


                currentPath.reset();
                currentIndex++;
                touching = false;
                trimHistory();

                break;
            default:
                // Other actions return false and never add a stroke to history. A cancelled
                // stroke is kept like a finished one, since its pixels are already cleared.
                return false;
        }
        return true;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            baseBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            Bitmap mainBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap
                    .getHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas();
            canvas.setBitmap(mainBitmap);
            canvas.drawBitmap(bitmap, 0f, 0f, null);
            super.setImageBitmap(mainBitmap);
        }
    }
}
