/*
 * Phone-number display helpers, UI helpers for the keyboard, clipboard and slide animations,
 * plan-label builders and file and URL string checks, all as independent top-level functions. The
 * phone helpers rely on libphonenumber parsing: flag lookup falls back to the US flag, and
 * formatting falls back to returning the input. The plan helpers map a renews value of 7 to weekly
 * and 12 to yearly, and any other value to monthly. validateFile treats any extension that is not
 * an image extension as a PDF and checks that PdfRenderer can open it.
 */
package amplify.call.utils

import amplify.call.R

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.Patterns
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

private const val TAG = "Utils"

fun getFlagFromNumber(number: String): String {
    val phoneNumberUtil = PhoneNumberUtil.getInstance()
    try {
        // A null default region means only numbers written with a leading '+' country code parse,
        // and any other input throws and falls through to the US flag.
        val phone: Phonenumber.PhoneNumber = phoneNumberUtil.parse(number, null)
        if (phoneNumberUtil.isValidNumber(phone)) {
            return getFlag(
                phoneNumberUtil.getRegionCodeForCountryCode(
                    phone.countryCode
                )
            )
        }
    } catch (ignored: NumberParseException) {
    }
    // Reached both for input that cannot be parsed and for numbers that parse but are not valid.
    return getFlag("US")
}

// Maps the two ISO letters onto their regional indicator symbols
fun getFlag(countryIsoCode: String): String {
    // Each uppercase letter is shifted from 'A' onto the indicator block, for example 'U' (0x55)
    // gives 0x55 - 0x41 + 0x1F1E6 = 0x1F1FA. Input needs at least two characters, or codePointAt
    // throws.
    val firstLetterFlagBase = Character.codePointAt(countryIsoCode, 0) - 0x41 + 0x1F1E6
    val secondLetterFlagBase = Character.codePointAt(countryIsoCode, 1) - 0x41 + 0x1F1E6
    return String(Character.toChars(firstLetterFlagBase)) + String(
        Character.toChars(
            secondLetterFlagBase
        )
    )
}

fun toValidPhone(number: String): String {
    // Keeps only '+' and digits, wherever they appear, so "(555) 123-4567" becomes "5551234567".
    return Regex("[^+0-9]").replace(number, "")
}

fun getFormattedNumber(number: String): String {
    // Inputs of five characters or fewer are returned unchanged without parsing.
    if (number.length > 5) {
        try {
            val phoneNumberUtil = PhoneNumberUtil.getInstance()
            // "US" is the default region, so numbers without a '+' prefix are read as US numbers.
            val phone: Phonenumber.PhoneNumber = phoneNumberUtil.parse(number, "US")
            if (phoneNumberUtil.isValidNumber(phone)) {
                return phoneNumberUtil.format(
                    phone,
                    PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL
                )
            }
        } catch (ex: Exception) {
            Logger.e(TAG, "getFormattedNumber Exception ${ex.message}")
        }
    }
    // Short, unparseable or invalid numbers come back exactly as given.
    return number
}

/**
 * Both getFormattedNumber functions would compile to the same static JVM method taking a String,
 * so the extension gets a distinct JVM name.
 */
@JvmName("getFormattedNumberOf")
fun String.getFormattedNumber() = getFormattedNumber(this)

fun hideKeyboard(context: Context) {
    val inputMethodManager = context.getSystemService(Activity.INPUT_METHOD_SERVICE)
            as InputMethodManager
    // The cast throws if the context is not an Activity. When no view has focus, there is nothing
    // to hide.
    val currentFocusedView = (context as Activity).currentFocus ?: return
    inputMethodManager.hideSoftInputFromWindow(currentFocusedView.windowToken, 0)
}

