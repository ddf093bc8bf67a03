package unnamed;

/** The signature of a request. */
public interface Key {
}
