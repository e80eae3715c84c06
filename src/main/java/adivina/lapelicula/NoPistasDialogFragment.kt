/*
 * A dialog that cannot be cancelled and shows the profile's pistas count, with a button that plays
 * MainActivity's rewarded ad and a close button. The profile LiveData keeps the label and the
 * pistas field current. onUserEarnedReward sets bonificado. When the ad closes, a new ad is
 * loaded. If bonificado is set, agregar5Pistas is called and the label counts up from pistas to
 * pistas + 5, then bounces. If no ad is loaded, NoVideoDialogFragment is shown instead. The
 * fragment's AdViewModel also dismisses the dialog when its bonificado LiveData emits true.
 */
package adivina.lapelicula

import adivina.lapelicula.data.AdViewModel
import adivina.lapelicula.data.ProfileViewModel
import adivina.lapelicula.data.ProfileViewModelFactory
import adivina.lapelicula.database.QuizDatabase
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAdCallback

class NoPistasDialogFragment: DialogFragment() {
    /**
     * Scoped to this fragment by ViewModelProviders.of(this), so it is a separate instance from
     * the activity's AdViewModel.
     */
    private lateinit var adViewModel: AdViewModel
    /**
     * Set in onUserEarnedReward, read in onRewardedAdClosed and cleared when the count-up ends, so
     * the reward is applied only if it was earned before the ad closed.
     */
    var bonificado = false
    lateinit var profileViewModel: ProfileViewModel
    /**
     * Last count from the profile, used as the start value of the count-up.
     */
    var pistas = 0
    /**
     * One instance is kept so that the isAdded check can stop it from being shown twice.
     */
    val noVideoDialog = NoVideoDialogFragment()
    private val handler = Handler()

    override fun getTheme(): Int {
        return R.style.yourCustomDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Back presses and outside touches do not close the dialog. Only btnCerrar or the
        // AdViewModel observer dismiss it.
        setCancelable(false)

        adViewModel = ViewModelProviders.of(this).get(AdViewModel::class.java)
        // Only an emitted true dismisses the dialog; false is ignored.
        adViewModel.bonificado.observe(this, Observer { bonificado -> if (bonificado) dismiss() })

        val application = requireNotNull(this.activity).application
        val dataSource  = QuizDatabase.getInstance(application).quizDatabaseDao
        val viewModelFactory = ProfileViewModelFactory(dataSource, application)
        profileViewModel = ViewModelProviders.of(this, viewModelFactory).get(ProfileViewModel::class.java)

        // Each profile emission rewrites the label and pistas, so the stored count follows the
        // database after agregar5Pistas.
        profileViewModel.profile.observe(this, Observer { profile ->
            requireView().findViewById<TextView>(R.id.infoPistas).text = profile!!.pistas.toString()
            pistas = profile.pistas
        })

        return inflater.inflate(R.layout.fragment_no_pistas_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Button>(R.id.btnVerAnuncio).setOnClickListener {
            // The cast requires the dialog to be hosted by MainActivity, which owns the rewarded
            // ad.
            val ad = (activity as MainActivity).getAdBonificado()
            if (ad.isLoaded) {
                ad.show(this.activity, object : RewardedAdCallback() {
                    override fun onRewardedAdOpened() {
                    }

                    override fun onRewardedAdClosed() {
                        (activity as MainActivity).loadAdBonificado()
                        if (bonificado) {
                            profileViewModel.agregar5Pistas()

                            // With pistas = 3, the label shows 3 through 8 over 500 ms.
                            val animator = ValueAnimator.ofInt(pistas, pistas + 5)
                            animator.duration = 500
                            animator.addUpdateListener {
                                requireView().findViewById<TextView>(R.id.infoPistas).text = it.animatedValue.toString()
                            }
                            animator.addListener(object : AnimatorListenerAdapter(){
                                override fun onAnimationEnd(animation: Animator) {
                                    requireView().findViewById<TextView>(R.id.infoPistas).startAnimation(AnimationUtils.loadAnimation(context, R.anim.bounce))
                                    // Cleared only here, after the animation has finished.
                                    bonificado = false
                                }
                            })

                            animator.start()


                        }
                    }

                    override fun onUserEarnedReward(rewardItem: RewardItem) {
                        // Plays the win sound and releases the player when it ends. The reward
                        // itself is applied in onRewardedAdClosed.
                        var mp: MediaPlayer? = MediaPlayer.create(context, R.raw.win)
                        mp?.start()
                        mp?.setOnCompletionListener {
                            mp?.release()
                            mp = null
                        }
                        bonificado = true
                    }

                    override fun onRewardedAdFailedToShow(errorCode: Int) {}
                })
            } else {
                // Repeated taps while no ad is loaded would otherwise try to add the same fragment
                // again.
                if (!noVideoDialog.isAdded) {
                    noVideoDialog.show(this.childFragmentManager, "nopistas")
                }
            }
        }

        requireView().findViewById<Button>(R.id.btnCerrar).setOnClickListener {
            dismiss()
        }
    }
}
