package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/** Decodes a source of type T to a resource of type Z of the asked size. */
public interface ResourceDecoder<T, Z> {
    boolean handles(@NonNull T source, @NonNull DecodeOptions options) throws IOException;

    @Nullable
    Resource<Z> decode(@NonNull T source, int width, int height, @NonNull DecodeOptions options) throws IOException;
}
