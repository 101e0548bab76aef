package app.layout;

import android.text.TextUtils;

import java.util.Locale;

/**
 * LayoutDirectionApi17: API level 17 (Android 4.2+) untuk arah teks.
 */
public abstract class LayoutDirectionApi17 {
    /**
     * Needs API 17 or higher. Returns 0 for left-to-right and 1 for right-to-left.
     */
    public static int getLayoutDirection(Locale locale) {
        return TextUtils.getLayoutDirectionFromLocale(locale);
    }
}
