/*
 * Installs a toolbar as the support action bar with inset padding, an up button and no title; the
 * second helper only enables the up button.
 */
package de.zenvevan.extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

fun AppCompatActivity.setupCustomActionBar(toolbar: Toolbar) {
    setSupportActionBar(toolbar)
    toolbar.applyTopAndSideInsetsPadding()
    supportActionBar?.run {
        setDisplayHomeAsUpEnabled(true)
        setDisplayShowTitleEnabled(false)
        setHomeActionContentDescription("aqa_navigation_back")
    }
}

fun AppCompatActivity.shouldEnableUpNavigation() {
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
}
