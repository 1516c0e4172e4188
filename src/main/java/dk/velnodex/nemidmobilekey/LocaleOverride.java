/*
 * Switches the process-wide default locale to Locale.US, keeping the previous default in
 * savedLocale.
 */
package dk.velnodex.nemidmobilekey;

import java.util.Locale;

public final class LocaleOverride {
    public Locale savedLocale;

    public final void forceUsLocale() {
        this.savedLocale = Locale.getDefault();
        Locale.setDefault(Locale.US);
    }
}
