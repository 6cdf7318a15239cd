/*
 * Launch screen that waits eight seconds and then either checks consent and starts ad loading or,
 * when AdUtils says ads cannot be shown, moves straight on. initAds starts the ads SDK and creates
 * the app-open ad manager once per application. It also preloads one native ad into a
 * MyApplication slot chosen by the saved language position, and requests the splash interstitial
 * once behind a flag. navigateNext sends users with no saved language (-1) to PermissionScreen and
 * all others to LandingActivity, then finishes this screen. showInterstitialAd reaches
 * navigateNext on dismissal, on a failed show, or when no ad is held.
 */
package com.jalvomex.photoslideshow.moviemaker.activities

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.util.Log
import android.view.View
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalvomex.photoslideshow.moviemaker.R
import com.jalvomex.photoslideshow.moviemaker.ads.OpenAppAdManager
import databinding.ActivitySplashBinding
import app.events.InstallListener
import app.events.MainActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.listeners.ActivityClickListener
import app.listeners.ConsentFormListener
import app.listeners.InterstitialAdCallback
import listeners.SplashBackPressedCallback
import ads.im
import ads.x10
import utils.AdUtils
import app.ui.callback.ResultCallback
import java.util.concurrent.atomic.AtomicBoolean

@Suppress("DEPRECATION")
class SplashActivity : MainActivity() {
    /**
     * Assigned only inside the consent coroutine in onCreate; because it is lateinit, reading it
     * before then throws.
     */
    lateinit var consentInformation: ConsentInformation
    /**
     * Cleared to null by showInterstitialAd's callback once the content shows or fails to show, so
     * a later call finds nothing and navigates directly.
     */
    @JvmField var interstitialAd: s5.a_2? = null
    /**
     * -1 means no language was saved; onCreate overwrites it from the "languages" preferences, and
     * both initAds and navigateNext branch on it.
     */
    var languagePosition: Int = -1
    lateinit var binding: ActivitySplashBinding
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)
    lateinit var mainHandler: Handler
    private lateinit var appUpdateManager: AppUpdateManager
    fun initAds() {
        android.util.Log.e("initial", "\"")
        MobileAds.initialize(this@SplashActivity)
        val application = MyApplication.getInstance()
        // isOpenAppAdCreated lives on the application object, so reopening this screen does not
        // build a second OpenAppAdManager.
        if (!application.isOpenAppAdCreated) {
            OpenAppAdManager(application)
            application.isOpenAppAdCreated = true
        }
        // The native ad is preloaded for the screen that navigateNext will open: the permission
        // slot for -1, the landing slot otherwise.
        if (languagePosition == -1) {
            // Any throwable from the network check or the loader setup is printed and swallowed,
            // so initAds still reaches the interstitial request below.
            try {
                val cm = this@SplashActivity.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
                // Only Wi-Fi or mobile count as connected; any other network type, or no network,
                // clears the stored ad instead of loading one.
                val connected =
                    activeNetwork != null && (activeNetwork.type == ConnectivityManager.TYPE_WIFI || activeNetwork.type == ConnectivityManager.TYPE_MOBILE)
                if (connected) {
                    val builder = AdLoader.Builder(
                        this@SplashActivity, resources.getString(R.string.Pnative_id)
                    )
                    builder.forNativeAd { nativeAd -> MyApplication.permissionNativeAd = nativeAd }
                    builder.withAdListener(AdLoadFailedClearPermission())
                    try {
                        builder.b.x4(
                            im(
                                4,
                                false,
                                -1,
                                false,
                                1,
                                null,
                                true,
                                0,
                                0,
                                false,
                                0
                            )
                        )
                    } catch (e: RemoteException) {
                        x10.h(
                            "Failed to specify native ad options",
                            e
                        )
                    }
                    // Reached even when setting the options threw RemoteException, in which case
                    // the load goes ahead without those options.
                    builder.build()
                        .loadAd(AdRequest.Builder().build())
                } else {
                    MyApplication.permissionNativeAd = null
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            } catch (e: java.lang.Error) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        } else {
            try {
                val cm = this@SplashActivity.getSystemService(
                    CONNECTIVITY_SERVICE
                ) as ConnectivityManager
                val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
                val connected =
                    activeNetwork != null && (activeNetwork.type == ConnectivityManager.TYPE_WIFI || activeNetwork.type == ConnectivityManager.TYPE_MOBILE)
                // Same flow as the branch above, except that the ad goes to the landing slot and
                // load failures go to AdLoadFailedClearLanding.
                if (connected) {
                    val builder = AdLoader.Builder(
                        this@SplashActivity, resources.getString(R.string.Mnative_id)
                    )
                    builder.forNativeAd { nativeAd -> MyApplication.landingNativeAd = nativeAd }
                    builder.withAdListener(AdLoadFailedClearLanding())
                    try {
                        builder.b.x4(
                            im(
                                4,
                                false,
                                -1,
                                false,
                                1,
                                null,
                                true,
                                0,
                                0,
                                false,
                                0
                            )
                        )
                    } catch (e: RemoteException) {
                        x10.h(
                            "Failed to specify native ad options",
                            e
                        )
                    }
                    builder.build()
                        .loadAd(AdRequest.Builder().build())
                } else {
                    MyApplication.landingNativeAd = null
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            } catch (e: java.lang.Error) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        if (!MyApplication.splashInterstitialLoaded) {
            // The flag is set before the request, so even if this load fails, a later initAds call
            // does not request again.
            MyApplication.splashInterstitialLoaded = true
            s5.a_2.b(
                this@SplashActivity,
                getString(R.string.Sinters_id),
                AdRequest.Builder().build(),
                InterstitialAdCallback(
                    this
                )
            )
        }
    }

    fun navigateNext() {
        // For example, languagePosition -1 (nothing stored under key_pos1) opens PermissionScreen,
        // while a saved position such as 2 opens LandingActivity.
        if (languagePosition == -1) {
            startActivity(Intent(this@SplashActivity, PermissionScreen::class.java))
        } else {
            startActivity(Intent(this@SplashActivity, LandingActivity::class.java))
        }
        // Pairs with the true set in onCreate, and is cleared before finish.
        MyApplication.isSplashActive = false
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        MyApplication.isSplashActive = true
        if (AdUtils.canShowAds(this@SplashActivity)) {
            // Runs in lifecycleScope, so if the activity is destroyed during the eight-second
            // delay, the coroutine is cancelled and nothing below runs.
            lifecycleScope.launch { // Avoid blocking main thread
                // By the time this resumes, onCreate has finished and languagePosition holds the
                // saved value that initAds reads.
                delay(8000)
                try {
                    val debugSettingsBuilder = ConsentDebugSettings.Builder(this@SplashActivity)
                    debugSettingsBuilder.setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                    debugSettingsBuilder.addTestDeviceHashedId("A4FB25CF4648722482DD001AB634AE4E")
                    debugSettingsBuilder.build()
                    val paramsBuilder = ConsentRequestParameters.Builder()
                    paramsBuilder.setTagForUnderAgeOfConsent(false)
                    val params = paramsBuilder.build()
                    consentInformation = UserMessagingPlatform.getConsentInformation(this@SplashActivity)
                    Log.e("consent form", consentInformation.canRequestAds().toString() + "")
                    val consentCallback = ConsentFormListener(this@SplashActivity)
                    // Request a consent information update; a failure is left unhandled
                    consentInformation.requestConsentInfoUpdate(
                        this@SplashActivity, params, consentCallback
                    ) { }
                    // Checked right after the request call rather than in ConsentFormListener, so
                    // this reflects whatever consent state is already available at that moment.
                    if (consentInformation.canRequestAds()) {
                        initAds()
                        // Only reached when ads may be requested, so the native flag is recorded
                        // only with consent.
                        saveNativeAdFlag(this@SplashActivity)
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        } else {
            lifecycleScope.launch { // Avoid blocking main thread
                delay(8000)
                navigateNext()
            }
        }
        val looper = Looper.getMainLooper()
        // Bound to the main looper, so anything posted through it runs on the UI thread.
        mainHandler = Handler(looper)
        setupScreen()
        appUpdateManager = AppUpdateManagerFactory.create(this)
        // InstallListener receives update install state changes for this activity.
        appUpdateManager.registerListener(InstallListener(this))
        val firebaseAnalytics =
            FirebaseAnalytics.getInstance(this@SplashActivity)
        // splashEventPending is a companion field, so the one-time splash event is logged at most
        // once per process, not once per screen opening.
        if (splashEventPending) {
            val bundle = Bundle()
            bundle.putString("one_time", "Splash Screen")
            firebaseAnalytics.logEvent("utfsplashscreen", bundle)
            splashEventPending = false
        }

        // Read after the delayed coroutines are launched; their eight-second delay is what lets
        // them see this value.
        val prefrence_code = getSharedPreferences("languages", MODE_PRIVATE)
        languagePosition = prefrence_code.getInt("key_pos1", -1)
        binding.txtstarted.setOnClickListener(ActivityClickListener(this, 5))
        // Registered with this activity as lifecycle owner, so the callback is active only while
        // the activity is started and is removed on destroy.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    /**
     * apply writes the "native" flag to AnimPrefs asynchronously; nothing here ever sets it back
     * to false.
     */
    fun saveNativeAdFlag(context: Context) {
        val sharedPreferences =
            context.getSharedPreferences("AnimPrefs", MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putBoolean("native", true)
        editor.apply()
    }

    override fun onStop() {
        runCatching { appUpdateManager }
        super.onStop()
    }

    /**
     * Initialized when the activity is constructed, so it is ready when onCreate registers it,
     * even though it is declared below onCreate.
     */
    private val backPressedCallback = SplashBackPressedCallback(this)

    fun showInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd!!.e(this@SplashActivity)
            binding.txtstarted.visibility = View.GONE
            binding.loadingAd.visibility = View.GONE
            // Only the dismissal path sets this back to true; a failed show leaves it false.
            splashAdShowing = false
            interstitialAd?.c(object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    android.util.Log.e("TAG", "Ad was dismissed. for")
                    interstitialAd = null
                    // Navigation waits until the user closes the ad, then moves to the screen
                    // chosen from languagePosition.
                    navigateNext()
                    splashAdShowing = true
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    android.util.Log.e(
                        "TAG", "Admob Interstitial Ad failed to show." + adError.message
                    )
                    interstitialAd = null
                    navigateNext()
                }

                override fun onAdShowedFullScreenContent() {
                    // Clearing the field here means that a second showInterstitialAd call while
                    // the ad is up takes the else branch and navigates.
                    interstitialAd = null
                    android.util.Log.e("TAG", "Admob Ad showed fullscreen content.")
                }
            }
            )
        } else {
            android.util.Log.e("TAG", "Ad wasn't loaded.")
            // With no ad held, navigation happens at once.
            navigateNext()
        }
    }

    /**
     * Process-wide flags shared with other screens: onCreate sets splashEventPending to false
     * after its event, and splashAdShowing drops to false while the splash ad is shown.
     */
    companion object {
        @JvmField var splashAdShowing = true
        @JvmField var splashEventPending = true
        var permissionEventPending = true
        var bannerAdEnabled = true
        var videoCreationEventPending = true
        @JvmField var videosSaveEventPending = true
    }
}
