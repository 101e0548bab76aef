/*
 * Binds an icon to an AutoCompleteTextView so that each click toggles its drop-down list. The
 * outcome is recorded in one static flag.
 */
package textfield;

import android.view.View;
import android.widget.AutoCompleteTextView;

import ads.ActionClickListener;

/**
 * ClickableIcon: Ikon yang membuka atau menutup daftar pilihan sebuah AutoCompleteTextView.
 */
public final class ClickableIcon {
    /**
     * Whether the list opened by the last click is showing.
     */
    public static boolean active;

    public final AutoCompleteTextView textView;

    public ClickableIcon(AutoCompleteTextView textView, View iconView) {
        this.textView = textView;
        iconView.setOnClickListener(new ActionClickListener(this, 2));
    }

    public void handleClick() {
        if (textView.isPopupShowing()) {
            textView.dismissDropDown();
        } else {
            textView.showDropDown();
        }
        // The flag is read after the toggle, so active follows whether the popup really shows. It
        // is shared by all instances, so the last click on any icon sets it.
        active = textView.isPopupShowing();
    }
}
