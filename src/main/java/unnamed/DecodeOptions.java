package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.util.Map;

/** What a {@link ResourceDecoder} gets besides the source: the request's option values and downsample strategy. */
public final class DecodeOptions {
    @NonNull public final Map<Option<?>, Object> values;
    @Nullable public final DownsampleStrategy downsampleStrategy;

    public DecodeOptions(@NonNull Map<Option<?>, Object> values, @Nullable DownsampleStrategy downsampleStrategy) {
        this.values = values;
        this.downsampleStrategy = downsampleStrategy;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public <T> T get(@NonNull Option<T> option) {
        return (T) values.get(option);
    }
}
