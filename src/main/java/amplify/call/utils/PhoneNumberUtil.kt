/*
 * Wraps libphonenumber to parse, validate, format and find the region of phone numbers, logging
 * any parse exception instead of throwing. Region-aware helpers take the caller's countryIso as
 * the default region for numbers without a leading plus, while the validity, E.164 and
 * country-code helpers assume "US". On failure, the formatter and getCountryIsoCode return null,
 * getCorrectNumberRegion returns an empty string, and getSimpleNumber returns its input unchanged.
 */
package amplify.call.utils

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber

private const val TAG = "PhoneNumberUtil"

/**
 * Parses the number, formats it internationally, then parses that text again under the region
 * owning its country code and asks which region the number belongs to.
 */
fun getCountryIsoCode(number: String, countryIso: String): String? {
    val phoneNumberUtil = PhoneNumberUtil.getInstance()
    val regionCode: String?
    try {
        val phoneNumber: Phonenumber.PhoneNumber = phoneNumberUtil.parse(number, countryIso)
        val phoneNumberFormatted =
            phoneNumberUtil.format(
                phoneNumber,
                PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL
            )
        regionCode =
            phoneNumberUtil.getRegionCodeForNumber(
                phoneNumberUtil.parse(
                    phoneNumberFormatted,
                    phoneNumberUtil.getRegionCodeForCountryCode(phoneNumber.countryCode)
                )
            )
    } catch (e: Exception) {
        Logger.e(TAG, "getCountryIsoCode Exception ${e.message}")
        return null
    }
    return regionCode
}

fun getFormattedNumber(phoneNumber: String, countryIso: String): String? {
    val phoneNumberUtil = PhoneNumberUtil.getInstance()
    try {
        val phoneNumberFormatted = phoneNumberUtil.parse(phoneNumber, countryIso)
        // The length test counts the raw string, separators included, so short inputs give an
        // empty string rather than null.
        if (phoneNumber.length > 9) {
            return phoneNumberUtil
                .format(
                    phoneNumberFormatted,
                    PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL
                ).let {
                    // Strips the leading "+CC " so only the national part remains, e.g.
                    // "2025550123" with "US" formats as "+1 202-555-0123" and returns
                    // "202-555-0123".
                    if (it.contains(phoneNumberFormatted.countryCode.toString(), true)) {
                        it.replace("+${phoneNumberFormatted.countryCode} ", "")
                    } else {
                        it
                    }
                }
        } else {
            return ""
        }
    } catch (e: Exception) {
        Logger.e(TAG, "getFormattedNumber Exception ${e.message}")
        return null
    }
}

fun getCorrectNumberRegion(phoneNumber: String, countryIso: String): String? {
    val phoneNumberUtil = PhoneNumberUtil.getInstance()
    try {
        val phoneNumberFormatted = phoneNumberUtil.parse(phoneNumber, countryIso)
        return if (phoneNumber.length > 9) {
            phoneNumberUtil.getRegionCodeForNumber(phoneNumberFormatted)
        } else {
            ""
        }
    } catch (e: Exception) {
        Logger.e(TAG, "getCorrectNumberRegion Exception ${e.message}")
        // Unlike getCountryIsoCode, a parse failure here yields an empty string, the same value
        // returned for numbers of nine characters or fewer.
        return ""
    }
}

fun getSimpleNumber(formattedNumber: String): String {
    val phoneUtil = PhoneNumberUtil.getInstance()
    var simpleNumber = formattedNumber
    try {
        val phoneNumber: Phonenumber.PhoneNumber = phoneUtil.parse(formattedNumber, "US")
        if (phoneUtil.isValidNumber(phoneNumber)) {
            // Only valid numbers are rewritten, e.g. "(202) 555-0123" becomes "+12025550123";
            // invalid ones keep their original text.
            simpleNumber = phoneUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164)
        }

    } catch (e: Exception) {
        Logger.e(TAG, "getSimpleNumber Exception ${e.message}")
    }
    return simpleNumber
}

fun isValidNumber(formattedNumber: String): Boolean {
    val phoneUtil = PhoneNumberUtil.getInstance()
    try {
        var phoneNumber = phoneUtil.parse(formattedNumber, "US")
        return phoneUtil.isValidNumber(phoneNumber)

    } catch (e: Exception) {
        Logger.e(TAG, "isValidNumber Exception ${e.message}")
        return false
    }
}

fun String.getCountryCode(): String {
    val phoneNumberUtil = PhoneNumberUtil.getInstance()
    try {
        val phoneNumber = phoneNumberUtil.parse(this, "US")
        // A number without a leading plus takes the US calling code, so "2025550123" gives "1".
        val countryCode = phoneNumber.countryCode.toString()
        return countryCode
    } catch (e: Exception) {
        Logger.e(TAG, "getCountryCode Exception ${e.message}")
        return ""
    }
}

// Extension forms of the helpers above, for callers that write number.getSimpleNumber() and the
// like.
@JvmName("getSimpleNumberOf")
fun String.getSimpleNumber() = getSimpleNumber(this)
@JvmName("isValidNumberOf")
fun String.isValidNumber() = isValidNumber(this)
@JvmName("getCorrectNumberRegionOf")
fun String.getCorrectNumberRegion(countryIso: String) = getCorrectNumberRegion(this, countryIso)
