package unnamed;

/** The key of an option value of a request; the decoders read the values through {@link DecodeOptions}. */
public final class Option<T> {
}
