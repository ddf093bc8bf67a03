package unnamed;

/** The transition of a load into its target (none is run: the loader sets resources as they are). */
public interface TransitionOptions<CHILD, TranscodeType> {
}
