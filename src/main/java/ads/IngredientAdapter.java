/*
 * Binds Ingredient rows to a RecyclerView, loading each image with Glide at a fixed 55 by 55 size
 * and putting the title and detail into text views. Each image request is keyed by the app version
 * and the night-mode bit, so cached images are separated across app updates and across light and
 * dark themes. onCreateViewHolder inflates item_row into an IngredientViewHolder. onBindViewHolder
 * fills that holder and attaches an IngredientClickListener to the row and an ActionClickListener
 * with code 0 to the share button. Count, binding and clicks all read filteredItems, and getFilter
 * hands this adapter to an ItemFilter.
 */
package ads;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import checks.NullChecks;

import com.academy.jutsu.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.util.Preconditions;

import filter.ItemFilter;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import signature.ResourceSignature;
import signature.VersionSignatures;

import util.Util;

public final class IngredientAdapter extends RecyclerView.Adapter implements Filterable {
    /**
     * Keeps the list passed to the constructor; filteredItems starts as that same list object.
     */
    public final ArrayList allItems;
    public ArrayList filteredItems;
    /**
     * Must be assigned before any row is tapped, because IngredientClickListener throws an
     * uninitialized error when this is null.
     */
    public ActivityHolder clickCallback;
    
    public IngredientAdapter(ArrayList listBahan) {
        super();
        NullChecks.checkParameter(listBahan, "listBahan");
        this.allItems = listBahan;
        this.filteredItems = listBahan;
    }
    
    @Override
    public final int getItemCount() {
        return this.filteredItems.size();
    }
    
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        IngredientViewHolder ingredientHolder = (IngredientViewHolder) viewHolder;
        // The position indexes filteredItems, so it has to be the same list that getItemCount
        // measured.
        Object obj = this.filteredItems.get(position);
        NullChecks.checkExpression(obj, "get(...)");
        Ingredient ingredient = (Ingredient) obj;
        
        View root = ingredientHolder.itemView;
        RequestManager requestManager = Glide.with(root.getContext());
        Integer imageRes = ingredient.imageRes;
        RequestBuilder glideRequest = requestManager.as(Drawable.class);
        BaseRequestOptions loadRequest = glideRequest.load((Object) imageRes);
        Context context = root.getContext();
        BaseRequestOptions optionsApply = loadRequest.theme(context.getTheme());

        // Kunci versi aplikasi disimpan per nama paket
        String packageName = context.getPackageName();
        // The version key is computed once per package name and then reused from this shared map
        // on every later bind.
        ConcurrentHashMap versionCache = VersionSignatures.cache;
        Key versionKey = (Key) versionCache.get(packageName);
        if (versionKey == null) {
            PackageInfo packageInfo;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
                packageInfo = null;
            }
            // When package info cannot be read, a random UUID is used instead of the version code,
            // so that key differs each time the map is empty for this package.
            String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
            ObjectKey newKey = new ObjectKey(version);
            // putIfAbsent returns a key already stored by an earlier caller, so racing binds all
            // end up with a single key; null means newKey was the one stored.
            versionKey = (Key) versionCache.putIfAbsent(packageName, newKey);
            if (versionKey == null) {
                versionKey = newKey;
            }
        }
        // Keeping only the night bits means a theme switch alone changes the signature and forces
        // a separate cache entry.
        int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        // Every image is decoded to 55 by 55 pixels whatever its size in the layout.
        RequestBuilder transitionRequest = ((RequestBuilder) optionsApply.signature(new ResourceSignature(uiMode, versionKey)))
                .apply(new RequestOptions().override(55, 55));
        Util.assertState();
        ImageView imageView = ingredientHolder.imageView;
        Preconditions.checkNotNull(imageView);

        // Transformasi dipilih menurut scale type ImageView
        BaseRequestOptions scaledOptions;
        // The scale-type transformation is added only when none has been set and transformations
        // are allowed; clone keeps the added option off transitionRequest.
        if (!transitionRequest.isTransformationSet() && transitionRequest.isTransformationAllowed()
                && imageView.getScaleType() != null) {
            switch (imageView.getScaleType()) {
                case CENTER_CROP:
                    scaledOptions = transitionRequest.clone().optionalCenterCrop();
                    break;
                case CENTER_INSIDE:
                    scaledOptions = transitionRequest.clone().optionalCenterInside();
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    scaledOptions = transitionRequest.clone().optionalFitCenter();
                    break;
                // FIT_XY takes center-inside rather than fit-center, so the image is scaled down
                // to fit without any crop.
                case FIT_XY:
                    scaledOptions = transitionRequest.clone().optionalCenterInside();
                    break;
                default:
                    scaledOptions = transitionRequest;
                    break;
            }
        } else {
            scaledOptions = transitionRequest;
        }

        Class<Bitmap> bitmapClass = Bitmap.class;
        Class transcodeClass = Drawable.class; // the class given to as() above
        ImageViewTarget target;
        // The target follows transcodeClass: Bitmap gets a bitmap target, any Drawable subtype a drawable one,
        // and any other class throws.
        if (bitmapClass.equals(transcodeClass)) {
            target = new BitmapImageViewTarget(imageView);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new DrawableImageViewTarget(imageView);
        }
        ((RequestBuilder) scaledOptions).into(target);
        
        ingredientHolder.nameView.setText(ingredient.title);
        ingredientHolder.detailView.setText(ingredient.detail);
        // Both listeners are created again on every bind, so a recycled row always acts on the
        // item it shows now.
        root.setOnClickListener(new IngredientClickListener(this, ingredientHolder));
        ingredientHolder.shareButton.setOnClickListener(new ActionClickListener(ingredient, 0));
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NullChecks.checkParameter(parent, "parent");
        // Passing false sizes the row from parent's layout params without attaching it; the
        // RecyclerView attaches it itself.
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row, parent, false);
        NullChecks.checkExpression(layout, "inflate(...)");
        return new IngredientViewHolder(layout);
    }
    
    @Override
    public final Filter getFilter() {
        // Each call builds a new ItemFilter bound to this adapter.
        return new ItemFilter(this);
    }
}
