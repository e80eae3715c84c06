/*
 * Defines the Room data-access layer for a movie-guessing quiz in English, Spanish and Portuguese,
 * and seeds it with built-in content. The query methods read rows as LiveData and change single
 * fields by id. The default methods build the seed data in memory: question levels, guess levels
 * and the main level chains that group them. init writes one profile and then runs every config
 * method with reset=false, so each row goes through @Insert. Passing reset=true to a config method
 * instead sends the same rows through @Update, so list order must stay stable between runs.
 */
package adivina.lapelicula.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

/**
 * Room generates the implementation of every annotated method; the methods with bodies are
 * ordinary Kotlin default methods that call those generated ones, so they run on whatever thread
 * calls them.
 */
@Dao
interface QuizDatabaseDao {

    //CRUD Profile
    @Insert
    fun insertProfile(profile: Profile)

    /**
     * The LiveData re-emits whenever the profile table changes, so screens observing it pick up
     * the sound and hints updates below without reloading.
     */
    @Query("SELECT * from profile where id= :key")
    fun getProfile(key: Long): LiveData<Profile>

    /**
     * Flips the stored flag inside SQL, so no read is needed first; calling it twice restores the
     * original value.
     */
    @Query("UPDATE profile SET sound= NOT sound WHERE id= :key")
    fun updateSound(key: Long)

    /**
     * Adds the given amount in SQL rather than writing a computed total, so concurrent increments
     * are not lost; a negative pistas subtracts.
     */
    @Query("UPDATE profile SET hints= hints + :pistas WHERE id= :key")
    fun sumarPista (key: Long, pistas: Int)

    /**
     * Subtracts exactly one in SQL; the statement itself does not look at the current value before
     * changing it.
     */
    @Query("UPDATE profile SET hints= hints-1 WHERE id= :key")
    fun restarPista (key: Long)


    //CRUD Question_levels
    @Insert
    fun insertLevelQuestion(levelQuestion: LevelQuestion)

    /**
     * group is backquoted because GROUP is an SQL keyword; the same quoting is needed in every
     * query that names this column.
     */
    @Query("SELECT * FROM level_questions WHERE `group` = :group and lang= :lang")
    fun getQuestionLevels(group: Int, lang: String): LiveData<List<LevelQuestion>>

    @Query("SELECT * FROM level_questions WHERE id = :key")
    fun getQuestionLevel(key: Int): LiveData<LevelQuestion>

    @Update
    fun updateLevelQuestion(levelQuestion: LevelQuestion)

    /**
     * SQLite has no boolean type, so Room stores Boolean fields as 0/1 and setting 1 marks the row
     * as true.
     */
    @Query("UPDATE level_questions SET complete = 1 WHERE id = :key")
    fun completeLevelQuestion(key: Long)

    /**
     * Stores the player's answer text as given, replacing whatever was saved before for that row.
     */
    @Query("UPDATE level_questions SET userAnswer = :userAnswer WHERE id = :key")
    fun writeQuestionLevelAnswer(key: Long, userAnswer: String)

    /**
     * Text levels are every row of the language outside groups 3000 and 4000; the quoted literals
     * are compared with the group column under SQLite's affinity rules.
     */
    @Query("SELECT * FROM level_questions WHERE `group` != '3000' and `group` != '4000' and lang=:lang")
    fun getAllTextQuestionLevels(lang:String): LiveData<List<LevelQuestion>>

    /**
     * Complement of the query above for the same language: only rows in group 3000 or 4000.
     */
    @Query("SELECT * FROM level_questions WHERE (`group`='3000' or `group`='4000') and lang=:lang")
    fun getAllImageQuestionLevels(lang:String): LiveData<List<LevelQuestion>>



    //CRUD Guesses
    @Insert
    fun insertLevelGuess(levelGuess: LevelGuess)

    /**
     * Same group-and-language filter as getQuestionLevels, applied to the guess table.
     */
    @Query("SELECT * FROM levels_guess WHERE `group` = :group and lang= :lang")
    fun getGuessingLevels(group: Int, lang: String): LiveData<List<LevelGuess>>
    /**
     * Selects a fixed column list into LevelGuessTuple, so the tuple's fields must match these
     * names; enable is not selected and, unlike the other list queries, there is no language
     * filter.
     */
    @Query("SELECT id, `group`, img, question, answer, userSequence, answerOptions, complete, imgQuestion, lang FROM levels_guess WHERE `group` = '3000' or `group` = '4000'")
    fun getAllGuessingLevels(): LiveData<List<LevelGuessTuple>>

    @Query("SELECT * FROM levels_guess WHERE id = :key")
    fun getGuessingLevel(key: Int): LiveData<LevelGuess>

    @Update
    fun updateLevelGuess(levelGuess: LevelGuess)

    /**
     * Writes the revealed sequence and the remaining letter options in one statement, so the two
     * columns are always updated together.
     */
    @Query("UPDATE levels_guess SET userSequence = :userAnswer, answerOptions= :answerOptions WHERE id = :key")
    fun writeUserAnswer(key: Long, userAnswer: String, answerOptions: String)

    /**
     * Only sets the flag to 1; nothing in this interface sets it back to 0.
     */
    @Query("UPDATE levels_guess SET enable = 1 WHERE id = :key1")
    fun enableLevelGuess(key1: Long)

    @Query("UPDATE levels_guess SET complete = 1 WHERE id = :id")
    fun completeLevelGuess(id: Int)


    //CRUD Levels
    @Insert
    fun insertMainLevels(mainLevel: List<MainLevel>)

    @Update
    fun updateMainLevels(mainLevel: List<MainLevel>)

    /**
     * Both parameters are nullable; a null binds as NULL, and "= NULL" is never true in SQL, so a
     * null type or lang yields an empty list rather than all rows.
     */
    @Query("SELECT * FROM levels WHERE type = :type and lang=:lang")
    fun getMainLevels(type: String?, lang: String?): LiveData<List<MainLevel>>

