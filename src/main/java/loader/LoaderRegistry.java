/*
 * A memberless type that is passed to LoaderFactory.createCall.
 */
package loader;

public interface LoaderRegistry {
}