fun Activity.hideKeyboard(event: MotionEvent) {
    if (event.action == MotionEvent.ACTION_DOWN) {
        // Focus is cleared on every touch-down, but the keyboard is hidden only when the touch
        // lands outside the focused view's visible rectangle.
        currentFocus?.let { ev ->
            ev.clearFocus()
            val outRect = Rect()
            ev.getGlobalVisibleRect(outRect)
            if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                (getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(ev.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }
}

fun getDateFromLong(timeInMiles: Long?): String {
    if (timeInMiles == null) {
        return ""
    }
    val cal = Calendar.getInstance()
    cal.timeInMillis = timeInMiles


    // Formats using the default locale and time zone.
    return SimpleDateFormat("dd/MM/yyyy").format(cal.timeInMillis)

}

fun getPlanReview(context: Context, renews: Int): String {
    return when (renews) {
        // Any value other than 7 or 12, including 0, gets the monthly label.
        7 -> {
            context.getString(R.string.setting_plan_renews_weekly)
        }
        12 -> {
            context.getString(R.string.setting_plan_renews_yearly)
        }
        else -> {
            context.getString(R.string.setting_plan_renews_monthly)
        }
    }
}

fun getCallLimit(context: Context, renews: Int, totalLimit: Int): String {
    return when (renews) {
        7 -> {
            // The limit is appended after a space, so renews 12 with totalLimit 500 gives the
            // yearly label followed by " 500".
            context.getString(R.string.setting_plan_calls_min_week) + " " + totalLimit
        }
        12 -> {
            context.getString(R.string.setting_plan_calls_min_year) + " " + totalLimit
        }
        else -> {
            context.getString(R.string.setting_plan_calls_min_month) + " " + totalLimit
        }
    }
}

fun getSMSLimit(context: Context, renews: Int, totalLimit: Int): String {
    return when (renews) {
        // Same renews mapping as getCallLimit, with SMS labels.
        7 -> {
            context.getString(R.string.setting_plan_sms_min_week) + " " + totalLimit
        }
        12 -> {
            context.getString(R.string.setting_plan_sms_min_year) + " " + totalLimit
        }
        else -> {
            context.getString(R.string.setting_plan_sms_min_month) + " " + totalLimit
        }
    }
}

fun funSecondToHMS(second: Int?): String {
    val seconds = second ?: 0
    // 3725 seconds gives h=1, m=2, s=5 and "1h, 2m, 5s Used", while 65 gives "1m, 5s Used". Once
    // hours are nonzero, minutes are shown even when they are 0.
    val h = seconds / (60 * 60)
    val m = (seconds % (60 * 60)) / 60
    val s = seconds % 60

    return if (h != 0) {
        "${h}h, ${m}m, ${s}s Used"
    } else if (m != 0) {
        "${m}m, ${s}s Used"
    } else {
        "${s}s Used"
    }
}

fun hideLayoutWithAnimation(constraintLayout: ConstraintLayout) {
    // Slides right by the layout's current width. If the layout has not been measured yet, the
    // width is 0 and it does not move before being hidden.
    val mAlphaSlide = ObjectAnimator.ofFloat(
        constraintLayout,
        "translationX", 0f, constraintLayout.width.toFloat()
    )
    val animatorSet = AnimatorSet()
    animatorSet.playTogether(mAlphaSlide)
    animatorSet.duration = 300
    animatorSet.addListener(object : Animator.AnimatorListener {

        override fun onAnimationEnd(animation: Animator) {
            // Android also calls onAnimationEnd after a cancel, so the layout ends up GONE in that
            // case too.
            constraintLayout.visibility = View.GONE
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }

        override fun onAnimationStart(animation: Animator) {
        }
    })

    animatorSet.start()
}

fun showLayoutWithAnimation(constraintLayout: ConstraintLayout) {
    // Made visible before the slide so it is drawn while moving from one width to the right back
    // to its resting position.
    constraintLayout.visibility = View.VISIBLE

    val mAlphaSlide = ObjectAnimator.ofFloat(
        constraintLayout, "translationX",
        constraintLayout.width.toFloat(), 0f
    )
    val animatorSet = AnimatorSet()
    animatorSet.playTogether(mAlphaSlide)
    animatorSet.duration = 300

    animatorSet.start()
}

fun setClipboard(context: Context, text: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // "Copied Text" is only the clip's label; the copied content is text.
    val clip = ClipData.newPlainText("Copied Text", text)
    clipboard.setPrimaryClip(clip)
}

fun isImageType(fileType: String): Boolean {
    // Expects the extension with its leading dot, compared case-insensitively.
    return fileType.equals(".jpg", true) || fileType.equals(".bmp", true)
            || fileType.equals(".jpeg", true) || fileType.equals(".png", true)
}

fun validateFile(mFilePath: String): Boolean {
    return if (!mFilePath.equals("", true)) {
        // Takes everything from the last '.', so "scan.PNG" yields ".PNG".
        val mFileType =
            mFilePath.substring(mFilePath.lastIndexOf("."))
        if (isImageType(mFileType)) {
            true
        } else {
            //It is a PDF
            val file = File(mFilePath)
            val fileDescriptor: ParcelFileDescriptor? = try {
                ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
            } catch (e: IOException) {
                Logger.e(TAG, "validateFile IOException ${e.message}")
                e.printStackTrace()
                null
            }
            if (fileDescriptor != null) {
                try {
                    // Opening a PdfRenderer succeeds only when the file parses as a PDF; success
                    // is the whole test.
                    PdfRenderer(fileDescriptor)
                    true
                } catch (e: IOException) {
                    Logger.e(TAG, "validateFile IOException ${e.message}")
                    e.printStackTrace()
                    false
                }
            } else {
                false
            }
        }
    } else false
}

fun isWeeklyPlan_499(planName: String): Boolean {
    // Case-insensitive match against one fixed plan identifier.
    return (planName.lowercase(Locale.ROOT)
            == "amplify.call.weekly_paid_7".lowercase(Locale.ROOT))
}

fun extractFirstUrl(text: String): String? {
    val matcher = Patterns.WEB_URL.matcher(text)
    // Returns only the first Patterns.WEB_URL match in the text.
    return if (matcher.find()) matcher.group() else null
}

fun getImageNameFromUrl(url: String): String {
    var name = url.substringAfterLast("/")
    if (name.contains("?")) {
        // Strips from the last '?', so "a/b/pic.png?size=2" gives "pic.png".
        name = name.substringBeforeLast("?")
    }
    return name
}

fun getImagePath(url: String): String {
    // "a/b/pic.png" gives "a/b". A string with no '/' is returned whole.
    return url.substringBeforeLast("/")
}
