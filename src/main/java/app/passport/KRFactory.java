package app.passport;

import javax.inject.Provider;

public class KRFactory {

    public static String tag = "";

    public static ProviderHolder create(Provider provider) {
        return new ProviderHolder(provider);
    }
}
