package amplify.call.utils

import android.util.Patterns

fun isNameLimitReach(text: String): Boolean {
    // True once the trimmed name reaches 31 characters.
    return (text.trim().length >= 31)
}

fun isEmptyString(text: String): Boolean {
    val string = text.trim()
    return string.isEmpty() || string.isBlank()
}

fun isNotValidEmail(emails: String): Boolean {
    return !Patterns.EMAIL_ADDRESS.matcher(emails).matches()
}

fun isSixCharacters(text: String): Boolean {
    // True for six or more characters after trimming.
    return (text.trim().length > 5)
}

fun isContainsLetter(text: String): Boolean {
    val regLatin = ".*[a-zA-Z].*"
    val string = text.trim()
    return string.matches(regLatin.toRegex())
}

fun isContainsNumber(text: String): Boolean {
    val regLatin = ".*\\d.*"
    val string = text.trim()
    return string.matches(regLatin.toRegex())
}

fun isContainsSpecialCharacter(text: String): Boolean {
    // Matches only the listed ASCII punctuation; other symbols do not count.
    val regLatin = ".*[!@#\$%^&*()_+\\-=\\[\\]{};':\"\\\\|,.<>\\/?].*"
    val string = text.trim()
    return string.matches(regLatin.toRegex())
}

fun isOwnNumber(toNumber: String): Boolean{
    // The second number only counts when it simplifies to a non-empty value, so an unset second
    // number never matches an empty target.
    return if(getSimpleNumber(toNumber) == getSimpleNumber(Prefs.phoneNumber) ||
        (getSimpleNumber(Prefs.phoneSecondNumber).isNotEmpty() && getSimpleNumber(toNumber) == getSimpleNumber(Prefs.phoneSecondNumber))){
        true
    }else{
        false
    }
}
