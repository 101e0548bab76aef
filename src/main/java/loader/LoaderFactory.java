/*
 * A single-method factory that builds a Loader for a given LoaderRegistry.
 */
package loader;

public interface LoaderFactory {
    Loader createCall(LoaderRegistry registry);
}
