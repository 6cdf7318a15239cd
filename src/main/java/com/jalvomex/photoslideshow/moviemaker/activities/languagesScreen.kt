/*
 * Shows a list of four languages and a native ad at the bottom, and applies the language the user
 * picks. onCreate starts an early ad request that fills MyApplication.landingNativeAd, logs a
 * one-time analytics event, wires the arrow button to LandingActivity and fills the list. onResume
 * binds the ad already held in MyApplication.nativeAd, or calls loadNativeAd when there is none. A
 * tapped row reaches onLanguageSelected, which turns the row's display name into a language code
 * for LocaleManager and applyLanguage.
 */
package com.jalvomex.photoslideshow.moviemaker.activities

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.events.MainActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalvomex.photoslideshow.moviemaker.R
import databinding.LanguagesScreenBinding
import kotlinx.coroutines.launch
import app.language.Language
import app.language.LanguageAdapter
import locale.LocaleManager

class languagesScreen : MainActivity(), LanguageAdapter.OnLanguageSelectedListener {
    val binding: LanguagesScreenBinding by lazy {
        LanguagesScreenBinding.inflate(layoutInflater)
    }
    private var languages: ArrayList<Language> = ArrayList()
    private lateinit var adapter: LanguageAdapter
    private lateinit var layoutManager: LinearLayoutManager

    private var languagePref: SharedPreferences? = null
    private var languagePref1: SharedPreferences? = null
    private val localeManager: LocaleManager by lazy {
        LocaleManager(this)
    }

