/*
 * Returns a Locale's script subtag, turning the empty string that Locale.getScript gives for a
 * script-less locale into null.
 */
package app.layout;

import java.util.Locale;

/**
 * LocaleScripts: Kode aksara (script) sebuah locale.
 */
public abstract class LocaleScripts {
    /**
     * The locale's script code, such as "Arab", or null when the locale names none.
     */
    public static String getScript(Locale locale) {
        String script = locale.getScript();
        return script.isEmpty() ? null : script;
    }
}
