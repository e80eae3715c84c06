package adivina.lapelicula;

/**
 * Variable ids of the data-binding layouts; the Impl classes compare against these values.
 */
public class BR {
  public static final int _all = 0;

  public static final int levelGuessViewModel = 1;

  public static final int levelQuestionViewModel = 2;

  public static final int profileViewModel = 3;
}
