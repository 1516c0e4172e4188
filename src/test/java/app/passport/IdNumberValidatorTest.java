package app.passport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The MRZ field rules: 9 + 6 + 6 characters, day 1-31, month 1-12; MRZ dates turned to DDMMYY and back. */
@RunWith(RobolectricTestRunner.class)
public class IdNumberValidatorTest {

    private final IdNumberValidator validator = new IdNumberValidator();

    @Test
    public void acceptsCompleteDetails() {
        assertTrue(validator.validateInput("AB1234567", "010190", "311230"));
    }

    @Test
    public void refusesWrongLengthsAndImpossibleDates() {
        assertFalse(validator.validateInput("AB123456", "010190", "311230"));
        assertFalse(validator.validateInput("AB1234567", "010190", "31123"));
        assertFalse(validator.isValidBirthDate("001290"));
        assertFalse(validator.isValidBirthDate("320190"));
        assertFalse(validator.isValidExpiryDate("011330"));
        assertFalse(validator.isValidExpiryDate("010030"));
        assertTrue(validator.isValidExpiryDate("311230"));
    }

    @Test
    public void mrzDatesAreSwappedBothWays() {
        assertEquals("311230", OwnerClickListener.rearrangeDigits("301231"));
        assertEquals("301231", OwnerClickListener.rearrangeDigits("311230"));
        assertEquals("12345", OwnerClickListener.rearrangeDigits("12345"));
    }
}
