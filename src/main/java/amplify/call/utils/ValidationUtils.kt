/*
 * String checks for form input: name length, blankness, email shape, password rules and whether a
 * number belongs to the user. Most of them trim the text first. The extension versions at the end
 * delegate to the plain functions and carry distinct JVM names so the two forms do not clash.
 */
package amplify.call.utils

import android.util.Patterns

fun String.isNameLimitReach(): Boolean {
    // Counts after trimming, so 31 or more characters counts as reaching the limit.
    return (trim().length >= 31)
}

fun String.isEmptyString(): Boolean {
    val string = trim()
    // True for empty or whitespace-only text.
    return string.isEmpty() || string.isBlank()
}

fun String.isNotValidEmail(): Boolean {
    // The untrimmed string must match the pattern as a whole.
    return !Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

fun isSixCharacters(text: String): Boolean {
    // Greater than 5 means at least six characters after trimming.
    return (text.trim().length > 5)
}

fun isContainsLetter(text: String): Boolean {
    val regLatin = ".*[a-zA-Z].*"
    val string = text.trim()
    // Only ASCII Latin letters count. Because '.' does not cross line breaks, multi-line text
    // never matches.
    return string.matches(regLatin.toRegex())
}

fun isContainsNumber(text: String): Boolean {
    val regLatin = ".*\\d.*"
    val string = text.trim()
    return string.matches(regLatin.toRegex())
}

fun isContainsSpecialCharacter(text: String): Boolean {
    // Only the listed ASCII punctuation counts; spaces do not.
    val regLatin = ".*[!@#\$%^&*()_+\\-=\\[\\]{};':\"\\\\|,.<>\\/?].*"
    val string = text.trim()
    return string.matches(regLatin.toRegex())
}

fun isOwnNumber(toNumber: String): Boolean{
    // The secondary number is compared only when its simplified form is not empty.
    return if(getSimpleNumber(toNumber) == getSimpleNumber(Prefs.phoneNumber) ||
        (getSimpleNumber(Prefs.phoneSecondNumber).isNotEmpty() && getSimpleNumber(toNumber) == getSimpleNumber(Prefs.phoneSecondNumber))){
        true
    }else{
        false
    }
}

// Extension forms of the checks above, for callers that write text.isSixCharacters() and the like.
@JvmName("isSixCharactersOf")
fun String.isSixCharacters() = isSixCharacters(this)
@JvmName("isContainsLetterOf")
fun String.isContainsLetter() = isContainsLetter(this)
@JvmName("isContainsNumberOf")
fun String.isContainsNumber() = isContainsNumber(this)
@JvmName("isContainsSpecialCharacterOf")
fun String.isContainsSpecialCharacter() = isContainsSpecialCharacter(this)
@JvmName("isOwnNumberOf")
fun String.isOwnNumber() = isOwnNumber(this)
