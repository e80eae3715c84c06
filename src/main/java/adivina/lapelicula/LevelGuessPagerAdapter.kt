/*
 * Builds one play fragment per page for a ViewPager, putting the page index and levels[position]
 * as a Parcelable into the fragment's arguments. The page count comes from itemsCount, not from
 * the array, so itemsCount must not exceed levels.size.
 */
package adivina.lapelicula

import adivina.lapelicula.database.LevelGuess

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/*
* PAGER ADAPTER
* */
class LevelGuessPagerAdapter(
    fm: FragmentManager,
    private val levels: Array<LevelGuess>,
    private val itemsCount: Int
) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        val fragment = LevelGuessPlayFragment()
        val arguments = Bundle()
        arguments.putInt("position", position)   // Our object is just an integer :-P
        arguments.putParcelable("idLevel", levels[position])
        fragment.setArguments(arguments)
        return fragment
    }

    override fun getCount(): Int {
        return this.itemsCount
    }


}
