package adivina.lapelicula

import adivina.lapelicula.data.AdViewModel
import adivina.lapelicula.data.ProfileViewModel
import adivina.lapelicula.data.ProfileViewModelFactory
import adivina.lapelicula.database.QuizDatabase
import adivina.lapelicula.database.QuizDatabaseDao
import adivina.lapelicula.database.ioThread

import android.media.MediaPlayer
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.ConfigurationCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

const val SHOW_ANSWER = false
const val DEFAULT_LANG = "en"
var MUSIC = true

// GLOBAL USER LANGUAGE
var USER_LANGUAGE  = DEFAULT_LANG
val LANGUAGES      = arrayOf("en","es","pt")
val lang: String
    get() {
        // USER_LANGUAGE needs at least two characters. "es-MX" gives "es"; any code not in
        // LANGUAGES falls back to DEFAULT_LANG.
        var userLang = USER_LANGUAGE.substring(0,2)
        if (!LANGUAGES.contains(userLang)) userLang = DEFAULT_LANG
        return userLang
    }

// NUMBER OF FREE LEVELS TO UNLOCK
const val FREE_LEVELS_TO_UNLOCK = 2

// INTERSTITIAL AD FREQUENCY
const val INTERSTITIAL_FREQUENT = 3

// TIME TRIAL
const val TIME = true
const val TIME_SECONDS = 24

// GOOGLE ADMOB
const val AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY"
const val AD_INTERSTITIAL = "ca-app-pub-XXXXXXXXXXXXXXXX/ZZZZZZZZZZ"

/**
 * Hosts the navigation graph, keeps the ads and the sound flag, and resets the game on request.
 */
class MainActivity : AppCompatActivity(), ConfirmResetDialogFragment.NoticeDialogListener {

    lateinit var mInterstitialAd: InterstitialAd
    private lateinit var rewardedAd: RewardedAd
    private lateinit var adViewModel: AdViewModel
    private lateinit var dataSource: QuizDatabaseDao

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before any screen reads lang: "pt-BR" gives "pt".
        USER_LANGUAGE = ConfigurationCompat.getLocales(resources.configuration)[0].toLanguageTag()
        setContentView(R.layout.activity_main)

        dataSource = QuizDatabase.getInstance(application).quizDatabaseDao
        adViewModel = ViewModelProviders.of(this).get(AdViewModel::class.java)
        ViewModelProviders.of(this, ProfileViewModelFactory(dataSource, application))
            .get(ProfileViewModel::class.java).profile.observe(this, Observer { profile ->
                // The profile is null until the first run has filled the database.
                if (profile != null) MUSIC = profile.music
            })

        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = AD_INTERSTITIAL
        mInterstitialAd.adListener = object : AdListener() {
            override fun onAdClosed() {
                adViewModel.restart()
                mInterstitialAd.loadAd(AdRequest.Builder().build())
            }
        }
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        loadAdBonificado()
    }

    fun getAdBonificado(): RewardedAd = rewardedAd

    fun loadAdBonificado() {
        rewardedAd = RewardedAd(this, AD_UNIT_ID)
        rewardedAd.loadAd(AdRequest.Builder().build(), object : RewardedAdLoadCallback() {})
    }

    fun playSoundClick() = playSound(R.raw.click)

    /** Plays a sound of res/raw, only while the profile's sound flag is on. */
    fun playSound(sound: Int) {
        if (MUSIC) {
            var mediaPlayer: MediaPlayer? = MediaPlayer.create(this, sound)
            mediaPlayer?.start()
            mediaPlayer?.setOnCompletionListener {
                mediaPlayer?.release()
                mediaPlayer = null
            }
        }
    }

    /** Yes on the reset dialog: every level and all progress back to the first run's. */
    override fun onDialogPositiveClick(dialog: DialogFragment) {
        ioThread {
            dataSource.configLevelGuess(true)
            dataSource.configQuestionLevels(true)
            dataSource.configMainLevels(true)
        }
    }

    override fun onDialogNegativeClick(dialog: DialogFragment) {
    }
}
