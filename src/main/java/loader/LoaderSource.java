/*
 * A memberless type that SourceLoader holds as its source.
 */
package loader;

public interface LoaderSource {
}
