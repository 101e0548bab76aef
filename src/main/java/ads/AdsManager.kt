/*
 * Sets up ads once per process: a splash configuration with a random theme, an ad object whose
 * creation also initialises the StartApp SDK and stores a consent flag from the SIM country, and a
 * private preferences store. MainActivity keeps the shared instance in the companion field and
 * later re-themes the splash config.
 */
package ads

import android.content.Context
import android.content.SharedPreferences
import android.telephony.TelephonyManager
import com.academy.jutsu.R
import com.startapp.sdk.ads.splash.SplashConfig
import com.startapp.sdk.ads.splash.SplashConfig.Theme
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.StartAppSDK
import java.util.Locale

class AdsManager(context: Context) {

    companion object {
        var instance: AdsManager? = null

        /**
         * Only draws names that themeFromName maps explicitly, so a drawn name never hits the
         * fallback.
         */
        fun randomThemeName(): String = arrayOf("DEEP_BLUE", "SKY", "ASHEN_SKY", "BLAZE", "GLOOMY", "OCEAN").random()

        /**
         * A name outside the known set, such as an unexpected stored value, falls back to
         * DEEP_BLUE.
         */
        fun themeFromName(name: String): Theme = when (name) {
            "ASHEN_SKY" -> Theme.ASHEN_SKY
            "SKY"       -> Theme.SKY
            "BLAZE"     -> Theme.BLAZE
            "OCEAN"     -> Theme.OCEAN
            "DEEP_BLUE" -> Theme.DEEP_BLUE
            "GLOOMY"    -> Theme.GLOOMY
            else        -> Theme.DEEP_BLUE
        }
    }

    val splashConfig = SplashConfig()
        .setTheme(themeFromName(randomThemeName()))
        .setAppName(context.getString(R.string.app_name))
        .setLogo(R.drawable.nj_launcher)
        .setOrientation(SplashConfig.Orientation.AUTO)

    @JvmField
    val startAppAd = StartAppAd(context).also {
        // Runs while startAppAd is built, so the SDK is initialised before consent is recorded.
        StartAppSDK.init(context, context.getString(R.string.startappid), false)

        // Acquire SIM Country Code
        val euCountries = arrayOf(
            "AT","BE","BG","HR","CY","CZ","DK","EE","FI","FR","DE","GR","HU","IE","IT","LV","LT","LU","MT","NL","PL","PT","RO","SK","SI","ES","SE"
        )
        val telephonyManager = context.getSystemService(android.content.Context.TELEPHONY_SERVICE) as TelephonyManager
        // A SIM country code not in the list makes isEu false.
        val userCountry = telephonyManager.simCountryIso.uppercase(Locale.ROOT)

        val isEu = euCountries.any { userCountry == it }

        // Consent is stored as true for listed countries and false otherwise, stamped with the
        // current time.
        if (isEu) StartAppSDK.setUserConsent(context, "pas", System.currentTimeMillis(), true)
        else StartAppSDK.setUserConsent(context, "pas", System.currentTimeMillis(), false)
    }

    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("AdsManagerPrefs", Context.MODE_PRIVATE)
    /**
     * Falls back to 1 when no counter has been stored.
     */
    @JvmField
    var launchCounter = prefs.getInt("counter", 1)
}
