/*
 * Holds paints, a path and gradient color and stop tables, with black colors at set alphas. The
 * constructor configures the paints in an order that the spotPaint copy depends on.
 */
package app.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import color.Colors;

public final class ShadowRenderer {
    // each color keeps black with its own alpha
    public int ambientAlpha = Colors.withAlpha(Color.BLACK, 68);
    public final Paint ambientPaint;
    /**
     * Shared static arrays, each paired by length with its stop table: three entries for ambient,
     * four for spot.
     */
    public static final int[] ambientColors = new int[3];
    public static final float[] ambientStops = {0.0f, 0.5f, 1.0f};
    public static final int[] spotColors = new int[4];
    public static final float[] spotStops = {0.0f, 0.0f, 0.5f, 1.0f};
    public final Path path = new Path();
    public final Paint fillPaint = new Paint();
    public final Paint shadowPaint = new Paint();
    public int spotAlpha = Colors.withAlpha(Color.BLACK, 20);
    public int colorAlpha = Colors.withAlpha(Color.BLACK, 0);
    public final Paint spotPaint;

    public ShadowRenderer() {
        this.shadowPaint.setColor(this.ambientAlpha);
        this.fillPaint.setColor(Color.TRANSPARENT);
        Paint paint = new Paint(Paint.DITHER_FLAG);
        this.ambientPaint = paint;
        paint.setStyle(Paint.Style.FILL);
        // Copies ambientPaint only after its style is set, so spotPaint also gets the dither flag
        // and FILL style.
        this.spotPaint = new Paint(this.ambientPaint);
    }
}
