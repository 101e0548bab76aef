/*
 * Routes a tap to one of four behaviours chosen by the integer action code given at construction,
 * with target holding the object that behaviour acts on. Code 0 shares an Ingredient as plain text
 * through the system chooser. Code 1 empties a clear-text icon's field. Code 2 forwards to a
 * ClickableIcon. Any other code toggles password masking on a PasswordToggleIcon's field. Because
 * the target is cast inside each case, the caller must pair every code with the matching target
 * type.
 */
package ads;

import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import checks.NullChecks;

import com.academy.jutsu.R;

import textfield.ClearTextIcon;
import textfield.ClickableIcon;
import textfield.PasswordToggleIcon;

/**
 * ActionClickListener: Penangan klik serbaguna; aksi dipilih lewat kode aksi.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * 0 shares, 1 clears, 2 delegates to ClickableIcon, and any other value falls to the password
     * toggle; IngredientAdapter builds this listener with 0 for the share button.
     */
    public final int action;
    public final Object target;

    public ActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // A mismatched target, such as an Ingredient paired with code 1, fails with
        // ClassCastException only when the tap arrives, not at construction.
        switch (this.action) {
            case 0: {
                Ingredient data = (Ingredient) this.target;
                NullChecks.checkParameter(data, "$bahanData");
                String s = v.getContext().getString(R.string.share);
                NullChecks.checkExpression(s, "getString(...)");
                // For a title of Garam the text is the jdbagi string, a newline, ===Garam===, a
                // newline, the isibagi string, a newline, then the store details address ending in
                // this app's package name.
                String s2 = v.getContext().getString(R.string.jdbagi) + "\n===" + data.title + "===\n"
                        + v.getContext().getString(R.string.isibagi) + "\nhttp://play.google.com/store/apps/details?id=" + v.getContext().getPackageName();
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", s2);
                // The share string is only the chooser's title; the message body travels in
                // EXTRA_TEXT.
                v.getContext().startActivity(Intent.createChooser(intent, s));
                break;
            }
            case 1: {
                ClearTextIcon clearIcon = (ClearTextIcon) this.target;
                EditText text = clearIcon.editText;
                if (text != null) {
                    Editable editable = text.getText();
                    if (editable != null) {
                        editable.clear();
                    }
                    // The icon's state is refreshed only when a field is attached, after the text
                    // has been emptied.
                    clearIcon.refreshState();
                }
                break;
            }
            case 2: {
                ClickableIcon icon = (ClickableIcon) this.target;
                icon.handleClick();
                break;
            }
            default: {
                PasswordToggleIcon toggleIcon = (PasswordToggleIcon) this.target;
                TextView editText = toggleIcon.editText;
                if (editText != null) {
                    // The caret position is read before the transformation is swapped and put back
                    // afterwards; -1 means there is no selection and nothing is restored.
                    int selectionEnd = editText.getSelectionEnd();
                    TextView editText2 = toggleIcon.editText;
                    // The swap is a toggle: a field that is masked now gets a null transformation
                    // so its text shows, and any other field, including one with a different
                    // transformation, becomes masked.
                    if (!(editText2 != null && editText2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        toggleIcon.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        toggleIcon.editText.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        toggleIcon.editText.setSelection(selectionEnd);
                    }
                    toggleIcon.refreshState();
                }
                break;
            }
        }
    }
}
