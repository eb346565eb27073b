/*
 * Lets the user drag and pinch a picture under a fixed 4:3 frame and cut out what the frame
 * covers. The image sits in a child ImageView driven by one shared Matrix. loadImage decodes the
 * file at a reduced sample size and sets the matrix so the bitmap just covers clipRect. Touch
 * moves then post-scale or post-translate that matrix, and keepClipCovered shifts it back when
 * needed. clip() inverts the same matrix to find bitmap pixels. clipRect is only computed in
 * onSizeChanged, so a path given before layout is loaded once the size is known.
 */
package com.torlaza.electromobilez.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * 裁切图片的控件：图片可拖动、双指缩放，clip()返回裁切框内的部分
 */
public class ClipViewLayout extends FrameLayout {
    private ImageView imageView;
    private Bitmap bitmap;
    private String path;
    private final Matrix matrix = new Matrix();
    /**
     * 裁切框，宽为控件宽减去两侧边距，宽高比4:3，居中
     */
    private final RectF clipRect = new RectF();
    private final Paint maskPaint = new Paint();
    private final Paint borderPaint = new Paint();
    /**
     * The pointer position and two-finger spread from the previous event, so each move applies
     * only the change since then.
     */
    private float lastX, lastY, lastDistance;

    public ClipViewLayout(Context context) {
        this(context, null);
    }

    public ClipViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        maskPaint.setColor(Color.parseColor("#99000000"));
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /**
     * 设置图片的路径，控件尚未测量时在onSizeChanged中载入
     */
    public void setImageSrc(String path) {
        this.path = path;
        if (getWidth() > 0) {
            loadImage();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: density 2, w 1080 and h 1920 give padding 40 and clipHeight (1080 − 80) × 3/4 =
        // 750, so clipRect is (40, 585, 1040, 1335).
        float padding = 20 * getResources().getDisplayMetrics().density;
        float clipHeight = (w - 2 * padding) * 3 / 4;
        clipRect.set(padding, (h - clipHeight) / 2, w - padding, (h + clipHeight) / 2);
        // Reloading here also resets the image's scale and position after any size change.
        if (path != null && w > 0) {
            loadImage();
        }
    }

    private void loadImage() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This first pass reads only outWidth and outHeight, without allocating pixels.
        BitmapFactory.decodeFile(path, options);
        // 按控件大小采样，避免大图占用过多内存
        options.inSampleSize = 1;
        // Doubles the sample size while one more halving would still leave the image at least as
        // large as the view in both directions. Example: a 4000 × 3000 file in a 1080 × 1200 view
        // passes 2000 ≥ 1080 and 1500 ≥ 1200, giving 2. The next check, 1000 < 1080, stops the
        // loop, so the bitmap decodes at 2000 × 1500.
        while (options.outWidth / (options.inSampleSize * 2) >= getWidth()
                && options.outHeight / (options.inSampleSize * 2) >= getHeight()) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        bitmap = BitmapFactory.decodeFile(path, options);
        // A file that cannot be decoded leaves bitmap null; touches are then ignored and clip()
        // returns null.
        if (bitmap == null) {
            return;
        }
        imageView.setImageBitmap(bitmap);
        // 初始缩放使图片刚好盖住裁切框，并居中
        float scale = minScale();
        matrix.setScale(scale, scale);
        // Centres the scaled bitmap on the frame: with scale 2.5 and a 400-pixel-wide bitmap, the
        // x translation is centerX − 500.
        matrix.postTranslate(clipRect.centerX() - bitmap.getWidth() * scale / 2, clipRect.centerY() - bitmap.getHeight() * scale / 2);
        imageView.setImageMatrix(matrix);
    }

    private float minScale() {
        // Takes the larger ratio so both sides cover the frame. A 400 × 400 bitmap under a 1000 ×
        // 750 frame gets max(2.5, 1.875) = 2.5, leaving 250 px of height to spare.
        return Math.max(clipRect.width() / bitmap.getWidth(), clipRect.height() / bitmap.getHeight());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            // Returning true even without an image keeps this view as the target for the rest of
            // the gesture.
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                lastDistance = distance(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // 抬起一指后以另一指继续拖动
                int index = event.getActionIndex() == 0 ? 1 : 0;
                // Taking the remaining finger as the last point stops the next one-finger move
                // from jumping by the distance between the fingers.
                lastX = event.getX(index);
                lastY = event.getY(index);
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() >= 2) {
                    float distance = distance(event);
                    // The second bound keeps scale × factor at or above minScale. At the minimum
                    // scale, a pinch from 200 to 100 px gives max(0.5, 1) = 1, so the image does
                    // not shrink.
                    float factor = Math.max(distance / lastDistance, minScale() / scale());
                    matrix.postScale(factor, factor, (event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    lastDistance = distance;
                } else {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                keepClipCovered();
                imageView.setImageMatrix(matrix);
                break;
        }
        return true;
    }

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    private float scale() {
        float[] values = new float[9];
        matrix.getValues(values);
        // Reading only MSCALE_X is enough because the matrix only ever gets equal x and y scales
        // plus translation, with no rotation.
        return values[Matrix.MSCALE_X];
    }

    /**
     * 移动后图片的边不能进入裁切框
     */
    private void keepClipCovered() {
        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(rect);
        // If the image's left edge has moved inside the frame, it is pulled left to the frame
        // edge; otherwise a right edge inside the frame is pushed right. Example: a left edge at
        // 60 against a frame at 40 gives dx −20, and a right edge at 1000 against 1040 gives dx
        // 40. dy follows the same rule.
        float dx = rect.left > clipRect.left ? clipRect.left - rect.left : Math.max(clipRect.right - rect.right, 0);
        float dy = rect.top > clipRect.top ? clipRect.top - rect.top : Math.max(clipRect.bottom - rect.bottom, 0);
        matrix.postTranslate(dx, dy);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // 裁切框外加半透明遮罩，框线为白色
        canvas.drawRect(0, 0, getWidth(), clipRect.top, maskPaint);
        canvas.drawRect(0, clipRect.bottom, getWidth(), getHeight(), maskPaint);
        canvas.drawRect(0, clipRect.top, clipRect.left, clipRect.bottom, maskPaint);
        canvas.drawRect(clipRect.right, clipRect.top, getWidth(), clipRect.bottom, maskPaint);
        canvas.drawRect(clipRect, borderPaint);
    }

    /**
     * 按当前的缩放和位置，从原图中取出裁切框内的部分；没有图片时返回null
     */
    public Bitmap clip() {
        if (bitmap == null) {
            return null;
        }
        float[] values = new float[9];
        matrix.getValues(values);
        float scale = values[Matrix.MSCALE_X];
        // Inverts the matrix: x = (frame left − translation) / scale, for example (40 − (−10)) /
        // 2.5 = 20. The result is in the decoded bitmap's pixels and is clamped at 0.
        int x = Math.max(0, Math.round((clipRect.left - values[Matrix.MTRANS_X]) / scale));
        int y = Math.max(0, Math.round((clipRect.top - values[Matrix.MTRANS_Y]) / scale));
        // The frame width divided by scale, cut to what remains of the bitmap right of x and kept
        // at least 1, since createBitmap rejects zero sizes.
        int width = Math.max(1, Math.min(bitmap.getWidth() - x, Math.round(clipRect.width() / scale)));
        int height = Math.max(1, Math.min(bitmap.getHeight() - y, Math.round(clipRect.height() / scale)));
        return Bitmap.createBitmap(bitmap, x, y, width, height);
    }
}
