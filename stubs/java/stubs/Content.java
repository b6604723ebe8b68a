// Stands in for the content servers the code names: with system property stubs.content set,
// https://<host>/<path> is read from <stubs.content>/<host>/<path>; other URLs go through java.net.
package stubs;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URLConnection;

public final class Content {
    private Content() {
    }

    public static byte[] read(String url) throws IOException {
        URI uri = URI.create(url);
        String folder = System.getProperty("stubs.content");
        InputStream in;
        // An https URL with no matching file throws FileNotFoundException, and the query part is
        // ignored, as only host and path pick the file.
        if (folder != null && "https".equals(uri.getScheme())) {
            in = new FileInputStream(new File(new File(folder, uri.getHost()), uri.getPath()));
        } else {
            URLConnection connection = uri.toURL().openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            in = connection.getInputStream();
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            stream.transferTo(out);
            return out.toByteArray();
        }
    }

    public static Bitmap bitmap(String url) throws IOException {
        byte[] bytes = read(url);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) {
            throw new IOException("Not an image: " + url);
        }
        return bitmap;
    }
}
