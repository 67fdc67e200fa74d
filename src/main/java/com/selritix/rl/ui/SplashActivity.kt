package com.selritix.rl.ui

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.shouhuclean.adsstatecommonshop.listener.AdSplashTarget
import com.shouhuclean.shohu.adstate.GlobalAdsControl
import com.selritix.rl.R

class SplashActivity : AppCompatActivity(), AdSplashTarget {

    override fun getMainActivityClass(): Class<out Activity> {
        return MainActivity::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        GlobalAdsControl.onSplashCreated(this)
    }

    override fun onStart() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().getDecorView()
                    .systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
            getWindow().setStatusBarColor(Color.TRANSPARENT)
        }
        super.onStart()
    }
}
