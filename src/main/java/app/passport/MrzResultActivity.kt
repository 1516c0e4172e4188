/*
 * Shows the passport number, birthday and expiry carried in a serialized triple from the launching
 * intent, in masked fields that cannot be edited. onCreate wires the button, finds and disables
 * the fields, then reads the triple and fills them. onResume runs after that, so it validates the
 * filled values: valid input enables the next button, invalid input opens an error screen and
 * closes this one. The next button passes the same triple on to the chip screen.
 */
package app.passport

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import br.com.sapereaude.maskedEditText.MaskedEditText
import dk.velsator.mobilekey.everyone.R

class MrzResultActivity : IdNumberValidator() {
    lateinit var nextButton: Button

    lateinit var passportNumberField: MaskedEditText
    lateinit var birthdayField: MaskedEditText
    lateinit var expiryField: MaskedEditText

    var mrzData: StringTriple? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayout(R.layout.activity_reval_mrz_result)
        nextButton = findViewById<Button>(R.id.next_btn)!!
        nextButton.setOnClickListener {
            openNextScreen()
        }
        setupViews()
        passportNumberField = findViewById<MaskedEditText>(R.id.passport_number)!!
        birthdayField = findViewById<MaskedEditText>(R.id.passport_birthday)!!
        expiryField = findViewById<MaskedEditText>(R.id.passport_expire)!!

        // The scanned MRZ values are shown read-only
        passportNumberField.isEnabled = false
        birthdayField.isEnabled = false
        expiryField.isEnabled = false
        parseExtras()
    }

    private fun parseExtras() {
        // The non-nullable cast means a missing extra throws here instead of leaving mrzData null.
        mrzData = intent.getSerializableExtra("") as StringTriple
        populateFields()
    }

    private fun populateFields() {
        passportNumberField.setText(mrzData?.first)
        birthdayField.setText(mrzData?.second)
        expiryField.setText(mrzData?.third)
    }

    override fun onResume() {
        super.onResume()
        // The raw text is the field content without the mask's characters.
        val number: String = passportNumberField.rawText
        val birthday: String = birthdayField.rawText
        val expiry: String = expiryField.rawText
        if (validateInput(number, birthday, expiry)) {
            nextButton.isEnabled = true
        } else {
            startActivity(ErrorActivity.newIntent(this, FlowType.Q.name))
            finish()
        }
    }

    private fun openNextScreen() {
        val intent = Intent(this, RevalidationChipActivity::class.java)
        // Forwards the triple under the same extra key it was read from.
        intent.putExtra("", mrzData)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }
}
