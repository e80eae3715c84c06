package adivina.lapelicula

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