    /**
     * The ad views become visible only when an ad arrives; on failure or with no network, all four
     * ad views are set to GONE and the shared nativeAd is cleared, so the next onResume requests
     * again. Any exception is printed and swallowed.
     */
    private fun loadNativeAd() {
        // here i have to load native ad only when there is an internet connectivity
        try {
            val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = cm.activeNetworkInfo
            // activeNetworkInfo is null with no connection, and only Wi-Fi and mobile types count,
            // so any other network type takes the else branch and hides the ad area.
            if (activeNetwork != null && (activeNetwork.type == ConnectivityManager.TYPE_WIFI || activeNetwork.type == ConnectivityManager.TYPE_MOBILE)) {
                val adLoader = AdLoader.Builder(
                    this,
                    resources.getString(R.string.Mnative_id)
                ).forNativeAd { nativeAd ->
                    if (isDestroyed) {
                        // The ad arrives asynchronously; if the screen was destroyed in the
                        // meantime, the ad is released rather than cached or bound to views of a
                        // dead activity.
                        nativeAd.destroy()
                        return@forNativeAd
                    }
                    // Caching the ad in MyApplication lets onResume rebind it on a later visit
                    // without a new request.
                    MyApplication.nativeAd = nativeAd

                    binding.adaptiveNative.apply {
                        visibility = View.VISIBLE
                        setNativeAd(nativeAd)
                    }
                    binding.loadingAd.visibility = View.GONE
                    binding.txtloading.visibility = View.GONE
                }.withAdListener(object : AdListener() {
                    // A failure hides the whole bottom layout, not just the loading indicator and
                    // text.
                    override fun onAdFailedToLoad(error: LoadAdError) {
                        binding.loadingAd.visibility = View.GONE
                        binding.txtloading.visibility = View.GONE
                        binding.adaptiveNative.visibility = View.GONE
                        binding.bottomlayouts.visibility = View.GONE
                        MyApplication.nativeAd = null
                    }
                })
                    .withNativeAdOptions(
                        NativeAdOptions.Builder().setRequestCustomMuteThisAd(true)
                            .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build()
                    )
                    .build()
                adLoader.loadAd(AdRequest.Builder().build())
            } else {
                MyApplication.nativeAd = null
                binding.loadingAd.visibility = View.GONE
                binding.txtloading.visibility = View.GONE
                binding.adaptiveNative.visibility = View.GONE
                binding.bottomlayouts.visibility = View.GONE
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)


        try {
            val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = cm.activeNetworkInfo
            if (activeNetwork != null && (activeNetwork.type == ConnectivityManager.TYPE_WIFI || activeNetwork.type == ConnectivityManager.TYPE_MOBILE)) {
                // This early request fills landingNativeAd, not nativeAd, so it never affects the
                // ad shown on this screen.
                val adLoader = AdLoader.Builder(
                    this,
                    resources.getString(R.string.Mnative_id)
                ).forNativeAd { nativeAd ->
                    // Kept for a later screen
                    MyApplication.landingNativeAd = nativeAd
                }.withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(error: LoadAdError) {
                        // Only failure is recorded, in the Activityconstant.isNativeAdFailed flag;
                        // a success sets landingNativeAd and leaves this flag alone.
                        Activityconstant.isNativeAdFailed = true
                    }
                })
                    .withNativeAdOptions(
                        NativeAdOptions.Builder().setRequestCustomMuteThisAd(true)
                            .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build()
                    )
                    .build()
                adLoader.loadAd(AdRequest.Builder().build())
            } else {
                // Offline, landingNativeAd is cleared so that no ad from an earlier request stays
                // in it.
                MyApplication.landingNativeAd = null


            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        // These display names must match the strings in onLanguageSelected exactly, or tapping the
        // row changes nothing; the list order here is the order shown on screen.
        languages.add(Language("English(Default)", R.drawable.enflag))
        languages.add(Language("French", R.drawable.france))
        languages.add(Language("Hindi", R.drawable.hindi))
        languages.add(Language("Chinese", R.drawable.chinese))


        //FireBase uft permission screen event()
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // The flag is reset right after logging, so the event is sent once each time the flag is
        // set to true.
        if (SplashActivity.permissionEventPending) {
            val params = Bundle()
            params.putString("one_time", "Permission Screen")
            firebaseAnalytics.logEvent("utfpermissionscreen", params)
            SplashActivity.permissionEventPending = false
        }

        languagePref = getSharedPreferences("languages", Context.MODE_PRIVATE)
        languagePref1 = getSharedPreferences("languages", Context.MODE_PRIVATE)
        val editor = languagePref?.edit()
        val pos1 = languagePref1?.getInt("key_pos1", -1)
        languagePref1 = getSharedPreferences("languages", Context.MODE_PRIVATE)
        val name = languagePref1?.getString("key_name", "")

        binding.rightarrow.setOnClickListener {
            // Nothing inside suspends, so this runs the same three steps as redirectToLanding.
            lifecycleScope.launch {
                startActivity(Intent(this@languagesScreen, LandingActivity::class.java))
                finish()
                finishLanguageSetup()
            }
        }


        layoutManager = LinearLayoutManager(this)
        binding.recycleultra.layoutManager = layoutManager
        // The activity is passed in twice, as the context and as the OnLanguageSelectedListener it
        // implements, which is how row selections reach onLanguageSelected.
        adapter = LanguageAdapter(this, languages, this)
        binding.recycleultra.adapter = adapter

    }

    /**
     * finish() only marks the activity to close, so finishLanguageSetup still runs on this
     * instance after it.
     */
    fun redirectToLanding() {
        startActivity(Intent(this@languagesScreen, LandingActivity::class.java))
        finish()
        finishLanguageSetup()
    }

    override fun onResume() {
        super.onResume()
        try {
            // An ad cached by an earlier request is reused, and a new request is made only when
            // none is held.
            if (MyApplication.nativeAd != null) {
                binding.adaptiveNative.setNativeAd(MyApplication.nativeAd)
                binding.adaptiveNative.visibility = View.VISIBLE
                binding.loadingAd.visibility = View.GONE
                binding.txtloading.visibility = View.GONE
            } else {
                loadNativeAd()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Matching is on the display name. For example, "Hindi" gives "hi", which is first stored
     * through localeManager and then passed to applyLanguage. A name outside the four cases falls
     * through with no change.
     */
    override fun onLanguageSelected(language: Language) {
        when (language.name) {
            "English(Default)" -> {
                localeManager.setLanguage("en")
                applyLanguage(this, "en")
            }

            "Hindi" -> {
                localeManager.setLanguage("hi")
                applyLanguage(this, "hi")
            }

            "French" -> {
                localeManager.setLanguage("fr")
                applyLanguage(this, "fr")
            }

            "Chinese" -> {
                localeManager.setLanguage("zh")
                applyLanguage(this, "zh")
            }
        }
    }
}
