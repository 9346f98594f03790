package com.alex.wallpapers;

import static org.junit.Assert.*;

import android.widget.GridView;
import android.widget.ImageView;
import com.alex.wallpapers.omelet.OmeletADProviderImpl;
import com.nostra13.universalimageloader.core.ImageLoader;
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
    public void homeOpensGridOfTheImagesListedBeforeFirstBlankLine() throws Exception {
        String url = Paths.get("stubs/www/diygarden/red.png").toUri() + "\n";
        byte[] list = (url + url + "\n" + url).getBytes();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, list.length);
            exchange.getResponseBody().write(list);
            exchange.close();
        });
        server.start();
        GridView grid = Launch.grid(Robolectric.setupActivity(HomeActivity.class));
        server.stop(0);
        assertEquals(2, grid.getCount());
        assertNotNull(Launch.image(grid, 0));
    }

    @Test
    public void homeStaysWithoutTheListAndBackStopsTheImageLoader() throws Exception {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        assertNull(Launch.grid(home));
        assertFalse(home.isFinishing());
        ImageView view = new ImageView(home);
        ImageLoader.getInstance().displayImage("http://x/a.png", view);
        home.onBackPressed();
        assertNull(ImageLoader.getInstance().getLoadingUriForView(view));
        assertTrue(home.isFinishing());
    }

    @Test(expected = IllegalStateException.class)
    public void showAdBeforeInitializeThrows() {
        new OmeletADProviderImpl(null).showAD(null);
    }
}
