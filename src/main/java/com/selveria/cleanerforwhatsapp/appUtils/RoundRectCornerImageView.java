/*
 * An ImageView that draws its image clipped to a rectangle covering the whole view, with rounded
 * corners of fixed radius.
 */
package com.selveria.cleanerforwhatsapp.appUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundRectCornerImageView extends ImageView {
    private static final float RADIUS = 18.0f;
    private final Path path = new Path();

    public RoundRectCornerImageView(Context context) {
        super(context);
    }

    public RoundRectCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundRectCornerImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is reused between draws and addRoundRect appends to it, so without a reset the
        // shapes from earlier sizes would stay in the clip.
        path.reset();
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), RADIUS, RADIUS, Path.Direction.CW);
        canvas.clipPath(path);
        // Clipping comes before the superclass draw so that the image itself is cut at the
        // corners.
        super.onDraw(canvas);
    }
}
