/*
 * Builds a NemIdManagerFactory from a context provider and keeps a mutable static tag.
 */
package app.passport;

import javax.inject.Provider;

public class KRFactory {

    public static String tag = "";

    public static NemIdManagerFactory create(Provider contextProvider) {
        return new NemIdManagerFactory(contextProvider);
    }
}
