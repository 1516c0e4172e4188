/*
 * Collects a passport number, birth date and expiry date typed into three masked fields, checks
 * them with methods inherited from IdNumberValidator, and passes them on to
 * RevalidationChipActivity. onCreate binds the views and attaches watcher, focus and editor-action
 * listener objects, each of which is given this activity. Each validator returns a result and also
 * fades its error label in or out, so calling isFormValid or openNextScreen changes what the user
 * sees. The next button stays disabled and half transparent until every field is full and valid.
 */
package app.passport

import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import br.com.sapereaude.maskedEditText.MaskedEditText

import dk.velsator.mobilekey.everyone.R

class ManualMrzInputActivity: IdNumberValidator()
{
    lateinit var passportNumberInput: MaskedEditText
    lateinit var birthdayInput: MaskedEditText
    lateinit var expireDateInput: MaskedEditText

    lateinit var passportNumberError: TextView
    lateinit var birthdayError: TextView
    lateinit var expireDateError: TextView

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentLayout(R.layout.activity_reval_mrz_manual_input)

        setupViews()

        // Clicking next runs full validation again in openNextScreen, so input that became invalid
        // after the button was enabled is not submitted.
        findViewById<Button>(R.id.next_btn)!!.setOnClickListener { openNextScreen() }

        findViewById<TextView>(R.id.scanPassport)!!.setOnClickListener { closeScreen() }

        // The error labels and inputs must be assigned before updateSubmitButton runs, because
        // isFormValid reads these lateinit fields and would throw if they were still unset.
        passportNumberError = findViewById<TextView>(R.id.invalid_passport_code)!!
        birthdayError = findViewById<TextView>(R.id.invalid_birthday)!!
        expireDateError = findViewById<TextView>(R.id.invalid_expire_date)!!

        passportNumberInput = findViewById<MaskedEditText>(R.id.passport_number)!!
        birthdayInput = findViewById<MaskedEditText>(R.id.passport_birthday)!!
        expireDateInput = findViewById<MaskedEditText>(R.id.passport_expire)!!

        updateSubmitButton()

        // Each listener is given the activity itself; the expiry field's editor action instead
        // goes to a shared no-op instance.
        passportNumberInput.addTextChangedListener(PassportNumberWatcher(this))

        birthdayInput.addTextChangedListener(PinTextWatcher(this))

        expireDateInput.addTextChangedListener(ExpireDateWatcher(this))

        passportNumberInput.setOnFocusChangeListener(FocusLossListener(this))

        birthdayInput.setOnFocusChangeListener(FocusLossHandler(this))

        expireDateInput.setOnFocusChangeListener(FocusLostListener(this))

        passportNumberInput.setOnEditorActionListener(EditorFocusListener(this))

        birthdayInput.setOnEditorActionListener(EditorActionListener(this))

