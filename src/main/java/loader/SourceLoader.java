/*
 * A Loader that pairs a LoaderSource with an int mode. A request's createCall puts the request's
 * state here as the source.
 */
package loader;

/**
 * SourceLoader: Loader di atas satu LoaderSource.
 */
public final class SourceLoader implements Loader {
    public final LoaderSource source;
    public final int mode;

    public SourceLoader(LoaderSource source, int mode) {
        this.source = source;
        this.mode = mode;
    }
}