    /**
     * Turns on one main level; used to open the next entry of a chain, whose id is stored in the
     * previous level's unlock field.
     */
    @Query("UPDATE levels SET enable= 1 WHERE id= :id")
    fun enableLevel(id: Int)

    /**
     * Overwrites the counter with the given value; the caller computes the new count.
     */
    @Query("UPDATE levels SET completedQuestions= :completed WHERE id= :id")
    fun updateCompletedLevels(id: Int, completed: Int)

    /**
     * Stores the index of the question the player is on, so a level can resume where it stopped.
     */
    @Query("UPDATE levels SET currentQuestion= :current WHERE id= :id")
    fun updateCurrentLevel(id: Int, current: Int)


    //Create level
    fun MainLevelCreator(id: Int, unlock: Int, group: Int, lang: String, type: String, name: String, image: String): MainLevel {
        // Builds an enabled main level with zero progress, zero score and focus "none". Only the
        // total depends on type: "guess" counts guess seeds, and any other type, "question"
        // included, counts question seeds. For example, type "question", group 1, "en" gives
        // totalQuestions = 10.
        when (type) {
            "question" -> return MainLevel(
                id = id,
                group = group,
                enable = true,
                lang = lang,
                type = type,
                icon = image,
                num = name,
                indexFocus = "none",
                currentQuestion = 0,
                completedQuestions = 0,
                totalQuestions = countQuestions(group, lang),
                score = 0,
                penality = 0,
                unlock = unlock
            )
            "guess" -> return MainLevel(
                id = id,
                group = group,
                enable = true,
                lang = lang,
                type = type,
                icon = image,
                num = name,
                indexFocus = "none",
                currentQuestion = 0,
                completedQuestions = 0,
                totalQuestions = countGuess(group, lang),
                score = 0,
                penality = 0,
                unlock = unlock
            )
            else -> return MainLevel(
                id = id,
                group = group,
                enable = true,
                lang = lang,
                type = type,
                icon = image,
                num = name,
                indexFocus = "none",
                currentQuestion = 0,
                completedQuestions = 0,
                totalQuestions = countQuestions(group, lang),
                score = 0,
                penality = 0,
                unlock = unlock
            )
        }
    }


