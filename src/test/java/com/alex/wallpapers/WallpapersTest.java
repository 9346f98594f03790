/*
 * Runs HomeActivity against a local HTTP server on port 80 that serves an image-URL list. Also
 * checks that back-press cancels loads and finishes, and that showAD before initialize throws.
 */
package com.alex.wallpapers;

import static org.junit.Assert.*;

import android.widget.GridView;
import android.widget.ImageView;
import com.alex.wallpapers.omelet.OmeletADProviderImpl;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.file.Paths;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WallpapersTest {

    @Test
    public void homeOpensGridOfTheImagesListedBeforeFirstBlankLineAndNoneForAListThatBreaksOff() throws Exception {
        // Each entry is a file URI to a PNG in the stubs tree, followed by a newline.
        String url = Paths.get("stubs/www/diygarden/red.png").toUri() + "\n";
        // The list is two URLs, a blank line, then a third. Wrapping it in an array lets the
        // handler see list[0] replaced before the second launch.
        byte[][] list = {(url + url + "\n" + url).getBytes()};
        HttpServer server = HttpServer.create(new InetSocketAddress(80), 0);
        server.createContext("/", exchange -> {
            // Declares one byte more than it writes, so every body ends early. The first list
            // still gives its two entries because its blank line comes before the cut; the second
            // list has no blank line.
            exchange.sendResponseHeaders(200, list[0].length + 1);
            exchange.getResponseBody().write(list[0]);
            exchange.close();
        });
        server.start();
        GridView grid = Launch.grid(Robolectric.setupActivity(HomeActivity.class));
        list[0] = url.getBytes();
        assertNull(Launch.grid(Robolectric.setupActivity(HomeActivity.class)));
        server.stop(0);
        assertEquals(2, grid.getCount());
        assertNotNull(Launch.image(grid, 0));
    }

    @Test
    public void homeStaysWithoutTheListAndBackStopsTheImageLoader() throws Exception {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        assertNull(Launch.grid(home));
        ImageView view = new ImageView(home);
        home.imageLoader.displayImage("http://x/a.png", view);
        home.onBackPressed();
        assertNull(home.imageLoader.getLoadingUriForView(view));
        assertTrue(home.isFinishing());
    }

    @Test(expected = IllegalStateException.class)
    public void showAdBeforeInitializeThrows() {
        new OmeletADProviderImpl(null).showAD(null);
    }
}
