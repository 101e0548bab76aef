/*
 * Supplies a base whose single state object takes on a different role depending on the
 * constructor. It can be a bounded pool of PooledItems for obtain and recycle, a LoaderSource for
 * createCall, a DirectionAlgorithm for matches, or an OverlayView built around a view. Each method
 * casts state to the type it needs, so only the methods that fit how the instance was built may be
 * called. findRoot finds the content root above a view and returns the owner of an existing
 * overlay there, or builds a new ContentOverlay.
 */
package app.layout;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.Queue;

import loader.Loader;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.LoaderSource;
import loader.SourceLoader;

import overlay.ContentOverlay;
import overlay.OverlayView;

import pool.PooledItem;

/**
 * ContentRequest: Inti fitur, Factory, dan State Holder.
 */
public abstract class ContentRequest implements LoaderFactory {
    /**
     * Its runtime type is set by the constructor used, and each method below casts it to its own
     * type.
     */
    public final Object state;

    /**
     * A pooled item is reused when one is waiting; an empty pool falls back to createNew.
     */
    public final PooledItem obtain() {
        PooledItem item = (PooledItem) ((Queue) this.state).poll();
        return item == null ? createNew() : item;
    }

    @Override
    public final Loader createCall(LoaderRegistry registry) {
        return new SourceLoader((LoaderSource) this.state, 2);
    }

    /**
     * An index greater than the length or below zero throws; with no algorithm, and for any check
     * result other than 0 or 1, the answer falls back to isEnabled.
     */
    public final boolean matches(CharSequence charSequence, int i) {
        if (charSequence == null || i < 0 || charSequence.length() - i < 0) {
            throw new IllegalArgumentException();
        }
        DirectionAlgorithm algorithm = (DirectionAlgorithm) this.state;
        if (algorithm == null) {
            return isEnabled();
        }
        int i2 = algorithm.checkDirection(charSequence, i);
        if (i2 == 0) {
            return true;
        }
        return i2 != 1 ? isEnabled() : false;
    }

    /**
     * The pool holds at most 20 items, so a 21st returned item is dropped rather than queued.
     */
    public final void recycle(PooledItem item) {
        if (((Queue) this.state).size() < 20) {
            ((Queue) this.state).offer(item);
        }
    }

    // Inti: Mencari ViewGroup root (android.R.id.content), memakai OverlayView yang sudah ada atau membuat ContentOverlay baru.
    public static ContentRequest findRoot(View view) {
        View current = view;
        ViewGroup viewGroup = null;
        while (true) {
            if (current == null) break;
            if (current.getId() == android.R.id.content && (current instanceof ViewGroup)) {
                viewGroup = (ViewGroup) current;
                break;
            }
            if (current.getParent() instanceof ViewGroup) current = (ViewGroup) current.getParent();
            else break;
        }
        if (viewGroup != null) {
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = viewGroup.getChildAt(i);
                if (childAt instanceof OverlayView) {
                    return ((OverlayView) childAt).owner;
                }
            }
            return new ContentOverlay(viewGroup.getContext(), viewGroup, view);
        }
        // null means the walk reached a view with no ViewGroup parent before finding the content
        // root.
        return null;
    }

    public abstract PooledItem createNew();
    public abstract boolean isEnabled();

    public ContentRequest(Object state) {
        this.state = state;
    }

    // Constructor normal
    public ContentRequest() { 
        // A capacity of 20 matches the limit recycle enforces.
        this.state = new ArrayDeque(20); 
    }
    // Constructor yang membungkus view dalam OverlayView
    public ContentRequest(Context context, ViewGroup viewGroup, View view) { 
        // The overlay receives this instance, and findRoot later returns it as the owner.
        this.state = new OverlayView(context, viewGroup, view, this); 
    }
}
