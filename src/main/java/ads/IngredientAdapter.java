package ads;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import checks.NullChecks;

import com.academy.jutsu.R;
import com.bumptech.glide.n_2;
import com.bumptech.glide.p_2;

import filter.ItemFilter;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import key.CacheKey;

import recycler.RecyclerAdapter;
import recycler.RecyclerHolder;

import request.BaseOptions;
import request.RequestConfig;

import signature.ResourceSignature;
import signature.StringKey;
import signature.VersionSignatures;

import target.ImageTarget;

import transform.CenterCropTransform;
import transform.CenterInsideTransform;
import transform.Downsampling;
import transform.FitCenterTransform;

import util.Util;

/**
 * filteredItems drives counts, binding and clicks. allItems keeps the unfiltered source.
 */
public final class IngredientAdapter extends RecyclerAdapter implements Filterable {
    public final ArrayList allItems;
    public ArrayList filteredItems;
    public ActivityHolder clickCallback;
    
    /**
     * filteredItems starts as the same list object as allItems, so both see the same changes until
     * a filter assigns a new list.
     */
    public IngredientAdapter(ArrayList listBahan) {
        super();
        NullChecks.checkParameter(listBahan, "listBahan");
        this.allItems = listBahan;
        new ArrayList();
        this.filteredItems = listBahan;
    }
    
    @Override
    public final int getItemCount() {
        return this.filteredItems.size();
    }
    
    @Override
    public final void bindHolder(RecyclerHolder viewHolder, int position) {
        IngredientViewHolder ingredientHolder = (IngredientViewHolder) viewHolder;
        Object obj = this.filteredItems.get(position);
        NullChecks.checkExpression(obj, "get(...)");
        Ingredient ingredient = (Ingredient) obj;
        
        View root = ingredientHolder.itemView;
        p_2 requestManager = com.bumptech.glide.b_2.d(root.getContext());
        Integer imageRes = ingredient.imageRes;
        n_2 glideRequest = new n_2(requestManager.a, requestManager, Drawable.class, requestManager.b);
        BaseOptions loadRequest = glideRequest.w(imageRes);
        Context context = glideRequest.A;
        // Loads the drawable with the context's theme so themed resources resolve as they do in
        // the activity.
        BaseOptions optionsApply = (n_2) loadRequest.theme(context.getTheme());

        // Kunci versi aplikasi disimpan per nama paket
        String packageName = context.getPackageName();
        // One version key per package, shared by all rows. putIfAbsent keeps the first key stored
        // if two binds race, so every request uses the same key.
        ConcurrentHashMap versionCache = VersionSignatures.cache;
        CacheKey versionKey = (CacheKey) versionCache.get(packageName);
        if (versionKey == null) {
            PackageInfo packageInfo;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
                packageInfo = null;
            }
            // Without package info, a random UUID is used, so cache entries from this run match no
            // later run.
            String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
            StringKey newKey = new StringKey(version);
            versionKey = (CacheKey) versionCache.putIfAbsent(packageName, newKey);
            if (versionKey == null) {
                versionKey = newKey;
            }
        }
        // Keeps only the night-mode bits so day and night variants cache apart, e.g. 0x21 & 0x30 =
        // 0x20.
        int uiMode = context.getResources().getConfiguration().uiMode & 0x30;
        // Images are always requested at 55 by 55.
        n_2 transitionRequest = ((n_2) optionsApply.signature(new ResourceSignature(uiMode, versionKey)))
                .s(new RequestConfig().size(55, 55));
        Util.assertState();
        ImageView imageView = ingredientHolder.imageView;
        com.bumptech.glide.e_2.j(imageView);

        // Transformasi dipilih menurut scale type ImageView
        BaseOptions scaledOptions;
        // A transformation is picked from the scale type only when flag 2048 is clear and
        // transformAllowed is set. Otherwise the options pass through unchanged.
        if (!BaseOptions.isSet(transitionRequest.flags, 2048) && transitionRequest.transformAllowed
                && imageView.getScaleType() != null) {
            switch (imageView.getScaleType()) {
                case CENTER_CROP:
                    scaledOptions = transitionRequest.clone().transform(Downsampling.CROP, new CenterCropTransform());
                    break;
                case CENTER_INSIDE:
                    scaledOptions = transitionRequest.clone().transform(Downsampling.INSIDE, new CenterInsideTransform());
                    scaledOptions.scaleOnly = true;
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    scaledOptions = transitionRequest.clone().transform(Downsampling.FIT, new FitCenterTransform());
                    scaledOptions.scaleOnly = true;
                    break;
                // FIT_XY uses the same center-inside transform as CENTER_INSIDE.
                case FIT_XY:
                    scaledOptions = transitionRequest.clone().transform(Downsampling.INSIDE, new CenterInsideTransform());
                    scaledOptions.scaleOnly = true;
                    break;
                default:
                    scaledOptions = transitionRequest;
                    break;
            }
        } else {
            scaledOptions = transitionRequest;
        }

        Class<Bitmap> bitmapClass = Bitmap.class;
        Class transcodeClass = transitionRequest.C;
        ImageTarget target;
        // The target mode follows transcodeClass: Bitmap gives 0, any Drawable subtype gives 1,
        // and any other class throws.
        if (bitmapClass.equals(transcodeClass)) {
            target = new ImageTarget(imageView, 0);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new ImageTarget(imageView, 1);
        }
        transitionRequest.v(target, scaledOptions);
        
        ingredientHolder.nameView.setText(ingredient.title);
        ingredientHolder.detailView.setText(ingredient.detail);
        root.setOnClickListener(new IngredientClickListener(this, ingredientHolder));
        ingredientHolder.shareButton.setOnClickListener(new ActionClickListener(ingredient, 0));
    }
    
    @Override
    public final RecyclerHolder createHolder(RecyclerView parent) {
        NullChecks.checkParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row itself.
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row, parent, false);
        NullChecks.checkExpression(layout, "inflate(...)");
        return new IngredientViewHolder(layout);
    }
    
    @Override
    public final Filter getFilter() {
        // Returns a new filter bound to this adapter on each call.
        return new ItemFilter(this);
    }
}
