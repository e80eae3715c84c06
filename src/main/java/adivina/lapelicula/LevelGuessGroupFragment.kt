package adivina.lapelicula

import adivina.lapelicula.data.LevelGuessViewModel
import adivina.lapelicula.data.LevelGuessViewModelFactory
import adivina.lapelicula.data.MainLevelViewModel
import adivina.lapelicula.data.MainLevelViewModelFactory
import adivina.lapelicula.database.LevelGuess
import adivina.lapelicula.database.QuizDatabase
import adivina.lapelicula.databinding.FragmentLevelGuessGroupBinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager

/**
 * The films of one guess level in a grid; a film opens in a pager of the group's films.
 */
class LevelGuessGroupFragment : Fragment(), LevelGuessClickListener {

    private lateinit var binding: FragmentLevelGuessGroupBinding
    private lateinit var levelGuessViewModel: LevelGuessViewModel
    private lateinit var mainLevelViewModel: MainLevelViewModel
    private lateinit var viewPager: ViewPager
    private val levelsAdapter = LevelsAdapter()
    private var levelGroup = 0

    // Back while the pager shows returns to the grid.
    private val backToGrid = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            showGrid()
        }
    }

    // The pages are not restored, since the pager made in code is new: a recreated activity shows
    // the grid again, and a film opened from it comes back with its saved letters.
    override fun onCreate(savedInstanceState: Bundle?) = super.onCreate(null)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLevelGuessGroupBinding.inflate(inflater)
        val application = requireNotNull(this.activity).application
        val dataSource = QuizDatabase.getInstance(application).quizDatabaseDao
        levelGroup = LevelGuessGroupFragmentArgs.fromBundle(requireArguments()).levelGroup

        levelGuessViewModel = ViewModelProviders.of(this, LevelGuessViewModelFactory(dataSource, application, lang))
            .get(LevelGuessViewModel::class.java)
        // Scoped to the activity: it holds the level being played.
        mainLevelViewModel = ViewModelProviders.of(requireActivity(), MainLevelViewModelFactory(dataSource, application, lang))
            .get(MainLevelViewModel::class.java)
        binding.levelGuessViewModel = levelGuessViewModel
        binding.lifecycleOwner = this

        levelsAdapter.listener = this
        binding.recyclerViewLevels.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerViewLevels.adapter = levelsAdapter

        // The pager needs an id of its own for the fragments that it holds.
        viewPager = ViewPager(requireContext())
        viewPager.id = View.generateViewId()
        viewPager.visibility = View.GONE
        (binding.root as LinearLayout).addView(viewPager, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))

        binding.btnPlay.setOnClickListener {
            showPager(maxOf(0, levelsAdapter.itemList.indexOfFirst { !it.completed }))
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backToGrid)

        levelGuessViewModel.guessingLevels(levelGroup).observe(viewLifecycleOwner, Observer { films ->
            levelsAdapter.setLevels(films)
            // The level's completed count, which unlocks the next guess level.
            mainLevelViewModel.updateCompletedLevels(films.count { it.completed })
        })
    }

    override fun onClick(levelGuess: LevelGuess, position: Int, count: Int) {
        if (levelGuess.enabled) showPager(position)
    }

    private fun showPager(position: Int) {
        val films = levelsAdapter.itemList
        viewPager.adapter = LevelGuessPagerAdapter(childFragmentManager, films.toTypedArray(), films.size)
        viewPager.currentItem = position
        binding.recyclerViewLevels.visibility = View.GONE
        binding.btnPlay.visibility = View.GONE
        viewPager.visibility = View.VISIBLE
        backToGrid.isEnabled = true
    }

    private fun showGrid() {
        viewPager.adapter = null
        viewPager.visibility = View.GONE
        binding.recyclerViewLevels.visibility = View.VISIBLE
        binding.btnPlay.visibility = View.VISIBLE
        backToGrid.isEnabled = false
    }
}
