/*
 * Binds an eye icon to an EditText. A click swaps the field between hidden and visible text, and
 * refreshState marks the icon activated while the text is visible.
 */
package textfield;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import ads.ActionClickListener;

/**
 * PasswordToggleIcon: Ikon yang menampilkan atau menyamarkan editText; aktif selama teks terlihat.
 */
public final class PasswordToggleIcon {
    public final EditText editText;
    public final View iconView;

    public PasswordToggleIcon(EditText editText, View iconView) {
        this.editText = editText;
        this.iconView = iconView;
        iconView.setOnClickListener(new ActionClickListener(this, 3));
        refreshState();
    }

    public void refreshState() {
        // Any method other than PasswordTransformationMethod, including null, counts as visible
        // text.
        iconView.setActivated(!(editText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
