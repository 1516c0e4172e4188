/*
 * Static entry points read text from RevalidationChipActivity and overwrite MobileKeyApp's app
 * component and KeyHolder's recovery handler, which may be null.
 */
package app.passport

class ConfigHolder {

    fun getConfigValue(): String {
        return RevalidationChipActivity.getText()
    }

    companion object {
        @JvmStatic
        fun setComponent(component: AppComponent) {
            MobileKeyApp.instance.appComponent = component
        }

        @JvmStatic
        fun setHandler(handler: KeyStoreRecoveryHandler?) {
            KeyHolder.recoveryHandler = handler
        }
    }
}
