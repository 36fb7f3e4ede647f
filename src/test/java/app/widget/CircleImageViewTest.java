/*
 * Sets a 10x10 red bitmap on a CircleImageView with a 10 px blue border and lays it out at
 * 100x100. It then draws the view into a fresh bitmap and probes four pixels.
 */
package app.widget;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The view draws its image as a circle inside its bounds, ringed by the border.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CircleImageViewTest {

    @Test
    public void drawsTheImageCircleWithItsBorderFromTheBounds() {
        CircleImageView view = new CircleImageView(RuntimeEnvironment.getApplication());
        Bitmap image = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.RED);
        view.setImageBitmap(image);
        view.setBorderWidth(10);
        view.setBorderColor(Color.BLUE);
        // The probes assume a circle of radius 50 centred at (50,50) whose outer 10 px are border.
        // The centre is red, and (50,5) and (95,50), each 45 px from the centre, fall in the blue
        // ring. The corner (3,3), about 66 px out, lies outside the circle and stays transparent.
        view.layout(0, 0, 100, 100);

        Bitmap out = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(out));

        assertEquals(Color.RED, out.getPixel(50, 50));
        assertEquals(Color.BLUE, out.getPixel(50, 5));
        assertEquals(Color.BLUE, out.getPixel(95, 50));
        assertEquals(Color.TRANSPARENT, out.getPixel(3, 3));
    }
}