        expireDateInput.setOnEditorActionListener(NoOpEditorListener.INSTANCE)

    }

    /**
     * The length sum is checked first, and && short-circuits, so while any field is incomplete no
     * validator runs and no error label changes. Once all fields are full, the checks run in the
     * order birthday, expiry, passport, and the first failure stops the rest, so only that field's
     * error is shown.
     */
    fun isFormValid(): Boolean
    {
        val totalFilled = (passportNumberInput.rawText.length) +
                (birthdayInput.rawText.length) +
                (expireDateInput.rawText.length)

        // all three masked fields must be completely filled in
        val allFilled = totalFilled == 21

        return allFilled && isBirthdayValid() && isExpireDateValid() && isPassportNumberValid()

    }

    /**
     * Runs the inherited checkIdLength on the unmasked text; a pass fades the error label out, and
     * a failure sets a message and fades the label in.
     */
    fun isPassportNumberValid(): Boolean
    {
        val isValid = super.checkIdLength(passportNumberInput.rawText)

        if (isValid)
            fadeOut(passportNumberError)
        else
            showPassportNumberError()

        return isValid
    }

    fun isBirthdayValid(): Boolean
    {
        val isValid = super.isValidBirthDate(birthdayInput.rawText)
        if (isValid)
            fadeOut(birthdayError)
        else
            showBirthdayError()
        return isValid
    }

    fun isExpireDateValid(): Boolean
    {
        val isValid = super.isValidExpiryDate(expireDateInput.rawText)
        if (isValid)
            fadeOut(expireDateError)
        else
            showExpireDateError()
        return isValid
    }

    fun showPassportNumberError()
    {
        passportNumberError.setText(R.string.error_passport_length)
        // Fades the label to full opacity over 200 ms and announces it for accessibility only
        // after the fade ends.
        passportNumberError.animate()
            .alpha(1f)
            .setDuration(200)
            .withEndAction {
                passportNumberError.announceForAccessibility(
                    getString(R.string.you_have_entered_date)
                )
            }
            .start()
    }

    fun showBirthdayError()
    {
        birthdayError.setText(R.string.error_invalid_date)
        birthdayError.animate()
            .alpha(1f)
            .setDuration(200)
            .withEndAction {
                // Sends an announcement-type accessibility event before the spoken announcement;
                // of the three error methods, only this one does both.
                birthdayError.sendAccessibilityEvent(
                    android.view.accessibility.AccessibilityEvent.TYPE_ANNOUNCEMENT
                )
                birthdayError.announceForAccessibility(getString(R.string.you_have_entered_date))
            }
            .start()
    }

    fun showExpireDateError()
    {
        expireDateError.setText(R.string.error_invalid_date)
        expireDateError.animate()
            .alpha(1f)
            .setDuration(200)
            .withEndAction {
                expireDateError.announceForAccessibility(
                    getString(R.string.you_have_entered_date)
                )
            }
            .start()
    }

    /**
     * Hides a label by animating its alpha to 0 over 200 ms; the view stays in the layout, so its
     * space is kept.
     */
    fun fadeOut(view: TextView)
    {
        view.animate().alpha(0f).setDuration(200).start()
    }

    /**
     * Enabled state and opacity change together: a valid form gives an enabled button at alpha 1,
     * otherwise the button is disabled at 0.5, so it looks dimmed whenever it cannot be used.
     */
    fun updateSubmitButton()
    {
        val isValid = isFormValid()
        if (isValid)
        {
            findViewById<AppCompatButton>(R.id.next_btn)!!.apply {
                this.isEnabled = true
                this.alpha = 1f
            }
        }
        else
        {
            findViewById<AppCompatButton>(R.id.next_btn)!!.apply {
                this.isEnabled = false
                this.alpha = 0.5f
            }
        }
    }

    fun hideKeyboard() {
        val imm = getSystemService(StringDecoder.decode("", (ScrambleRandom.nextInt() xor 0x3be7).toShort())) as InputMethodManager
        // Uses the expiry field's window token to hide the soft keyboard; the flags value 0
        // requests no special hide conditions.
        imm.hideSoftInputFromWindow(expireDateInput.windowToken, 0)
    }

    fun openNextScreen()
    {
        // Validation runs again here because this method can also be reached through the
        // companion's onScreenButtonClicked, not only from an enabled button; an invalid form does
        // nothing.
        if (isFormValid())
        {

            val mIntent = Intent(this, RevalidationChipActivity::class.java)

            // All three raw texts travel as one StringTriple extra in passport, birthday, expiry
            // order, so the receiving screen must read them under the same key and in the same
            // order.
            mIntent.putExtra(
                app.passport.ResApp.str(
                    "143 199 25 85 141 10 159 42 9 5 163 129 43 11 150 218 53 13 114 169 199 43".toIntArray(),
                ),
                StringTriple(passportNumberInput.rawText, birthdayInput.rawText, expireDateInput.rawText)
            )

            startActivity(mIntent)
            // Applies the slide animations to this transition, so the call has to follow
            // startActivity.
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }
    }

    /**
     * Ends this activity without passing any entered data on.
     */
    fun closeScreen()
    {
        finish()
    }

    /**
     * Static wrappers that take the activity and expose its fields and checks to code outside the
     * class; onFocusLost runs the expiry date check.
     */
    companion object {
        @JvmStatic
        fun getPassportNumberError(activity: ManualMrzInputActivity): TextView = activity.passportNumberError

        @JvmStatic
        fun getExpireDateError(activity: ManualMrzInputActivity): TextView = activity.expireDateError

        @JvmStatic
        fun getBirthdayInput(activity: ManualMrzInputActivity): MaskedEditText = activity.birthdayInput

        @JvmStatic
        fun getExpireDateInput(activity: ManualMrzInputActivity): MaskedEditText = activity.expireDateInput

        @JvmStatic
        fun checkPassportNumber(activity: ManualMrzInputActivity): Boolean = activity.isPassportNumberValid()

        @JvmStatic
        fun checkBirthday(activity: ManualMrzInputActivity): Boolean = activity.isBirthdayValid()

        @JvmStatic
        fun onFocusLost(activity: ManualMrzInputActivity): Boolean = activity.isExpireDateValid()

        @JvmStatic
        fun refreshSubmitButton(activity: ManualMrzInputActivity) = activity.updateSubmitButton()

        @JvmStatic
        fun onScreenButtonClicked(activity: ManualMrzInputActivity) = activity.openNextScreen()

        @JvmStatic
        fun triggerClose(activity: ManualMrzInputActivity) = activity.closeScreen()
    }
}
