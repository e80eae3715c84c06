/*
 * Shows the end-of-level screen, with the points and total passed in its arguments, a victory
 * sound, and buttons to retry the level group or go back to the levels list. Both buttons first
 * bump the counter in an AdViewModel that belongs to the activity. If the interstitial value
 * equals INTERSTITIAL_FREQUENT and the activity's ad is loaded, the ad is shown and this fragment
 * does not navigate. Otherwise it navigates, and it also calls restart when the ad was due but not
 * loaded. The sound player is released either when playback completes or when the view is
 * destroyed, whichever comes first.
 */
package adivina.lapelicula

import adivina.lapelicula.data.AdViewModel
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController

/**
 * These keys must match the ones FinalFragmentArgs writes, or the values read in onCreate come
 * back null or 0.
 */
private const val POINTS = "points"

private const val TOTAL = "total"

private const val LEVEL_GROUP = "levelGroup"

@Suppress("NAME_SHADOWING", "IMPLICIT_CAST_TO_ANY")
class FinalFragment : Fragment() {

  private var points: String? = null
  private var total: String? = null
  private var levelGroup: Int = 0
  private var mediaPlayerVictory: MediaPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            points = it.getString(POINTS)
            total = it.getString(TOTAL)
            // getInt returns 0 when the key is absent, so a missing argument falls back to level
            // group 0.
            levelGroup = it.getInt(LEVEL_GROUP)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The ViewModel is scoped to the activity, so the ad counter is shared with other
        // fragments in that activity rather than reset per screen.
        adViewModel = activity?.run {
            ViewModelProviders.of(this).get(AdViewModel::class.java)
        } ?: throw Exception("Invalid Activity")
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_final, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This throws ClassCastException if the host activity is not MainActivity; the
        // interstitial ad is read from it below.
        val myActivity = activity as MainActivity

        // points and total are nullable, so if the arguments lacked them this shows the text
        // "null".
        requireView().findViewById<TextView>(R.id.txtPoints).text = context!!.getString(R.string.level_stat, points.toString(), total.toString())

        requireView().findViewById<Button>(R.id.btnRetry).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
              adViewModel.count()
              // Every third count an interstitial ad is shown instead of navigating
              if(adViewModel.getIntersticial().value!! != INTERSTITIAL_FREQUENT){
                findNavController().navigate(FinalFragmentDirections.actionFinalFragmentToLevelQuestionFragment(levelGroup))
              }else{
                if(myActivity.mInterstitialAd.isLoaded()) {
                  myActivity.mInterstitialAd.show()
                }else{
                  // This branch only runs when the ad was due but not loaded, so restart is called
                  // before navigating.
                  adViewModel.restart()
                  findNavController().navigate(FinalFragmentDirections.actionFinalFragmentToLevelQuestionFragment(levelGroup))
                }
              }
            }
        })

        requireView().findViewById<Button>(R.id.btnBackToHome).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
            adViewModel.count()
              if(adViewModel.getIntersticial().value!! != INTERSTITIAL_FREQUENT){
                // Passes "question" as the levelType for the levels screen.
                findNavController().navigate(FinalFragmentDirections.actionFinalFragmentToLevelsFragment("question"))
              }else{
                if(myActivity.mInterstitialAd.isLoaded()) {
                  myActivity.mInterstitialAd.show()
                }else{
                  adViewModel.restart()
                  findNavController().navigate(FinalFragmentDirections.actionFinalFragmentToLevelsFragment("question"))
                }
              }
            }
        })

      // MediaPlayer.create can return null when the sound cannot be prepared, which is why every
      // later use is a safe call.
      mediaPlayerVictory = MediaPlayer.create(context, R.raw.victory3)
      // Creating and Preparing the media player
      mediaPlayerVictory?.start()

      mediaPlayerVictory?.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
        override fun onCompletion(player: MediaPlayer) {
          // Setting the field to null after release stops onDestroyView from releasing the same
          // player a second time.
          mediaPlayerVictory?.release()
          mediaPlayerVictory = null
        }
      })
    }

  /**
   * Assigned in onCreateView, which runs before onViewCreated installs the click listeners that
   * read it.
   */
  private lateinit var adViewModel: AdViewModel

  override fun onDestroyView() {
    super.onDestroyView()
    mediaPlayerVictory?.release()
    mediaPlayerVictory = null
  }

}