    //Set lista de preguntas
    fun levelQuestions (): ArrayList<LevelQuestion> {
        // Seed rows are created with id 0 and get their real ids from configQuestionLevels by
        // position: 41 per language, so English rows take ids 0 to 40, Spanish 41 to 81 and
        // Portuguese 82 to 122. Inserting or removing an entry shifts every id after it.
        var levelQuestionList: ArrayList<LevelQuestion> = arrayListOf()
        //english version
        levelQuestionList.add(LevelQuestion(0,"en",1,"m1","m1","","Nemo","NEMO", "",false))
        levelQuestionList.add(LevelQuestion(0,"en",1,"m2","m2","","UP","UP", "",false))
        levelQuestionList.add(LevelQuestion(0,"en",1,"m3","m3","","Cars","CARS", "",false))
        levelQuestionList.add(LevelQuestion(0,"en",1,"m4","m4","","Mulan","MULAN", "",false))
        levelQuestionList.add(LevelQuestion(0,"en",1,"m5","m5","","Aladdin","ALADDIN", "",false))
        levelQuestionList.add(LevelQuestion(0,"en",1,"m6","m6","","Coco","COCO", "",false))
        levelQuestionList.add(LevelQuestion(0,"en",1,"m7","m7","","Dumbo","DUMBO", "",false))
        levelQuestionList.add(LevelQuestion(0,"en",1,"m8","m8","","Tarzan","TARZAN", "",false))
        levelQuestionList.add(LevelQuestion(0,"en",1,"m9","m9","","Moana","MOANA", "",false))
        levelQuestionList.add(LevelQuestion(0,"en",1,"m10","m10","","Cinderella","CINDERELLA", "",false))


        levelQuestionList.add(LevelQuestion(0,"en",2,"m11","m11","","Superman","SUPERMAN", "",false))
        levelQuestionList.add(LevelQuestion(0,"en",2,"m12","m12","","Frozen","FROZEN","",false))
        levelQuestionList.add(LevelQuestion(0,"en",2,"m13","m13","","Aquaman","AQUAMAN", "",false))
        levelQuestionList.add(LevelQuestion(0,"en",2,"m14","m14","","Spiderman","SPIDERMAN", "",false))
        levelQuestionList.add(LevelQuestion(0,"en",2,"m15","m15","","Hulk","HULK", "",false))
        levelQuestionList.add(LevelQuestion(0,"en",2,"m16","m16","","Madagascar","MADAGASCAR", "",false))
        levelQuestionList.add(LevelQuestion(0,"en",2,"m17","m17","","Shrek","SHREK", "",false))
        levelQuestionList.add(LevelQuestion(0,"en",2,"m18","m18","","Toy Story","TOY STORY", "",false))
        levelQuestionList.add(LevelQuestion(0,"en",2,"m19","m19","","Batman","BATMAN", "",false))
        levelQuestionList.add(LevelQuestion(0,"en",2,"m20","m20","","Thor","THOR", "",false))

        levelQuestionList.add(LevelQuestion(0,"en",3,"m21","m21","","Avatar","AVATAR", "",false))
        levelQuestionList.add(LevelQuestion(0,"en",3,"m22","m22","","Titanic","TITANIC","",false))
        levelQuestionList.add(LevelQuestion(0,"en",3,"m23","m23","","Godzilla","GODZILLA", "",false))
        levelQuestionList.add(LevelQuestion(0,"en",3,"m24","m24","","Twilight","TWILIGHT", "",false))
        levelQuestionList.add(LevelQuestion(0,"en",3,"m25","m25","","Bambi","BAMBI","",false))
        levelQuestionList.add(LevelQuestion(0,"en",3,"m26","m26","","Minions","MINIONS", "",false))
        levelQuestionList.add(LevelQuestion(0,"en",3,"m27","m27","","Zootopia","ZOOTOPIA", "",false))
        levelQuestionList.add(LevelQuestion(0,"en",3,"m28","m28","","Rocky","ROCKY", "",false))
        levelQuestionList.add(LevelQuestion(0,"en",3,"m29","m29","","Bolt","BOLT", "",false))
        levelQuestionList.add(LevelQuestion(0,"en",3,"m30","m30","","Pocahontas","POCAHONTAS", "",false))


        // Group 4 holds 11 entries per language while groups 1 to 3 hold 10, which is what
        // countQuestions reports for these groups.
        levelQuestionList.add(LevelQuestion(0,"en",4,"m31","m31","","The Lion King","THE_LION KING", "",false))
        levelQuestionList.add(LevelQuestion(0,"en",4,"m32","m32","","Wall-e","WALLE","",false))
        levelQuestionList.add(LevelQuestion(0,"en",4,"m33","m33","","Tangled","TANGLED", "",false))
        levelQuestionList.add(LevelQuestion(0,"en",4,"m34","m34","","Maleficent","MALEFICENT", "",false))
        levelQuestionList.add(LevelQuestion(0,"en",4,"m35","m35","","Megamind","MEGAMIND", "",false))
        levelQuestionList.add(LevelQuestion(0,"en",4,"m36","m36","","Terminator","TERMINATOR","",false))
        levelQuestionList.add(LevelQuestion(0,"en",4,"m37","m37","","Ratatouille","RATATOUILLE", "",false))
        levelQuestionList.add(LevelQuestion(0,"en",4,"m38","m38","","Jumanji","JUMANJI", "",false))
        levelQuestionList.add(LevelQuestion(0,"en",4,"m39","m39","","Spirit","SPIRIT","",false))
        levelQuestionList.add(LevelQuestion(0,"en",4,"m40","m40","","Iron Man","IRON MAN","",false))
        levelQuestionList.add(LevelQuestion(0,"en",4,"m41","m41","","Interstellar","INTERSTELLAR", "",false))


        //spanish version
        levelQuestionList.add(LevelQuestion(0,"es",1,"m1","m1","","Nemo","NEMO", "",false))
        levelQuestionList.add(LevelQuestion(0,"es",1,"m2","m2","","UP","UP", "",false))
        levelQuestionList.add(LevelQuestion(0,"es",1,"m3","m3","","Cars","CARS", "",false))
        levelQuestionList.add(LevelQuestion(0,"es",1,"m4","m4","","Mulan","MULAN", "",false))
        levelQuestionList.add(LevelQuestion(0,"es",1,"m5","m5","","Aladdin","ALADDIN", "",false))
        levelQuestionList.add(LevelQuestion(0,"es",1,"m6","m6","","Coco","COCO", "",false))
        levelQuestionList.add(LevelQuestion(0,"es",1,"m7","m7","","Dumbo","DUMBO", "",false))
        levelQuestionList.add(LevelQuestion(0,"es",1,"m8","m8","","Tarzan","TARZAN", "",false))
        levelQuestionList.add(LevelQuestion(0,"es",1,"m9","m9","","Moana","MOANA", "",false))
        levelQuestionList.add(LevelQuestion(0,"es",1,"m10","m10","","Cenicienta","CENICIENTA", "",false))


        levelQuestionList.add(LevelQuestion(0,"es",2,"m11","m11","","Superman","SUPERMAN", "",false))
        levelQuestionList.add(LevelQuestion(0,"es",2,"m12","m12","","Frozen","FROZEN","",false))
        levelQuestionList.add(LevelQuestion(0,"es",2,"m13","m13","","Aquaman","AQUAMAN", "",false))
        levelQuestionList.add(LevelQuestion(0,"es",2,"m14","m14","","Spiderman","SPIDERMAN", "",false))
        levelQuestionList.add(LevelQuestion(0,"es",2,"m15","m15","","Hulk","HULK", "",false))
        levelQuestionList.add(LevelQuestion(0,"es",2,"m16","m16","","Madagascar","MADAGASCAR", "",false))
        levelQuestionList.add(LevelQuestion(0,"es",2,"m17","m17","","Shrek","SHREK", "",false))
        levelQuestionList.add(LevelQuestion(0,"es",2,"m18","m18","","Toy Story","TOY STORY", "",false))
        levelQuestionList.add(LevelQuestion(0,"es",2,"m19","m19","","Batman","BATMAN", "",false))
        levelQuestionList.add(LevelQuestion(0,"es",2,"m20","m20","","Thor","THOR", "",false))


        levelQuestionList.add(LevelQuestion(0,"es",3,"m21","m21","","Avatar","AVATAR", "",false))
        levelQuestionList.add(LevelQuestion(0,"es",3,"m22","m22","","Titanic","TITANIC","",false))
        levelQuestionList.add(LevelQuestion(0,"es",3,"m23","m23","","Godzilla","GODZILLA", "",false))
        levelQuestionList.add(LevelQuestion(0,"es",3,"m24","m24","","Crepúsculo","CREPUSCULO", "",false))
        levelQuestionList.add(LevelQuestion(0,"es",3,"m25","m25","","Bambi","BAMBI","",false))
        levelQuestionList.add(LevelQuestion(0,"es",3,"m26","m26","","Minions","MINIONS", "",false))
        levelQuestionList.add(LevelQuestion(0,"es",3,"m27","m27","","Zootopia","ZOOTOPIA", "",false))
        levelQuestionList.add(LevelQuestion(0,"es",3,"m28","m28","","Rocky","ROCKY", "",false))
        levelQuestionList.add(LevelQuestion(0,"es",3,"m29","m29","","Bolt","BOLT", "",false))
        levelQuestionList.add(LevelQuestion(0,"es",3,"m30","m30","","Pocahontas","POCAHONTAS", "",false))



        // The Spanish block repeats the English keys m1 to m41 with localized titles, so the same
        // keys appear once per language.
        levelQuestionList.add(LevelQuestion(0,"es",4,"m31","m31","","El rey león","EL_REY LEON", "",false))
        levelQuestionList.add(LevelQuestion(0,"es",4,"m32","m32","","Wall-e","WALLE","",false))
        levelQuestionList.add(LevelQuestion(0,"es",4,"m33","m33","","Enredados","ENREDADOS", "",false))
        levelQuestionList.add(LevelQuestion(0,"es",4,"m34","m34","","Malefica","MALEFICA", "",false))
        levelQuestionList.add(LevelQuestion(0,"es",4,"m35","m35","","Megamente","MEGAMENTE", "",false))
        levelQuestionList.add(LevelQuestion(0,"es",4,"m36","m36","","Terminator","TERMINATOR","",false))
        levelQuestionList.add(LevelQuestion(0,"es",4,"m37","m37","","Ratatouille","RATATOUILLE", "",false))
        levelQuestionList.add(LevelQuestion(0,"es",4,"m38","m38","","Jumanji","JUMANJI", "",false))
        levelQuestionList.add(LevelQuestion(0,"es",4,"m39","m39","","Spirit","SPIRIT","",false))
        levelQuestionList.add(LevelQuestion(0,"es",4,"m40","m40","","Iron Man","IRON MAN","",false))
        levelQuestionList.add(LevelQuestion(0,"es",4,"m41","m41","","Interestelar","INTERESTELAR", "",false))


        //portuguese version
        levelQuestionList.add(LevelQuestion(0,"pt",1,"m1","m1","","Nemo","NEMO", "",false))
        levelQuestionList.add(LevelQuestion(0,"pt",1,"m2","m2","","UP","UP", "",false))
        levelQuestionList.add(LevelQuestion(0,"pt",1,"m3","m3","","Cars","CARS", "",false))
        levelQuestionList.add(LevelQuestion(0,"pt",1,"m4","m4","","Mulan","MULAN", "",false))
        levelQuestionList.add(LevelQuestion(0,"pt",1,"m5","m5","","Aladdin","ALADDIN", "",false))
        levelQuestionList.add(LevelQuestion(0,"pt",1,"m6","m6","","Coco","COCO", "",false))
        levelQuestionList.add(LevelQuestion(0,"pt",1,"m7","m7","","Dumbo","DUMBO", "",false))
        levelQuestionList.add(LevelQuestion(0,"pt",1,"m8","m8","","Tarzan","TARZAN", "",false))
        levelQuestionList.add(LevelQuestion(0,"pt",1,"m9","m9","","Moana","MOANA", "",false))
        levelQuestionList.add(LevelQuestion(0,"pt",1,"m10","m10","","Cinderela","CINDERELA", "",false))


        levelQuestionList.add(LevelQuestion(0,"pt",2,"m11","m11","","Superman","SUPERMAN", "",false))
        levelQuestionList.add(LevelQuestion(0,"pt",2,"m12","m12","","Frozen","FROZEN","",false))
        levelQuestionList.add(LevelQuestion(0,"pt",2,"m13","m13","","Aquaman","AQUAMAN", "",false))
        levelQuestionList.add(LevelQuestion(0,"pt",2,"m14","m14","","Spiderman","SPIDERMAN", "",false))
        levelQuestionList.add(LevelQuestion(0,"pt",2,"m15","m15","","Hulk","HULK", "",false))
        levelQuestionList.add(LevelQuestion(0,"pt",2,"m16","m16","","Madagascar","MADAGASCAR", "",false))
        levelQuestionList.add(LevelQuestion(0,"pt",2,"m17","m17","","Shrek","SHREK", "",false))
        levelQuestionList.add(LevelQuestion(0,"pt",2,"m18","m18","","Toy Story","TOY STORY", "",false))
        levelQuestionList.add(LevelQuestion(0,"pt",2,"m19","m19","","Batman","BATMAN", "",false))
        levelQuestionList.add(LevelQuestion(0,"pt",2,"m20","m20","","Thor","THOR", "",false))


        levelQuestionList.add(LevelQuestion(0,"pt",3,"m21","m21","","Avatar","AVATAR", "",false))
        levelQuestionList.add(LevelQuestion(0,"pt",3,"m22","m22","","Titanic","TITANIC","",false))
        levelQuestionList.add(LevelQuestion(0,"pt",3,"m23","m23","","Godzilla","GODZILLA", "",false))
        levelQuestionList.add(LevelQuestion(0,"pt",3,"m24","m24","","Crepúsculo","CREPUSCULO", "",false))
        levelQuestionList.add(LevelQuestion(0,"pt",3,"m25","m25","","Bambi","BAMBI","",false))
        levelQuestionList.add(LevelQuestion(0,"pt",3,"m26","m26","","Minions","MINIONS", "",false))
        levelQuestionList.add(LevelQuestion(0,"pt",3,"m27","m27","","Zootopia","ZOOTOPIA", "",false))
        levelQuestionList.add(LevelQuestion(0,"pt",3,"m28","m28","","Rocky","ROCKY", "",false))
        levelQuestionList.add(LevelQuestion(0,"pt",3,"m29","m29","","Bolt","BOLT", "",false))
        levelQuestionList.add(LevelQuestion(0,"pt",3,"m30","m30","","Pocahontas","POCAHONTAS", "",false))

        // Portuguese entries follow the same keys and group sizes; answers here may contain
        // letters outside A to Z, such as the tilde vowel in entry m31.
        levelQuestionList.add(LevelQuestion(0,"pt",4,"m31","m31","","O Rei Leão","O REI LEÃO", "",false))
        levelQuestionList.add(LevelQuestion(0,"pt",4,"m32","m32","","Wall-e","WALLE","",false))
        levelQuestionList.add(LevelQuestion(0,"pt",4,"m33","m33","","Enrolados","ENROLADOS", "",false))
        levelQuestionList.add(LevelQuestion(0,"pt",4,"m34","m34","","Malevola","MALEVOLA", "",false))
        levelQuestionList.add(LevelQuestion(0,"pt",4,"m35","m35","","Megamente","MEGAMENTE", "",false))
        levelQuestionList.add(LevelQuestion(0,"pt",4,"m36","m36","","Terminator","TERMINATOR","",false))
        levelQuestionList.add(LevelQuestion(0,"pt",4,"m37","m37","","Ratatouille","RATATOUILLE", "",false))
        levelQuestionList.add(LevelQuestion(0,"pt",4,"m38","m38","","Jumanji","JUMANJI", "",false))
        levelQuestionList.add(LevelQuestion(0,"pt",4,"m39","m39","","Spirit","SPIRIT","",false))
        levelQuestionList.add(LevelQuestion(0,"pt",4,"m40","m40","","Homem de hierro","HOMEM_DE HIERRO","",false))
        levelQuestionList.add(LevelQuestion(0,"pt",4,"m41","m41","","Interestelar","INTERESTELAR", "",false))

        return levelQuestionList
    }

