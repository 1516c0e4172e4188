package app.passport;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

/** Biometric unlock: the prompt, its keystore key and the on/off preference. */
public interface Guard {
    void attach(Context context, FragmentActivity activity);

    boolean isBiometricEnabled();

    boolean isEnabledFor(Context context);

    boolean canUseBiometrics(Context context);

    void disable() throws IntegrityException;

    void resetKey();

    void authenticate(Runnable successAction) throws IntegrityException;

    void setActivating(Boolean activating);
}
