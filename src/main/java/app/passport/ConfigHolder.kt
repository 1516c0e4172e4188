package app.passport

class ConfigHolder {

    fun getConfigValue(): String {
        return RevalidationChipActivity.getText()
    }

    companion object {
        @JvmStatic
        fun setComponent(component: Component) {
            ComponentHolder.component = component
        }
    }
}
