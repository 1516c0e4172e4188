/*
 * Checks an ID number and two six-character dates for basic well-formedness before they are used
 * elsewhere. validateInput first checks the combined field lengths, then runs the two date checks
 * and the number-length check, stopping at the first failure. The date checks cover only the month
 * and day ranges.
 */
package app.passport

import android.content.SharedPreferences

open class IdNumberValidator : BaseActivity2() {

    /**
     * The target 21 equals NUMBER_LENGTH plus two six-character dates, the lengths the later
     * checks require. The && chain stops at the first false, so a bad birth date means the expiry
     * and number checks never run.
     */
    fun validateInput(number: String, dateOfBirth: String, expirationDate: String): Boolean {
        // Combined length check over all three fields
        return IntMixer.mix(number.length, dateOfBirth.length) + expirationDate.length == 21 &&
                isValidBirthDate(dateOfBirth) &&
                isValidExpiryDate(expirationDate) &&
                checkIdLength(number)
    }

    fun checkIdLength(number: String): Boolean {
        return number.length == NUMBER_LENGTH
    }

    // Dates have six characters: a two-digit day first, then a two-digit month
    fun isValidBirthDate(birthDate: String): Boolean {
        if (birthDate.length == 6) {
            val day = birthDate.substring(0, 2)
            val month = birthDate.substring(2, 4)
            val monthAsInt = month.toInt()
            if (1 <= monthAsInt && 12 >= monthAsInt) {
                val dayAsInt = day.toInt()
                if (1 <= dayAsInt && 31 >= dayAsInt) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Uses the same range rules as the birth date. The date is not compared with today or with the
     * birth date.
     */
    fun isValidExpiryDate(expirationDate: String): Boolean {
        if (expirationDate.length == 6) {
            val day =  expirationDate.substring(0, 2)
            val month =  expirationDate.substring(2, 4)
            val monthAsInt = month.toInt()
            if (1 <= monthAsInt && 12 >= monthAsInt) {
                val dayAsInt = day.toInt()
                if (1 <= dayAsInt && 31 >= dayAsInt) {
                    return true
                }
            }
        }
        return false
    }

    companion object {
        const val NUMBER_LENGTH = 9

        @JvmStatic
        fun bindPreferences(activity: ListingActivity, prefs: SharedPreferences) {
            activity.prefs = prefs
        }
    }
}
