/*
 * Four shared FlaggedRequest instances covering each pairing of the default listener or no
 * listener with the enabled flag false or true.
 */
package app.layout;

import search.SearchQueryListener;

/**
 * RequestPresets: Instance konfigurasi bawaan.
 */
public abstract class RequestPresets {
    public static final FlaggedRequest bound = new FlaggedRequest(SearchQueryListener.DEFAULT, false);
    public static final FlaggedRequest boundEnabled = new FlaggedRequest(SearchQueryListener.DEFAULT, true);
    public static final FlaggedRequest unbound = new FlaggedRequest(null, false);
    public static final FlaggedRequest unboundEnabled = new FlaggedRequest(null, true);
}
