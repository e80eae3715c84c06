/*
 * Runs the start screen: it builds a LevelGuessViewModel with the DAO, application and lang, and
 * observes all guessing levels. Each emission is split into groups 1 to 4 for the current lang,
 * and each group's completed and total counts are stored in the public group arrays. The buttons
 * open the games or settings dialog, open the store rating page, or navigate to LevelsFragment
 * with the argument "question" or "guess". Most clicks first play a click sound through the
 * hosting MainActivity.
 */
package adivina.lapelicula

import adivina.lapelicula.data.LevelGuessViewModel
import adivina.lapelicula.data.LevelGuessViewModelFactory
import adivina.lapelicula.database.LevelGuessTuple
import adivina.lapelicula.database.QuizDatabase
import adivina.lapelicula.databinding.FragmentStartBinding

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatDelegate
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController

import android.content.ActivityNotFoundException

class StartFragment : Fragment() {

    private lateinit var levelGuessViewModel: LevelGuessViewModel
    /**
     * Both dialogs are created once per fragment and reshown on each click, guarded by isAdded so
     * a second tap while one is showing does nothing.
     */
    private val settingsDialog = SettingsDialogFragment()
    private val gamesDialog = GamesDialogFragment()
    /**
     * Holds completed and total counts; [0,1] means 0 of 1 until the first level list arrives and
     * overwrites it.
     */
    var group1Completed = arrayOf(0,1)
    var group2Completed = arrayOf(0,1)
    var group3Completed = arrayOf(0,1)
    var group4Completed = arrayOf(0,1)

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        val binding = FragmentStartBinding.inflate(inflater)
        val application = requireNotNull(this.activity).application

        val dataSource = QuizDatabase.getInstance(application).quizDatabaseDao
        // The same lang is given to the factory and used below to filter the emitted levels.
        val viewModelFactory = LevelGuessViewModelFactory(dataSource, application, lang)
        levelGuessViewModel = ViewModelProviders.of(this, viewModelFactory).get(LevelGuessViewModel::class.java)

        // Lets LiveData expressions in the binding layout update while this fragment is active.
        binding.setLifecycleOwner(this)

        levelGuessViewModel.allGuessingLevels.observe(viewLifecycleOwner, Observer<List<LevelGuessTuple>>
        { levels ->
            val group1 = levels.filter {
                // Levels whose lang differs are dropped even if the view model returns them, so
                // totals count only the current language.
                it.group == 1 && it.lang == lang
            }
            val group2 = levels.filter {
                it.group == 2 && it.lang == lang
            }
            val group3 = levels.filter {
                it.group == 3 && it.lang == lang
            }
            val group4 = levels.filter {
                it.group == 4 && it.lang == lang
            }
            // Each pair holds the completed level count and the total level count of a group
            group1Completed = arrayOf(group1.filter {
                // A level with a null completed value throws NullPointerException here; for
                // example, completed flags true, false, true in group 1 give [2, 3].
                it.completed!!
            }.size, group1.size)
            group2Completed = arrayOf(group2.filter {
                it.completed!!
            }.size, group2.size)
            group3Completed = arrayOf(group3.filter {
                it.completed!!
            }.size, group3.size)
            group4Completed = arrayOf(group4.filter {
                it.completed!!
            }.size, group4.size)
        })

        // The root of the inflated binding becomes the fragment's view, which onViewCreated then
        // looks up by id.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast to MainActivity throws ClassCastException if the fragment is hosted by any
        // other activity.
        requireView().findViewById<LinearLayout>(R.id.btnGames).setOnClickListener {
            (activity as MainActivity).playSoundClick()
            if (!gamesDialog.isAdded) {
                gamesDialog.show(childFragmentManager, "games")
            }
        }

        // Same store flow as in the settings dialog: the market URI first, then the web URL if no
        // app handles it.
        requireView().findViewById<LinearLayout>(R.id.btnRate).setOnClickListener {
            val uri: Uri =
                    Uri.parse("market://details?id=" + context!!.packageName)
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            // To count with Play market backstack, After pressing back button,
            // to taken back to our application, we need to add following flags to intent.
            goToMarket.addFlags(
                    Intent.FLAG_ACTIVITY_NO_HISTORY or
                            Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET or
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK
            )
            try {
                startActivity(goToMarket)
            } catch (e: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context!!.packageName)))
            }
        }

        requireView().findViewById<LinearLayout>(R.id.btnSettings).setOnClickListener {
            (activity as MainActivity).playSoundClick()
            if (!settingsDialog.isAdded) {
                settingsDialog.show(childFragmentManager, "settings")
            }
        }

        requireView().findViewById<CardView>(R.id.btnEasy).setOnClickListener {
            (activity as MainActivity).playSoundClick()
            // "question" is passed as the navigation argument to LevelsFragment; the hard button
            // passes "guess" through the same action.
            this.findNavController().navigate(
                    StartFragmentDirections.actionStartFragmentToLevelsFragment("question")
            )
        }

        requireView().findViewById<CardView>(R.id.btnHard).setOnClickListener {
            (activity as MainActivity).playSoundClick()
            this.findNavController().navigate(
                StartFragmentDirections.actionStartFragmentToLevelsFragment("guess")
            )
        }
    }

}
