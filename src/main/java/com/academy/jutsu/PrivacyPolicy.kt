/*
 * Screen that inflates the privacy layout and takes its title from R.string.privacy. The policy
 * text lives in the layout's tv_privacy view, not in code.
 */
package com.academy.jutsu

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Shows the privacy policy text.
 */
class PrivacyPolicy : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy)
        setTitle(R.string.privacy)
    }
}
