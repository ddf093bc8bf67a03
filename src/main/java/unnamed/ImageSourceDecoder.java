package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.io.IOException;

/**
 * Decodes an {@link ImageDecoder.Source} to a Bitmap of the asked size (its own size when none is
 * asked); with a downsample strategy the strategy's scale of the source size.
 */
@RequiresApi(api = Build.VERSION_CODES.P)
public final class ImageSourceDecoder {

    @NonNull
    public Resource<Bitmap> decode(@NonNull ImageDecoder.Source source, int width, int height, @NonNull DecodeOptions options) throws IOException {
        Bitmap bitmap = ImageDecoder.decodeBitmap(source, (decoder, info, src) -> {
            DownsampleStrategy strategy = options.downsampleStrategy;
            if (width <= 0 || height <= 0) {
                return;
            }
            if (strategy == null) {
                decoder.setTargetSize(width, height);
                return;
            }
            int sourceWidth = info.getSize().getWidth();
            int sourceHeight = info.getSize().getHeight();
            float scale = strategy.getScaleFactor(sourceWidth, sourceHeight, width, height);
            decoder.setTargetSize(Math.round(sourceWidth * scale), Math.round(sourceHeight * scale));
        });
        return () -> bitmap;
    }
}
