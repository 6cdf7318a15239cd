/*
 * Shows a screen that lists permissions through an adapter, lets the user grant them with the
 * Allow button and continue to the language screen, and fills a bottom area with a native ad.
 * onCreate inflates the binding, starts a background native ad load whose result goes into
 * MyApplication.nativeAd, logs a one-time analytics event and wires the buttons. onResume then
 * shows an ad already held by MyApplication.loadedNativeAd(), or calls loadAdOrHideViews to
 * request one, so binding must be set in onCreate before either runs. Both ad paths request ads
 * only on a Wi-Fi or mobile connection; otherwise the stored ad is cleared.
 */
package com.jalvomex.photoslideshow.moviemaker.activities

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalvomex.photoslideshow.moviemaker.R
import databinding.PermissionScreenBinding
import app.listeners.LoadingTextTicker
import app.listeners.PermissionClickListener
import app.listeners.PermissionsAdapter
import ads.im
import ads.x10

class PermissionScreen : AppCompatActivity() {
    companion object {
        const val DEFAULT_CODE = 0
    }
    lateinit var binding : PermissionScreenBinding
    @JvmField val permissions = ArrayList<String>()

    init {
        // Registers an activity result callback
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    }

    /**
     * Requests the native ad shown on this screen, using the Pnative_id unit rather than the
     * Mnative_id unit preloaded in onCreate. Any other network type, such as none or Ethernet,
     * takes the else branch and hides the loading text, spinner, ad view and bottomlayouts.
     */
    fun loadAdOrHideViews()
    {
        try {
            val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo

            // Check for a Wi-Fi or mobile data connection
            if (activeNetworkInfo != null &&
                (activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI || activeNetworkInfo.type == ConnectivityManager.TYPE_MOBILE)) {
                val builder = AdLoader.Builder(this, resources.getString(R.string.Pnative_id))

                // On success the ad is stored first, so a later onResume reuses it instead of
                // loading again, and then swapped in for the loading indicator.
                builder.forNativeAd { unifiedNativeAd ->
                    MyApplication.updateNativeAd(unifiedNativeAd) // Set the loaded ad
                    binding.adaptiveNative.setNativeAd(unifiedNativeAd)
                    binding.adaptiveNative.setVisibility(View.VISIBLE)
                    binding.loadingAd.visibility = View.GONE
                    binding.txtloading.visibility = View.GONE
                }

                // Handle ad load failures
                builder.withAdListener(object : AdListener() {



                    // Clears permissionNativeAd so the next onResume tries again, and hides the
                    // same four views as the offline branch; the success path leaves bottomlayouts
                    // visible.
                    override fun onAdFailedToLoad(loadError: LoadAdError) {
                        MyApplication.permissionNativeAd = null
                        binding.loadingAd.visibility = View.GONE
                        binding.txtloading.visibility = View.GONE
                        binding.adaptiveNative.visibility= View.GONE
                        binding.bottomlayouts.visibility= View.GONE
                    }
                })

                val nativeAdOptions = NativeAdOptions.Builder()
                // Asks for custom mute-this-ad support and places the AdChoices icon in the top
                // right corner.
                nativeAdOptions.setRequestCustomMuteThisAd(true)
                nativeAdOptions.setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)

                builder.withNativeAdOptions(nativeAdOptions.build())
                val adLoader = builder.build()
                adLoader.loadAd(AdRequest.Builder().build())
            } else {
                // Ad will not be loaded, hide views
                MyApplication.updateNativeAd(null)
                binding.loadingAd.visibility = View.GONE
                binding.txtloading.visibility = View.GONE
                binding.adaptiveNative.visibility = View.GONE
                binding.bottomlayouts.visibility= View.GONE
            }
        }
        catch (ex:Throwable)
        {
            // Any failure, including one thrown while building the request, is only printed, so
            // the loading views stay as they were.
            ex.printStackTrace()
        }
    }

    fun proceedToLanguages() {
        // Disabling the button stops a second tap from opening the language screen twice while
        // this activity is finishing.
        binding.btnProceed.isEnabled = false
        binding.btnProceed.isClickable = false
        val mainHandler = Handler(Looper.getMainLooper())
        // The ticker runs once after 1000 ms on the main thread and is given the same handler it
        // runs on.
        mainHandler.postDelayed(LoadingTextTicker(this, mainHandler), 1000)

        // Resets the stored language choice to position 0 with the name "en" before the language
        // screen opens, so it starts from that default.
        val editor = getSharedPreferences("languages", Context.MODE_PRIVATE).edit()
        editor?.putInt("key_pos1", 0)?.apply()
        editor?.putString("key_name", "en")?.apply()
        // The "from" extra tells languagesScreen it was opened from this screen.
        val i = Intent(this, languagesScreen::class.java).putExtra(
            "from",
            "permissions"
        )
        startActivity(i)
        // Finishing removes this screen from the back stack, so back from the language screen does
        // not return here.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PermissionScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        try {
            val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo

            // Check for a Wi-Fi or mobile data connection
            if (activeNetworkInfo != null &&
                (activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI || activeNetworkInfo.type == ConnectivityManager.TYPE_MOBILE)) {
                // Loads a second native ad into MyApplication.nativeAd for use beyond this screen;
                // only a failure listener and fixed options are attached, and nothing here
                // displays it.
                val Mnative_Id = resources.getString(R.string.Mnative_id)
                val builder = AdLoader.Builder(this, Mnative_Id)


                builder.forNativeAd { nativeAd ->
                    MyApplication.nativeAd = nativeAd
                }
                builder.withAdListener(AdLoadFailedClearL())

                try {
                    builder.b.x4(im(4, false, -1, false, 1, null, true, 0, 0, false, 0))
                } catch (ex: RemoteException) {
                    // A RemoteException while applying the options is logged and the load still
                    // goes ahead without them.
                    x10.h("Failed to specify native ad options", ex)
                }
                val adLoader = builder.build()

                adLoader.loadAd(AdRequest.Builder().build())
            } else {

                // Without a suitable connection the stored ad is cleared, so no older ad is kept
                // from an earlier load.
                MyApplication.nativeAd = null
            }
        }
        catch (ex:Throwable)
        {
            ex.printStackTrace()
        }

        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // The flag makes the event fire once: it is cleared right after logging, so later
        // creations of this screen skip it.
        if (SplashActivity.permissionEventPending) {
            val one_time = Bundle()
            one_time.putString("one_time", "Permission Screen")
            mFirebaseAnalytics.logEvent("utfpermissionscreen", one_time)
            SplashActivity.permissionEventPending = false
        }


        binding.permissionsRv.adapter = PermissionsAdapter()

        binding.btnAllow.setOnClickListener(
            PermissionClickListener(this, binding, 0)
        )

        // The view argument is ignored; every tap leads to the same proceedToLanguages call.
        binding.btnProceed.setOnClickListener { v: View? ->
            proceedToLanguages()
        }



    }
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onResume() {
        super.onResume()
        try {
            // Runs on every return to the screen, so an ad that is already loaded is reused and
            // only a missing ad triggers a new request.
            if (MyApplication.loadedNativeAd() != null) {
                binding.adaptiveNative.setNativeAd(MyApplication.loadedNativeAd())
                binding.adaptiveNative.setVisibility(View.VISIBLE)
                binding.loadingAd.visibility = View.GONE
                binding.txtloading.visibility = View.GONE
            } else {
                loadAdOrHideViews()
            }
        }
        catch (ex:Throwable)
        {
            ex.printStackTrace()
        }
    }
}