    //config questions list
    fun configQuestionLevels(reset:Boolean=false){
        // Ids are positions in the seed list, so the reset path reaches the same rows only if the
        // list order is unchanged since they were inserted.
        var index = 0
        levelQuestions().forEach {
            it.id = index
            // With reset=false every row goes through @Insert, whose default conflict strategy
            // aborts on a key clash, so this path expects rows with these ids not to exist yet.
            if (reset) updateLevelQuestion(it)
            else insertLevelQuestion(it)
            index ++
        }

    }


    //count questions functions
    fun countQuestions(group:Int, lang: String):Int{
        // Rebuilds the full 123-entry seed list on every call and counts the matches, so it does
        // not read the database. For example, group 4 with "en" gives 11.
        return levelQuestions().filter { it.group == group && it.lang == lang }.size

    }

    fun countGuess(group: Int,lang: String):Int{
        // Guess seeds are string arrays, so the group in slot 1 is parsed to Int and the language
        // is read from slot 0. For example, group 2 with "es" gives 10, and group 4 with any of
        // the three languages gives 11.
        return levelGuessList().filter { it[1].toInt() == group && it[0] == lang }.size
    }

    //Config Main Levels
    fun configMainLevels(reset: Boolean = false){

        // All 25 slots must be filled before requireNoNulls below, which throws
        // IllegalArgumentException on any null, so adding a level means raising this size as well.
        val levels = arrayOfNulls<MainLevel>(25)


        // In every chain only the first level is built as enabled. Each level's last argument
        // holds the id of the next level in its chain, and the last level of a chain passes 0, so
        // English question ids run 1 to 4 with 1 pointing to 2, 2 to 3 and 3 to 4.
        levels[0]=MainLevelCreator(1,2,1,"en","question","Level 1","m1_icon")
        levels[1]=MainLevel(2,2,false,"en","question","m11_icon","Level 2","none",0,0,countQuestions(2,"en"),0,0,3)
        levels[2]=MainLevel(3,3,false,"en","question","m21_icon","Level 3","none",0,0,countQuestions(3,"en"),0,0,4)
        levels[3]=MainLevel(4,4,false,"en","question","m31_icon","Level 4","none",0,0,countQuestions(4,"en"),0,0,0)

        // English guess levels use ids 1001 to 1004, so their ids do not collide with the question
        // chain while group numbers 1 to 4 are reused.
        levels[4]=MainLevelCreator(1001,1002,1,"en","guess","Level 1","m1_icon")
        levels[5]=MainLevel(1002,2,false,"en","guess","m11_icon","Level 2","none",0,0,countGuess(2,"en"),0,0,1003)
        levels[6]=MainLevel(1003,3,false,"en","guess","m21_icon","Level 3","none",0,0,countGuess(3,"en"),0,0,1004)
        levels[7]=MainLevel(1004,4,false,"en","guess","m31_icon","Level 4","none",0,0,countGuess(4,"en"),0,0,0)

        //spanish question levels
        levels[8]=MainLevel(8001,1,true,"es","question","m1_icon","Nivel 1","none",0,0,countQuestions(1,"es"),0,0,8002)
        levels[9]=MainLevel(8002,2,false,"es","question","m11_icon","Nivel 2","none",0,0,countQuestions(2,"es"),0,0,8003)
        levels[10]=MainLevel(8003,3,false,"es","question","m21_icon","Nivel 3","none",0,0,countQuestions(3,"es"),0,0,8004)
        levels[11]=MainLevel(8004,4,false,"es","question","m31_icon","Nivel 4","none",0,0,countQuestions(4,"es"),0,0,0)

        //spanish guess levels
        levels[12]=MainLevel(9001,1,true,"es","guess","m1_icon","Nivel 1","none",0,0,countGuess(1,"es"),0,0,9002)
        levels[13]=MainLevel(9002,2,false,"es","guess","m12_icon","Nivel 2","none",0,0,countGuess(2,"es"),0,0,9003)
        levels[14]=MainLevel(9003,3,false,"es","guess","m21_icon","Nivel 3","none",0,0,countGuess(3,"es"),0,0,9004)
        levels[15]=MainLevel(9004,4,false,"es","guess","m31_icon","Nivel 4","none",0,0,countGuess(4,"es"),0,0,0)

        //portuguese question levels
        levels[16]=MainLevel(10001,1,true,"pt","question","m1_icon","Nível 1","none",0,0,countQuestions(1,"pt"),0,0,10002)
        levels[17]=MainLevel(10002,2,false,"pt","question","m12_icon","Nível 2","none",0,0,countQuestions(2,"pt"),0,0,10003)
        levels[18]=MainLevel(10003,3,false,"pt","question","m21_icon","Nível 3","none",0,0,countQuestions(3,"pt"),0,0,10004)
        levels[19]=MainLevel(10004,4,false,"pt","question","m31_icon","Nível 4","none",0,0,countQuestions(4,"pt"),0,0,0)

        //portuguese guess levels
        levels[20]=MainLevel(11001,1,true,"pt","guess","m1_icon","Nível 1","none",0,0,countGuess(1,"pt"),0,0,11002)
        levels[21]=MainLevel(11002,2,false,"pt","guess","m11_icon","Nível 2","none",0,0,countGuess(2,"pt"),0,0,11003)
        levels[22]=MainLevel(11003,3,false,"pt","guess","m21_icon","Nível 3","none",0,0,countGuess(3,"pt"),0,0,11004)
        levels[23]=MainLevel(11004,4,false,"pt","guess","m31_icon","Nível 4","none",0,0,countGuess(4,"pt"),0,0,0)

        //level bonus DEMO SCRATCH Games
        levels[24]=MainLevel(5000,1,false,"es","scratch","juan_el_bautista_icon","Bonus: Scratch","none",0,0,levelGuessList().filter { it[1].toInt() == 3000 }.size,0,0,0)

        // Both branches send the whole array as one list, so reset rewrites all 25 main levels,
        // progress included, through @Update by key.
        if (reset) updateMainLevels(levels.requireNoNulls().toList())
        else insertMainLevels(levels.requireNoNulls().toList())
    }

