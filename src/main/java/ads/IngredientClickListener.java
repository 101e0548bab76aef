/*
 * Handles a tap on a list row by finding the tapped Ingredient, advancing the interstitial ad
 * counter and opening the Webview screen with that item's data. The ad logic belongs to the
 * activity's AdsManager: it asks for an ad to load when none is ready, saves the counter to
 * preferences and shows the ad once eight taps have gathered. The item's name and description are
 * copied onto MainActivity before they go into the Intent extras.
 */
package ads;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import checks.NullChecks;

import com.academy.jutsu.MainActivity;
import com.academy.jutsu.Webview;

/**
 * IngredientClickListener: Menangani klik item daftar untuk iklan dan membuka detail.
 */
public final class IngredientClickListener implements View.OnClickListener {
    public final IngredientAdapter adapter;
    public final IngredientViewHolder holder;

    public IngredientClickListener(IngredientAdapter adapter, IngredientViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        IngredientAdapter ingredientAdapter = this.adapter;
        NullChecks.checkParameter(ingredientAdapter, "this$0");
        RecyclerView.ViewHolder viewHolder = this.holder;
        NullChecks.checkParameter(viewHolder, "$holder");
        
        // The adapter's clickCallback supplies the activity, and a null value ends the tap with an
        // uninitialized error.
        ActivityHolder actHolder = ingredientAdapter.clickCallback;
        if (actHolder == null) {
            NullChecks.throwUninitialized("onItemClickCallback");
            throw null;
        }
        
        // The position is kept only when the holder is still bound to the adapter the RecyclerView
        // holds and the view has a valid adapter position.
        int index = -1;
        RecyclerView.Adapter adapter = viewHolder.getBindingAdapter();
        if (adapter != null) {
            RecyclerView recyclerView = (RecyclerView) viewHolder.itemView.getParent();
            if (recyclerView != null) {
                RecyclerView.Adapter items = recyclerView.getAdapter();
                if (items != null) {
                    int position = recyclerView.getChildAdapterPosition(viewHolder.itemView);
                    if (position != RecyclerView.NO_POSITION && adapter == items) {
                        index = position;
                    }
                }
            }
        }
        
        Object obj = ingredientAdapter.filteredItems.get(index);
        NullChecks.checkExpression(obj, "get(...)");
        Ingredient ingredient = (Ingredient) obj;
        
        MainActivity mainActivity = actHolder.activity;
        AdsManager adsManager = mainActivity.adsManager;
        if (adsManager == null) {
            NullChecks.throwUninitialized("adsManager");
            throw null;
        }
        // When no ad is ready a load is started, so a later tap can show it.
        if (!adsManager.startAppAd.isReady()) {
            adsManager.startAppAd.loadAd();
        }
        adsManager.launchCounter++;
        adsManager.prefs.edit().putInt("counter", adsManager.launchCounter).apply();
        long currentTimeMillis = System.currentTimeMillis();
        // The counter is saved before it is checked: at 7 a tap saves 8 and, if the ad is ready,
        // shows it and sets the in-memory value to 0, so the next tap saves 1; if the ad is not
        // ready the counter keeps climbing and the ad shows on the first later tap when it is.
        if (adsManager.launchCounter >= 8 && adsManager.startAppAd.isReady()) {
            adsManager.startAppAd.showAd();
            adsManager.launchCounter = 0;
        }
        
        int imageRes = ingredient.imageRes;
        // String.valueOf turns a null title or detail into the text null rather than passing null
        // on.
        mainActivity.selectedName = String.valueOf(ingredient.title);
        mainActivity.selectedDescription = String.valueOf(ingredient.detail);
        
        Intent intent = new Intent(mainActivity, Webview.class);
        intent.putExtra("gambar", imageRes);
        intent.putExtra("nama", mainActivity.selectedName);
        intent.putExtra("deskripsi", mainActivity.selectedDescription);
        mainActivity.startActivity(intent);
    }
}
