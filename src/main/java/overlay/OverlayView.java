/*
 * An empty ViewGroup that adds itself to the given root as soon as it is built. It remembers the
 * ContentRequest that owns it, so a lookup through the root can find that owner.
 */
package overlay;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.layout.ContentRequest;

/**
 * OverlayView: ViewGroup kosong yang menutupi root dan menyimpan pemiliknya.
 */
public final class OverlayView extends ViewGroup {
    public final ContentRequest owner;

    public OverlayView(Context context, ViewGroup root, View view, ContentRequest owner) {
        super(context);
        this.owner = owner;
        root.addView(this);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
