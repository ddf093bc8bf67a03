package unnamed;

/** The thumbnail of a request. */
public interface ThumbnailRequest {
}
