package unnamed;

/**
 * The app's hidden strings. Decoding is not part of this build: {@link #decode} hands back what it is given.
 */
public final class StringDecoder {

    public static String decode(String encoded) {
        return encoded;
    }
}
