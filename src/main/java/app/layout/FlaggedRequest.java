package app.layout;

import pool.PooledItem;

import search.SearchQueryListener;

/**
 * FlaggedRequest: Konfigurasi Boolean (enabled/disabled).
 */
public final class FlaggedRequest extends ContentRequest {
    /**
     * The fallback answer matches() gives when the direction check is undecided or there is no
     * algorithm.
     */
    public final boolean enabled;

    public FlaggedRequest(SearchQueryListener searchQueryListener, boolean enabled) {
        super(searchQueryListener);
        this.enabled = enabled;
    }

    @Override
    public final boolean isEnabled() { return this.enabled; }

    // Kelas ini tidak pernah membuat item pool sendiri.
    @Override
    public final PooledItem createNew() {
        throw new UnsupportedOperationException();
    }
}
