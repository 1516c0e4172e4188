package app.passport;

import androidx.lifecycle.ViewModel;

/** Holds the chip-authentication feature setting that the timing of a chip read is tagged with. */
public class ChipAuthViewModel extends ViewModel {
    public final Toggleable repository;

    public ChipAuthViewModel(Toggleable repository) {
        this.repository = repository;
    }

    public Toggleable getRepository() {
        return repository;
    }

    public static void preload() {
        AppContext.appContext = MobileKeyApp.instance;
    }
}
