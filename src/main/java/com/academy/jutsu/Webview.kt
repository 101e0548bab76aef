/*
 * Detail screen built only from its launch intent. The name becomes both the action bar title and
 * the name view, the image id goes to the image view, and a WebView renders the description.
 */
package com.academy.jutsu

import android.os.Bundle
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * Detail screen: the image, name and description passed as "gambar", "nama" and "deskripsi".
 */
class Webview : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)

        val nama = intent.getStringExtra("nama")
        title = nama
        findViewById<ImageView>(R.id.img_detail).setImageResource(intent.getIntExtra("gambar", 0))
        findViewById<TextView>(R.id.tv_detail_nama).text = nama
        // The description is loaded as HTML with no base URL. A missing description gives an empty
        // page instead of null.
        findViewById<WebView>(R.id.wv_detail)
            .loadDataWithBaseURL(null, intent.getStringExtra("deskripsi") ?: "", "text/html", "UTF-8", null)
    }
}
