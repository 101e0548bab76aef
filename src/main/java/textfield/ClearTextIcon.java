/*
 * Binds a clear icon to an EditText. A click empties the field, and refreshState sets the icon's
 * visibility from the text length.
 */
package textfield;

import android.view.View;
import android.widget.EditText;

import ads.ActionClickListener;

/**
 * ClearTextIcon: Ikon yang mengosongkan editText; tampil hanya selama ada teks.
 */
public final class ClearTextIcon {
    public final EditText editText;
    public final View iconView;

    public ClearTextIcon(EditText editText, View iconView) {
        this.editText = editText;
        this.iconView = iconView;
        iconView.setOnClickListener(new ActionClickListener(this, 1));
        // The state is synced at once, so a field that already holds text shows the icon.
        refreshState();
    }

    public void refreshState() {
        iconView.setVisibility(editText.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
