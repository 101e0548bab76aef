/*
 * Case-insensitive title filter for IngredientAdapter. performFiltering builds a new list of
 * matching items from allItems. publishResults then swaps that list into filteredItems and tells
 * the adapter to redraw.
 */
package filter;

import android.widget.Filter;

import ads.Ingredient;
import ads.IngredientAdapter;

import java.util.ArrayList;
import java.util.Locale;

/**
 * ItemFilter: Menyaring allItems menurut judul (tanpa membedakan huruf besar) ke filteredItems.
 */
public final class ItemFilter extends Filter {
    public final IngredientAdapter adapter;

    public ItemFilter(IngredientAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        // A null constraint becomes the empty query, which every title contains, so all items
        // match. Locale.ROOT keeps lowercasing the same under any device locale.
        String query = constraint == null ? "" : constraint.toString().toLowerCase(Locale.ROOT);
        ArrayList<Object> matches = new ArrayList<>();
        for (Object item : adapter.allItems) {
            // Every item must be an Ingredient, or this cast throws.
            if (((Ingredient) item).title.toLowerCase(Locale.ROOT).contains(query)) {
                matches.add(item);
            }
        }
        FilterResults results = new FilterResults();
        results.values = matches;
        results.count = matches.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.filteredItems = (ArrayList) results.values;
        adapter.notifyDataSetChanged();
    }
}
