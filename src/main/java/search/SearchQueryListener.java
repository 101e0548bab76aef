/*
 * Serves two roles. As a SearchView listener, it hands each text change to the adapter's Filter.
 * As a DirectionAlgorithm, it scans text for its first strong character.
 */
package search;

import androidx.appcompat.widget.SearchView;

import ads.IngredientAdapter;

import app.layout.DirectionAlgorithm;

/**
 * SearchQueryListener: Menyaring daftar saat teks pencarian berubah. DEFAULT, tanpa adapter, hanya
 * dipakai untuk memeriksa arah teks.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener, DirectionAlgorithm {
    public static final SearchQueryListener DEFAULT = new SearchQueryListener(null);

    public final IngredientAdapter adapter;

    public SearchQueryListener(IngredientAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves a submit to the SearchView's default handling. Filtering has
        // already happened as the text changed.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Filter.filter runs asynchronously, so the list changes only once publishResults runs on
        // the main thread.
        adapter.getFilter().filter(newText);
        return true;
    }

    /**
     * The first strong character from start decides: 0 right-to-left, 1 left-to-right, 2 none found.
     */
    @Override
    public int checkDirection(CharSequence text, int start) {
        // For "12 ab" from index 0, the digits and the space are not strong, so 'a' returns 1,
        // while "12 " returns 2. A start at or past the end returns 2 at once, and a negative
        // start makes charAt throw.
        for (int i = start; i < text.length(); i++) {
            switch (Character.getDirectionality(text.charAt(i))) {
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                    return 1;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                    return 0;
            }
        }
        return 2;
    }
}
