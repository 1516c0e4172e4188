/*
 * Opens the card file with id 0x010E from the given provider. On CardServiceException it reports a
 * non-fatal issue to TPA with a decoded message, then rethrows the exception wrapped in
 * WrappedException.
 */
package app.passport;

import io.tpa.tpalib.TPA;

import java.io.InputStream;

import net.sf.scuba.smartcards.CardServiceException;

public class ThresholdValue {
    public static int count = 0;

    public static InputStream openStream(PassportFileSource fileProvider) {
        try {
            return fileProvider.openFileById((short) 0x010E);
        } catch (CardServiceException e) {
            TPA.reportNonFatalIssue(e,
                    MessageDecoder.decode("", (short) SeedMixer.mix(BuildSeed.value(), -13169),
                            (short) SeedBlender.blend(BuildSeed.value(), -12696)));
            throw new WrappedException(e);
        }
    }

}
