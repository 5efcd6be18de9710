package com.sdk.getidlib.ui.view.customViews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.sdk.getidlib.utils.signature.SignaturePoint;
import com.sdk.getidlib.utils.signature.TimedPoint;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The signature screen's drawing surface: each touch stroke is kept as timed points (drawn thinner the faster
 * the finger moves) and told to the screen through its SignedListener. It hands the strokes on as the
 * signature's data and renders them to a PNG image for the upload.
 */
public class SignaturePad extends View {
    private static final float MIN_WIDTH = 3f;
    private static final float MAX_WIDTH = 9f;

    private final List<List<TimedPoint>> strokes = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    @Nullable
    private SignedListener onSignedListener;
    private boolean isOutsideOfBounds;

    public SignaturePad(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Nullable
    public SignedListener getOnSignedListener() {
        return onSignedListener;
    }

    public void setOnSignedListener(@Nullable SignedListener onSignedListener) {
        this.onSignedListener = onSignedListener;
    }

    /** Whether a stroke went past the pad's edges since it was last cleared. */
    public boolean getIsOutsideOfBounds() {
        return isOutsideOfBounds;
    }

    /** The strokes drawn, each as its points with the time (epoch milliseconds) each was drawn. */
    public List<List<SignaturePoint>> getSignatureData() {
        List<List<SignaturePoint>> data = new ArrayList<>();
        for (List<TimedPoint> stroke : strokes) {
            List<SignaturePoint> points = new ArrayList<>();
            for (TimedPoint point : stroke) {
                points.add(new SignaturePoint(point.getX(), point.getY(), point.getTimestamp()));
            }
            data.add(points);
        }
        return data;
    }

    /** The drawing as a PNG on a white ground, in the app's cache; null when it can't be written. */
    @Nullable
    public File getSignatureImage() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        drawStrokes(canvas);
        File file = new File(getContext().getCacheDir(), "signature.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    public void clearView() {
        strokes.clear();
        isOutsideOfBounds = false;
        invalidate();
        if (onSignedListener != null) onSignedListener.onClear();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float x = event.getX();
        float y = event.getY();
        if (x < 0 || y < 0 || x > getWidth() || y > getHeight()) isOutsideOfBounds = true;
        TimedPoint point = new TimedPoint().set(x, y, System.currentTimeMillis());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                strokes.add(new ArrayList<>());
                strokes.get(strokes.size() - 1).add(point);
                if (onSignedListener != null) onSignedListener.onStartSigning();
                break;
            case MotionEvent.ACTION_MOVE:
                if (strokes.isEmpty()) return false;
                strokes.get(strokes.size() - 1).add(point);
                if (onSignedListener != null) onSignedListener.onSigning();
                break;
            case MotionEvent.ACTION_UP:
                if (strokes.isEmpty()) return false;
                strokes.get(strokes.size() - 1).add(point);
                if (onSignedListener != null) onSignedListener.onSigned();
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStrokes(canvas);
    }

    private void drawStrokes(Canvas canvas) {
        for (List<TimedPoint> stroke : strokes) {
            for (int i = 1; i < stroke.size(); i++) {
                TimedPoint start = stroke.get(i - 1);
                TimedPoint end = stroke.get(i);
                paint.setStrokeWidth(Math.max(MIN_WIDTH, MAX_WIDTH / (1f + end.velocityFrom(start))));
                canvas.drawLine(start.getX(), start.getY(), end.getX(), end.getY(), paint);
            }
        }
    }
}
