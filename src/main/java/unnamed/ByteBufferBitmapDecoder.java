/*
 * Wraps a ByteBuffer as an ImageDecoder.Source and passes it, with the target size and options, to
 * an ImageSourceDecoder that produces the Bitmap resource. It needs API 28 or later.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * ByteBuffer 型解码器，仅用于具备 {@link ImageDecoder} 的系统。
 */
@RequiresApi(api = Build.VERSION_CODES.P)
public final class ByteBufferBitmapDecoder implements ResourceDecoder<ByteBuffer, Bitmap> {
    public final ImageSourceDecoder decoder;

    public ByteBufferBitmapDecoder() {
        this.decoder = new ImageSourceDecoder();
    }

    @Nullable
    @Override
    public Resource<Bitmap> decode(@NonNull ByteBuffer source, int width, int height, @NonNull DecodeOptions options) throws IOException {
        ImageDecoder.Source imageSource = ImageDecoder.createSource(source);
        return decoder.decode(imageSource, width, height, options);
    }

    @Override
    public boolean handles(@NonNull ByteBuffer source, @NonNull DecodeOptions options) throws IOException {
        return true;
    }
}
