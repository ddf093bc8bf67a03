/*
 * Lets the image loader read local images as usual, but fails network loads with an IOException
 * when the network isn't allowed.
 */
package unnamed;

import android.content.Context;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.IOException;
import java.io.InputStream;

/**
 * The image loader's downloader: local sources always, the network only when it is allowed.
 */
public class NetworkImageDownloader extends BaseImageDownloader {
    public final boolean networkAllowed;

    public NetworkImageDownloader(boolean networkAllowed, Context context) {
        super(context);
        this.networkAllowed = networkAllowed;
    }

    @Override
    protected InputStream getStreamFromNetwork(String imageUri, Object extra) throws IOException {
        // Only network schemes reach this method, so the flag never blocks file or content
        // sources. The thrown exception makes that one load fail.
        if (!networkAllowed) {
            throw new IOException("Network is not allowed: " + imageUri);
        }
        return super.getStreamFromNetwork(imageUri, extra);
    }
}
