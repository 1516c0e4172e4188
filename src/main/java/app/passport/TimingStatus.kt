package app.passport

enum class TimingStatus {
    ENABLED,
    DISABLED
}
