/*
 * Gives 1 for a right-to-left locale and 0 for left-to-right. From API 17 on it delegates to the
 * platform. On older versions the locale's script decides, where Arab or Hebr gives 1. When the
 * script is unknown, the directionality of the first character of the locale's own display name
 * decides.
 */
package app.layout;

import android.os.Build;

import java.util.Locale;

/**
 * LayoutDirectionCompat: Menentukan arah teks (kiri-ke-kanan atau RTL).
 */
public abstract class LayoutDirectionCompat {
    /**
     * The locale with empty language and country, compared by equality so that such a locale is
     * treated as left-to-right.
     */
    public static final Locale emptyLocale = new Locale("", "");

    public static int getLayoutDirection(Locale locale) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return LayoutDirectionApi17.getLayoutDirection(locale);
        }
        if (locale != null && !locale.equals(emptyLocale)) {
            String script = LocaleScripts.getScript(locale);
            if (script == null) {
                // Both the plain and the Arabic right-to-left classes count as RTL; any other
                // class of that first character gives 0.
                byte directionality = Character.getDirectionality(locale.getDisplayName(locale).charAt(0));
                return (directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT
                        || directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) ? 1 : 0;
            }
            if (script.equalsIgnoreCase("Arab") || script.equalsIgnoreCase("Hebr")) {
                return 1;
            }
        }
        return 0;
    }
}