    /**
     * Each array is read by position in configLevelGuess and countGuess. A sixth element makes the
     * entry start enabled; only its presence is checked, not its text. Here the first entry of
     * every group in every language carries it.
     */
    fun levelGuessList (): ArrayList<Array<String>> {
        //elements of array: lang, group, id (also used as img), question, answer, optional enable flag
        val levelGuessList: ArrayList<Array<String>> = ArrayList()
        levelGuessList.add(arrayOf("en","1","m1","Nemo","NEMO","true"))
        levelGuessList.add(arrayOf("en","1","m2","UP","UP"))
        levelGuessList.add(arrayOf("en","1","m3","Cars","CARS"))
        levelGuessList.add(arrayOf("en","1","m4","Mulan","MULAN"))
        levelGuessList.add(arrayOf("en","1","m5","Aladdin","ALADDIN"))
        levelGuessList.add(arrayOf("en","1","m6","Coco","COCO"))
        levelGuessList.add(arrayOf("en","1","m7","Dumbo","DUMBO"))
        levelGuessList.add(arrayOf("en","1","m8","Tarzan","TARZAN"))
        levelGuessList.add(arrayOf("en","1","m9","Moana","MOANA"))
        levelGuessList.add(arrayOf("en","1","m10","Cinderella","CINDERELLA"))


        levelGuessList.add(arrayOf("en","2","m11","Superman","SUPERMAN","true"))
        levelGuessList.add(arrayOf("en","2","m12","Frozen","FROZEN"))
        levelGuessList.add(arrayOf("en","2","m13","Aquaman","AQUAMAN"))
        levelGuessList.add(arrayOf("en","2","m14","Spiderman","SPIDERMAN"))
        levelGuessList.add(arrayOf("en","2","m15","Hulk","HULK"))
        levelGuessList.add(arrayOf("en","2","m16","Madagascar","MADAGASCAR"))
        levelGuessList.add(arrayOf("en","2","m17","Shrek","SHREK"))
        levelGuessList.add(arrayOf("en","2","m18","Toy Story","TOY STORY"))
        levelGuessList.add(arrayOf("en","2","m19","Batman","BATMAN"))
        levelGuessList.add(arrayOf("en","2","m20","Thor","THOR"))


        levelGuessList.add(arrayOf("en","3","m21","Avatar","AVATAR","true"))
        levelGuessList.add(arrayOf("en","3","m22","Titanic","TITANIC"))
        levelGuessList.add(arrayOf("en","3","m23","Godzilla","GODZILLA"))
        levelGuessList.add(arrayOf("en","3","m24","Twilight","TWILIGHT"))
        levelGuessList.add(arrayOf("en","3","m25","Bambi","BAMBI"))
        levelGuessList.add(arrayOf("en","3","m26","Minions","MINIONS"))
        levelGuessList.add(arrayOf("en","3","m27","Zootopia","ZOOTOPIA"))
        levelGuessList.add(arrayOf("en","3","m28","Rocky","ROCKY"))
        levelGuessList.add(arrayOf("en","3","m29","Bolt","BOLT"))
        levelGuessList.add(arrayOf("en","3","m30","Pocahontas","POCAHONTAS"))


        levelGuessList.add(arrayOf("en","4","m31","The Lion King","THE_LION KING","true"))
        levelGuessList.add(arrayOf("en","4","m32","Wall-e","WALLE"))
        levelGuessList.add(arrayOf("en","4","m33","Tangled","TANGLED"))
        levelGuessList.add(arrayOf("en","4","m34","Maleficent","MALEFICENT"))
        levelGuessList.add(arrayOf("en","4","m35","Megamind","MEGAMIND"))
        levelGuessList.add(arrayOf("en","4","m36","Terminator","TERMINATOR"))
        levelGuessList.add(arrayOf("en","4","m37","Ratatouille","RATATOUILLE"))
        levelGuessList.add(arrayOf("en","4","m38","Jumanji","JUMANJI"))
        levelGuessList.add(arrayOf("en","4","m39","Spirit","SPIRIT"))
        levelGuessList.add(arrayOf("en","4","m40","Iron Man","IRON MAN"))
        levelGuessList.add(arrayOf("en","4","m41","Interstellar","INTERSTELLAR"))


        //Spanish guess list
        levelGuessList.add(arrayOf("es","1","m1","Nemo","NEMO","true"))
        levelGuessList.add(arrayOf("es","1","m2","UP","UP"))
        levelGuessList.add(arrayOf("es","1","m3","Cars","CARS"))
        levelGuessList.add(arrayOf("es","1","m4","Mulan","MULAN"))
        levelGuessList.add(arrayOf("es","1","m5","Aladdin","ALADDIN"))
        levelGuessList.add(arrayOf("es","1","m6","Coco","COCO"))
        levelGuessList.add(arrayOf("es","1","m7","Dumbo","DUMBO"))
        levelGuessList.add(arrayOf("es","1","m8","Tarzan","TARZAN"))
        levelGuessList.add(arrayOf("es","1","m9","Moana","MOANA"))
        levelGuessList.add(arrayOf("es","1","m10","Cenicienta","CENICIENTA"))


        levelGuessList.add(arrayOf("es","2","m11","Superman","SUPERMAN","true"))
        levelGuessList.add(arrayOf("es","2","m12","Frozen","FROZEN"))
        levelGuessList.add(arrayOf("es","2","m13","Aquaman","AQUAMAN"))
        levelGuessList.add(arrayOf("es","2","m14","Spiderman","SPIDERMAN"))
        levelGuessList.add(arrayOf("es","2","m15","Hulk","HULK"))
        levelGuessList.add(arrayOf("es","2","m16","Madagascar","MADAGASCAR"))
        levelGuessList.add(arrayOf("es","2","m17","Shrek","SHREK"))
        levelGuessList.add(arrayOf("es","2","m18","Toy Story","TOY STORY"))
        levelGuessList.add(arrayOf("es","2","m19","Batman","BATMAN"))
        levelGuessList.add(arrayOf("es","2","m20","Thor","THOR"))


        levelGuessList.add(arrayOf("es","3","m21","Avatar","AVATAR","true"))
        levelGuessList.add(arrayOf("es","3","m22","Titanic","TITANIC"))
        levelGuessList.add(arrayOf("es","3","m23","Godzilla","GODZILLA"))
        levelGuessList.add(arrayOf("es","3","m24","Crepúsculo","CREPUSCULO"))
        levelGuessList.add(arrayOf("es","3","m25","Bambi","BAMBI"))
        levelGuessList.add(arrayOf("es","3","m26","Minions","MINIONS"))
        levelGuessList.add(arrayOf("es","3","m27","Zootopia","ZOOTOPIA"))
        levelGuessList.add(arrayOf("es","3","m28","Rocky","ROCKY"))
        levelGuessList.add(arrayOf("es","3","m29","Bolt","BOLT"))
        levelGuessList.add(arrayOf("es","3","m30","Pocahontas","POCAHONTAS"))

        levelGuessList.add(arrayOf("es","4","m31","El rey león","EL_REY LEON","true"))
        levelGuessList.add(arrayOf("es","4","m32","Wall-e","WALLE"))
        levelGuessList.add(arrayOf("es","4","m33","Enredados","ENREDADOS"))
        levelGuessList.add(arrayOf("es","4","m34","Malefica","MALEFICA"))
        levelGuessList.add(arrayOf("es","4","m35","Megamente","MEGAMENTE"))
        levelGuessList.add(arrayOf("es","4","m36","Terminator","TERMINATOR"))
        levelGuessList.add(arrayOf("es","4","m37","Ratatouille","RATATOUILLE"))
        levelGuessList.add(arrayOf("es","4","m38","Jumanji","JUMANJI"))
        levelGuessList.add(arrayOf("es","4","m39","Spirit","SPIRIT"))
        levelGuessList.add(arrayOf("es","4","m40","Iron Man","IRON MAN"))
        levelGuessList.add(arrayOf("es","4","m41","Interestelar","INTERESTELAR"))

        //Portuguese guess list
        levelGuessList.add(arrayOf("pt","1","m1","Nemo","NEMO","true"))
        levelGuessList.add(arrayOf("pt","1","m2","UP","UP"))
        levelGuessList.add(arrayOf("pt","1","m3","Cars","CARS"))
        levelGuessList.add(arrayOf("pt","1","m4","Mulan","MULAN"))
        levelGuessList.add(arrayOf("pt","1","m5","Aladdin","ALADDIN"))
        levelGuessList.add(arrayOf("pt","1","m6","Coco","COCO"))
        levelGuessList.add(arrayOf("pt","1","m7","Dumbo","DUMBO"))
        levelGuessList.add(arrayOf("pt","1","m8","Tarzan","TARZAN"))
        levelGuessList.add(arrayOf("pt","1","m9","Moana","MOANA"))
        levelGuessList.add(arrayOf("pt","1","m10","Cinderela","CINDERELA"))


        levelGuessList.add(arrayOf("pt","2","m11","Superman","SUPERMAN","true"))
        levelGuessList.add(arrayOf("pt","2","m12","Frozen","FROZEN"))
        levelGuessList.add(arrayOf("pt","2","m13","Aquaman","AQUAMAN"))
        levelGuessList.add(arrayOf("pt","2","m14","Spiderman","SPIDERMAN"))
        levelGuessList.add(arrayOf("pt","2","m15","Hulk","HULK"))
        levelGuessList.add(arrayOf("pt","2","m16","Madagascar","MADAGASCAR"))
        levelGuessList.add(arrayOf("pt","2","m17","Shrek","SHREK"))
        levelGuessList.add(arrayOf("pt","2","m18","Toy Story","TOY STORY"))
        levelGuessList.add(arrayOf("pt","2","m19","Batman","BATMAN"))
        levelGuessList.add(arrayOf("pt","2","m20","Thor","THOR"))


        levelGuessList.add(arrayOf("pt","3","m21","Avatar","AVATAR","true"))
        levelGuessList.add(arrayOf("pt","3","m22","Titanic","TITANIC"))
        levelGuessList.add(arrayOf("pt","3","m23","Godzilla","GODZILLA"))
        levelGuessList.add(arrayOf("pt","3","m24","Crepúsculo","CREPUSCULO"))
        levelGuessList.add(arrayOf("pt","3","m25","Bambi","BAMBI"))
        levelGuessList.add(arrayOf("pt","3","m26","Minions","MINIONS"))
        levelGuessList.add(arrayOf("pt","3","m27","Zootopia","ZOOTOPIA"))
        levelGuessList.add(arrayOf("pt","3","m28","Rocky","ROCKY"))
        levelGuessList.add(arrayOf("pt","3","m29","Bolt","BOLT"))
        levelGuessList.add(arrayOf("pt","3","m30","Pocahontas","POCAHONTAS"))

        levelGuessList.add(arrayOf("pt","4","m31","O Rei Leão","O REI LEÃO","true"))
        levelGuessList.add(arrayOf("pt","4","m32","Wall-e","WALLE"))
        levelGuessList.add(arrayOf("pt","4","m33","Enrolados","ENROLADOS"))
        levelGuessList.add(arrayOf("pt","4","m34","Malevola","MALEVOLA"))
        levelGuessList.add(arrayOf("pt","4","m35","Megamente","MEGAMENTE"))
        levelGuessList.add(arrayOf("pt","4","m36","Terminator","TERMINATOR"))
        levelGuessList.add(arrayOf("pt","4","m37","Ratatouille","RATATOUILLE"))
        levelGuessList.add(arrayOf("pt","4","m38","Jumanji","JUMANJI"))
        levelGuessList.add(arrayOf("pt","4","m39","Spirit","SPIRIT"))
        levelGuessList.add(arrayOf("pt","4","m40","Homem de hierro","HOMEM_DE HIERRO"))
        levelGuessList.add(arrayOf("pt","4","m41","Interestelar","INTERESTELAR"))

        return levelGuessList
    }

