/*
 * Lists the main levels of one level type and opens the one the user picks. onCreateView reads
 * levelType from the arguments and gets the activity-scoped AdViewModel and MainLevelViewModel. It
 * then observes the levels, and on each change it first enables any level whose unlock condition
 * is met, then hands the list to MainLevelsAdapter. onViewCreated attaches that adapter to the
 * RecyclerView. Taps come back through onClick, which advances an interstitial ad counter before
 * startLevel navigates according to the level id.
 */
package adivina.lapelicula

import adivina.lapelicula.data.AdViewModel
import adivina.lapelicula.data.MainLevelViewModel
import adivina.lapelicula.data.MainLevelViewModelFactory
import adivina.lapelicula.database.MainLevel
import adivina.lapelicula.database.QuizDatabase
import adivina.lapelicula.databinding.FragmentLevelsBinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LevelsFragment : Fragment(), MainLevelClickListener {
    private lateinit var mainLevelViewModel: MainLevelViewModel
    lateinit var levelsAdapter: MainLevelsAdapter
    /**
     * This default is used until onCreateView replaces it with the navigation argument.
     */
    private var levelType = "question"
    private lateinit var adViewModel: AdViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentLevelsBinding = FragmentLevelsBinding.inflate(inflater)
        binding.setLifecycleOwner(this)

        // arguments!! throws if the fragment was created without arguments.
        val args = LevelsFragmentArgs.fromBundle(arguments!!)
        levelType = args.levelType

        val application = requireNotNull(this.activity).application
        val dataSource = QuizDatabase.getInstance(application).quizDatabaseDao

        // Scoping to the activity gives this fragment the same AdViewModel instance as any other
        // code that asks the same activity for it, so they share its counter.
        activity?.run {
            adViewModel = ViewModelProviders.of(this).get(AdViewModel::class.java)
        } ?: throw Exception("Invalid Activity")

        // This returns a MainLevelViewModel reference
        activity?.run {
            // A factory is needed because this view model takes the DAO, the application and lang.
            mainLevelViewModel = ViewModelProviders.of(
                this,
                MainLevelViewModelFactory(
                    dataSource, application,
                    lang
                )
            ).get(MainLevelViewModel::class.java)
        } ?: throw Exception("Invalid Activity")

        levelsAdapter = MainLevelsAdapter()
        levelsAdapter.listener = this

        // Any level with at least totalQuestions - 2 completed unlocks the level whose id is
        // unlock. For example, 8 of 10 completed is enough. An unlock of 0 means nothing
        // to unlock. first() throws if the target id is missing from this list.
        mainLevelViewModel.levels(levelType).observe(viewLifecycleOwner, Observer { list ->

            list.forEach { item ->
                if (item.completedQuestions >= (item.totalQuestions - FREE_LEVELS_TO_UNLOCK) && item.unlock != 0) {
                    val unlockLevel = list.first { level -> level.id == item.unlock }
                    // Skips targets that are already enabled, so enableLevel is called only for
                    // locked ones.
                    if (!unlockLevel.enable)
                        mainLevelViewModel.enableLevel(unlockLevel.id)
                }
            }
            // Runs after the unlock pass on every emission of the observed list.
            levelsAdapter.setLevels(list)
        })

        levelsAdapter.notifyDataSetChanged()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets AppCompat load vector drawables from resources on older platform versions.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // The adapter already exists here, because onCreateView runs before onViewCreated.
        view.findViewById<RecyclerView>(R.id.recyclerViewMainLevels).setAdapter(levelsAdapter)
        view.findViewById<RecyclerView>(R.id.recyclerViewMainLevels).layoutManager =
            LinearLayoutManager(this.context!!, LinearLayoutManager.VERTICAL, false)
    }

    override fun onClick(mainLevel: MainLevel) {
        (activity as MainActivity).playSoundClick()
        // Advances the ad counter, which is read on the next line.
        adViewModel.count()

        // !! throws if the counter LiveData holds no value yet.
        val counter = adViewModel.intersticial.value!!

        // An ad is considered only when the counter equals INTERSTITIAL_FREQUENT; any other value
        // starts the level at once.
        if (counter != INTERSTITIAL_FREQUENT)
            startLevel(mainLevel)
        else {
            // When the ad shows, this method neither starts the level nor resets the counter.
            if ((activity as MainActivity).mInterstitialAd.isLoaded) {
                (activity as MainActivity).mInterstitialAd.show()
            } else {
                // With no ad loaded, the counter is reset and the level starts, so the tap still
                // opens it.
                adViewModel.restart()

                startLevel(mainLevel)
            }
        }
    }

    fun startLevel(mainLevel: MainLevel) {
        // Taps on locked levels do nothing.
        if (mainLevel.enable) {
            mainLevelViewModel.startPlaying(mainLevel)

            // The level id picks the screen. Ids 1–5, 8001–8005 and 10001–10005 open the question
            // screen, and ids 1001–1005, 9001–9005 and 11001–11005 open the guess-group screen,
            // each passing mainLevel.group as the argument. Any other id only prints a message,
            // and startPlaying has already run by then.
            when (mainLevel.id) {
                1, 2, 3, 4, 5 ->
                    findNavController().navigate(
                        LevelsFragmentDirections.actionLevelsFragmentToLevelQuestionFragment(
                            mainLevel.group
                        )
                    )
                8001, 8002, 8003, 8004, 8005 ->
                    findNavController().navigate(
                        LevelsFragmentDirections.actionLevelsFragmentToLevelQuestionFragment(
                            mainLevel.group
                        )
                    )
                10001, 10002, 10003, 10004, 10005 ->
                    findNavController().navigate(
                        LevelsFragmentDirections.actionLevelsFragmentToLevelQuestionFragment(
                            mainLevel.group
                        )
                    )
                1001, 1002, 1003, 1004, 1005 ->
                    findNavController().navigate(
                        LevelsFragmentDirections.actionLevelsFragmentToLevelGuessGroupFragment(
                            mainLevel.group
                        )
                    )
                9001, 9002, 9003, 9004, 9005 ->
                    findNavController().navigate(
                        LevelsFragmentDirections.actionLevelsFragmentToLevelGuessGroupFragment(
                            mainLevel.group
                        )
                    )
                11001, 11002, 11003, 11004, 11005 ->
                    findNavController().navigate(
                        LevelsFragmentDirections.actionLevelsFragmentToLevelGuessGroupFragment(
                            mainLevel.group
                        )
                    )
                else -> println("Number too high")
            }
        }
    }
}
