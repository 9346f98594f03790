/*
 * Robolectric helpers that open HomeActivity, wait for it to launch the image grid, then wait for
 * each cell's image, pumping the main looper while polling. The launch test prints each URL with
 * its loaded image size.
 */
package com.alex.wallpapers;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.widget.GridView;
import android.widget.ImageView;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Launch {
    /**
     * Polls up to 100 times, 100 ms apart, running queued main-looper tasks each round so
     * background results get delivered. Returns the final check, so false means roughly ten
     * seconds passed without success.
     */
    static boolean idleUntil(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(getMainLooper()).idle();
        }
        return done.getAsBoolean();
    }

    static GridView grid(HomeActivity home) throws Exception {
        // Returns null when HomeActivity never starts another activity within the wait.
        if (!idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null)) return null;
        return Robolectric.buildActivity(ImageGridActivity.class, shadowOf(home).getNextStartedActivity())
                .setup().get().findViewById(R.id.gridview);
    }

    static Drawable image(GridView grid, int cell) throws Exception {
        ImageView view = (ImageView) grid.getChildAt(cell);
        idleUntil(() -> view.getDrawable() != null);
        return view.getDrawable();
    }

    @Test
    public void launch() throws Exception {
        GridView grid = grid(Robolectric.setupActivity(HomeActivity.class));
        if (grid == null) System.out.println("The wallpaper list could not be loaded.");
        for (int i = 0; grid != null && i < grid.getChildCount(); i++) {
            Drawable image = image(grid, i);
            System.out.println(grid.getItemAtPosition(i) + ": " + (image == null ? "no image came"
                    : image.getIntrinsicWidth() + "x" + image.getIntrinsicHeight()));
        }
    }
}
