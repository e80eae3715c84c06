/*
 * Turns a layout resource id and an inflated root view into the binding object for that layout,
 * and answers the reverse lookups the data-binding runtime asks for. getDataBinder first maps the
 * resource id to a local case number through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root
 * view's tag against "layout/<name>_0" before building the matching Impl. getLayoutId goes the
 * other way, from such a tag to the resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns a variable id back into its name using the same values as BR.
 * collectDependencies adds the library's own mapper, so layouts not listed here can still be
 * resolved there.
 */
package adivina.lapelicula;

import adivina.lapelicula.databinding.FragmentFinalBindingImpl;
import adivina.lapelicula.databinding.FragmentGamesDialogBindingImpl;
import adivina.lapelicula.databinding.FragmentLevelGuessGroupBindingImpl;
import adivina.lapelicula.databinding.FragmentLevelGuessPlayBindingImpl;
import adivina.lapelicula.databinding.FragmentLevelQuestionBindingImpl;
import adivina.lapelicula.databinding.FragmentLevelQuestionScratchBindingImpl;
import adivina.lapelicula.databinding.FragmentLevelsBindingImpl;
import adivina.lapelicula.databinding.FragmentStartBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.IllegalArgumentException;
import java.lang.Object;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app's data-binding layouts (root tag "layout/<name>_0") to their Impl classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 is left
   * to mean "not one of this app's layouts".
   */
  private static final int LAYOUT_FRAGMENTFINAL = 1;

  private static final int LAYOUT_FRAGMENTGAMESDIALOG = 2;

  private static final int LAYOUT_FRAGMENTLEVELGUESSGROUP = 3;

  private static final int LAYOUT_FRAGMENTLEVELGUESSPLAY = 4;

  private static final int LAYOUT_FRAGMENTLEVELQUESTION = 5;

  private static final int LAYOUT_FRAGMENTLEVELQUESTIONSCRATCH = 6;

  private static final int LAYOUT_FRAGMENTLEVELS = 7;

  private static final int LAYOUT_FRAGMENTSTART = 8;

  /**
   * Sized for the eight layouts put into it below; each key here must also appear as a tag in
   * InnerLayoutIdLookup for the two directions to agree.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_final, LAYOUT_FRAGMENTFINAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_games_dialog, LAYOUT_FRAGMENTGAMESDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_level_guess_group, LAYOUT_FRAGMENTLEVELGUESSGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_level_guess_play, LAYOUT_FRAGMENTLEVELGUESSPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_level_question, LAYOUT_FRAGMENTLEVELQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_level_question_scratch, LAYOUT_FRAGMENTLEVELQUESTIONSCRATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_levels, LAYOUT_FRAGMENTLEVELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start, LAYOUT_FRAGMENTSTART);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_start gives 8 and the LAYOUT_FRAGMENTSTART case runs, while
    // an id from another module gives 0 and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Once the id is known to be one of these layouts, a root without a tag is an error rather
      // than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTFINAL: {
          // The tag must match exactly; a view inflated from a different layout carries that
          // layout's tag and ends in the IllegalArgumentException below, which reports the tag
          // actually received.
          if ("layout/fragment_final_0".equals(tag)) {
            return new FragmentFinalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_final is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMESDIALOG: {
          if ("layout/fragment_games_dialog_0".equals(tag)) {
            return new FragmentGamesDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_games_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEVELGUESSGROUP: {
          if ("layout/fragment_level_guess_group_0".equals(tag)) {
            return new FragmentLevelGuessGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_level_guess_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEVELGUESSPLAY: {
          if ("layout/fragment_level_guess_play_0".equals(tag)) {
            return new FragmentLevelGuessPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_level_guess_play is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEVELQUESTION: {
          if ("layout/fragment_level_question_0".equals(tag)) {
            return new FragmentLevelQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_level_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEVELQUESTIONSCRATCH: {
          if ("layout/fragment_level_question_scratch_0".equals(tag)) {
            return new FragmentLevelQuestionScratchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_level_question_scratch is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEVELS: {
          if ("layout/fragment_levels_0".equals(tag)) {
            return new FragmentLevelsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_levels is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTART: {
          if ("layout/fragment_start_0".equals(tag)) {
            return new FragmentStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_start is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null is returned whether or not views were passed, since no layout here has more than one
    // root.
    if(views == null || views.length == 0) {
      return null;
    }
    // No layout of this app has a merge root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0; for example "layout/fragment_levels_0" gives
    // R.layout.fragment_levels.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id outside 0 to 3 is not in the array, so the result is null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Only one dependency is added, which is why the list is sized 1.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table is filled the first time the nested class is used, and its keys 0 to 3 must stay
   * equal to the constants in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "levelGuessViewModel");
      sKeys.put(2, "levelQuestionViewModel");
      sKeys.put(3, "profileViewModel");
    }
  }

  /**
   * The tags here are the same strings getDataBinder compares against, so a layout added to one
   * table must be added to both.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/fragment_final_0", R.layout.fragment_final);
      sKeys.put("layout/fragment_games_dialog_0", R.layout.fragment_games_dialog);
      sKeys.put("layout/fragment_level_guess_group_0", R.layout.fragment_level_guess_group);
      sKeys.put("layout/fragment_level_guess_play_0", R.layout.fragment_level_guess_play);
      sKeys.put("layout/fragment_level_question_0", R.layout.fragment_level_question);
      sKeys.put("layout/fragment_level_question_scratch_0", R.layout.fragment_level_question_scratch);
      sKeys.put("layout/fragment_levels_0", R.layout.fragment_levels);
      sKeys.put("layout/fragment_start_0", R.layout.fragment_start);
    }
  }
}