    /**
     * Builds the letter pool shown for an answer. Spaces and underscores are removed, the
     * remaining characters become single-letter options, and letters from abc that do not occur in
     * the answer are added as filler. For example, "TOY STORY" becomes 8 letters, and A, B, C and
     * D are added to reach 12.
     */
    fun answerOptions (answer:String):String{
        // The alphabet includes Ñ, so filler letters can come from all 27 entries; answer
        // characters outside this list, such as accented vowels, are kept but never added as
        // filler.
        val abc=arrayListOf<String>("A","B","C","D","E","F","G","H","I","J","K","L","M","N","Ñ","O","P","Q","R","S","T","U","V","W","X","Y","Z"   )
        //Elimina espacios vacios y guiones bajos
        val ans = answer.replace("_","").replace(" ","")

        var elements = arrayListOf<String>()
        val options = arrayListOf<String>()
        options.addAll(ans.chunked(1))
        options.remove(" ")
        options.remove("_")

        //Genera letras de relleno para llegar hasta 12,14,16 o 24 letras
        abc.forEach {
            // Filler is taken in alphabet order, so the same answer always gets the same filler
            // letters; only their position is randomized by the shuffle.
            if (!ans.contains(it)) elements.add(it)
        }
        // The pool is padded to the first size of 12, 14, 16 or 24 that the stripped answer fits.
        // For example, "INTERSTELLAR" already has 12 letters and gets nothing added. An answer
        // longer than 24 letters skips every branch and gets no filler.
        if (options.size <= 12)  options.addAll(elements.subList(0,12-options.size))
        else if (options.size <= 14) options.addAll(elements.subList(0,14-options.size))
        else if (options.size <= 16) options.addAll(elements.subList(0,16-options.size))
        else if (options.size <= 24) options.addAll(elements.subList(0,24-options.size))

        // The order changes on each call, so the result for the same answer is not reproducible.
        return options.shuffled().joinToString("")
    }

//Config Guess Levels
    fun configLevelGuess(reset:Boolean=false){
        // The index gives ids in list order, as in configQuestionLevels: English entries take ids
        // 0 to 40, Spanish 41 to 81 and Portuguese 82 to 122.
        var index=0
        levelGuessList().forEach{
            var lang = it[0]
            var group = it[1].toInt()
            // Slot 2 is used both as the row key text and as the image name, so the image name
            // always matches the entry key.
            var id = it[2]
            var img = it[2]
            var question = it[3]
            var answer = it[4]
            // The regex replaces every character except space, caret and underscore with '*',
            // hiding the answer while keeping word breaks. For example, "THE_LION KING" becomes
            // "***_**** ****".
            var userSequence = answer.replace(Regex("[^ ^_]"),"*")
            var enable = it.size == 6
            // answerOptions shuffles on every call, so a reset stores a new letter order even for
            // unchanged answers.
            if (reset)  updateLevelGuess(LevelGuess(index,lang,group,id,img,question,answer,userSequence, answerOptions(answer), false,enable))
            else insertLevelGuess(LevelGuess(index,lang,group,id,img,question,answer,userSequence, answerOptions(answer), false,enable))
            index ++
        }
    }

    /**
     * Creates all seed data; every step writes through Room, so this runs off the main thread
     * unless the database allows main-thread queries. Main levels come last, but their totals are
     * counted from the in-memory seed lists, not from the tables written just before.
     */
    fun init(){
        // The profile is inserted with id 0 and fixed initial values; the Profile constructor
        // defines what each value means.
        insertProfile(Profile(0,5,true,true,""))
        configLevelGuess(false)
        configQuestionLevels(false)  //insert elements of levels questions into database
        configMainLevels(false)      //insert elements of main levels into database
    }
}
