/*
 * A ContentRequest that passes its context, root and view to the superclass constructor. It never
 * reports itself enabled and cannot create pool items.
 */
package overlay;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.layout.ContentRequest;

import pool.PooledItem;

/**
 * ContentOverlay: ContentRequest yang keadaannya sebuah OverlayView.
 */
public final class ContentOverlay extends ContentRequest {
    public ContentOverlay(Context context, ViewGroup root, View view) {
        super(context, root, view);
    }

    @Override
    public final boolean isEnabled() { return false; }

    // Kelas ini tidak pernah membuat item pool sendiri.
    @Override
    public final PooledItem createNew() {
        // When no recycled item is left to reuse, obtain ends here, because the pool calls
        // createNew only when it is empty.
        throw new UnsupportedOperationException();
    }
}
