/*
 * Runs the main list screen. On creation it reuses or creates the shared AdsManager, picks a
 * splash theme that differs from the last launch, shows the splash ad, then fills a RecyclerView
 * from JutsuData. The options menu wires a SearchView to that same adapter and handles share,
 * rate, other-apps and privacy actions. Leaving by back takes two presses within two seconds.
 */
package com.academy.jutsu

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.ActivityHolder
import ads.AdsManager
import ads.DialogClickListener
import ads.Ingredient
import ads.IngredientAdapter
import com.startapp.sdk.adsbase.StartAppAd
import data.JutsuData
import search.SearchQueryListener

class MainActivity : AppCompatActivity() {

    /**
     * True only during the two-second window after a first back press.
     */
    private var exitPending = false
    @JvmField var adsManager: AdsManager? = null

    private lateinit var rvView: RecyclerView
    private val items = arrayListOf<Ingredient>()
    private val appTitle = "Academy Jutsu"
    /**
     * Starts as the app title and is read as the heading of the shared text.
     */
    @JvmField var selectedName: String = appTitle
    @JvmField var selectedDescription: String = ""



    override fun onBackPressed() {
        // A second press inside the window exits; otherwise the flag is set, a toast is shown and
        // the flag is cleared 2000 ms later.
        if (exitPending) super.onBackPressed()
        else {
            exitPending = true
            Toast.makeText(this, getString(R.string.exit_msg), Toast.LENGTH_SHORT).show()
            Handler().postDelayed({ exitPending = false }, 2000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Reusing the companion instance means recreating the activity does not repeat SDK
        // initialisation or consent recording.
        if (AdsManager.instance == null) {
            AdsManager.instance = AdsManager(this)
        }
        adsManager = requireNotNull(AdsManager.instance)

        val prefs = adsManager!!.prefs
        
        // Prevent repetitive same themes
        val lastTheme = prefs.getString("last_theme", "")
        var newTheme = AdsManager.randomThemeName()
        // Re-draws until the name differs from the stored one. On first launch nothing is stored,
        // and the default matches no theme name, so one draw is enough.
        while (newTheme == lastTheme) {
            newTheme = AdsManager.randomThemeName()
        }
        // Stored before the splash is shown so the next launch can avoid repeating this theme.
        prefs.edit().putString("last_theme", newTheme).apply()
        
        // Apply newly randomized theme to the splash ad config
        val currentConfig = adsManager!!.splashConfig.setTheme(AdsManager.themeFromName(newTheme))

        // Ads
        StartAppAd.showSplash(this, savedInstanceState, currentConfig)
        setContentView(R.layout.activity_main)

        //Title
        if (supportActionBar != null) {
            supportActionBar!!.title = appTitle
        }

        rvView = findViewById(R.id.rv_data)
        rvView.setHasFixedSize(true)

        //load data
        items.addAll(getListData())
        showRecyclerList()

    }

    /**
     * Index i is shared across titles, details and images, so each of those JutsuData collections
     * must hold at least 34 entries.
     */
    private fun getListData(): ArrayList<Ingredient> {
        val listIngre = ArrayList<Ingredient>()

        for (i in 0 until 34) {
            val ingre = Ingredient()
            ingre.title = JutsuData.titles[i]
            ingre.detail = JutsuData.details[i]
            ingre.imageRes = JutsuData.images[i]
            listIngre.add(ingre)
        }
        return listIngre
    }

    /**
     * The adapter set here is the one onCreateOptionsMenu casts to IngredientAdapter. It works
     * because onCreate fills the list before the menu is built.
     */
    private fun showRecyclerList() {
        rvView.layoutManager = LinearLayoutManager(this)
        val adapter = IngredientAdapter(items)
        rvView.adapter = adapter

        adapter.clickCallback = ActivityHolder(this)
    }

    //File Menu
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)

        val searchItem = menu.findItem(R.id.searchMenu)
        // The menu item must carry a SearchView action view, or the following non-null assertion
        // throws.
        val searchView = searchItem.actionView as SearchView?

        searchView!!.queryHint = getString(R.string.search)

        // Get the SearchView and set the searchable configuration
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        // Search text is handed to a listener that wraps the list adapter.
        searchView.setOnQueryTextListener(SearchQueryListener(rvView.adapter as IngredientAdapter))

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Each branch handles one menu entry. The method still returns the superclass result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        if (id == R.id.share) {
            val shareMessage = getString(R.string.share)
            // The shared text combines two string resources, the current selectedName and the
            // store listing link for this package.
            val shareText = getString(R.string.jdbagi) +"\n===" + selectedName +"===\n"+getString(R.string.isibagi)+ "\n" +
                    "http://play.google.com/store/apps/details?id=" + packageName

            val share = Intent()
            share.action = Intent.ACTION_SEND
            share.type = "text/plain"
            share.putExtra(Intent.EXTRA_TEXT, shareText)
            startActivity(Intent.createChooser(share, shareMessage))

        } else if (id == R.id.rate) {
            val builder = AlertDialog.Builder(this)
            builder.setTitle(getString(R.string.rating_title))
            builder.setMessage(getString(R.string.rating_content))
            // Passes 0 here and 1 in the other-apps dialog, so one listener class can tell the two
            // buttons apart.
            builder.setPositiveButton(getString(R.string.rating_title), DialogClickListener(this, 0))
            builder.create().show()

        } else if (id == R.id.Other) {
            val builder = AlertDialog.Builder(this)
            builder.setTitle(getString(R.string.other_apps))
            builder.setMessage(getString(R.string.other_content))
            builder.setPositiveButton(getString(R.string.other_store), DialogClickListener(this, 1))
            builder.create().show()

        } else if (id == R.id.privacy) {
            // Opens the privacy policy screen.
            val intent = Intent(this, PrivacyPolicy::class.java)
            startActivity(intent)
        }
        return super.onOptionsItemSelected(item)
    }

}
