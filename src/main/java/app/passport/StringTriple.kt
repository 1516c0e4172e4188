package app.passport

/** Document number, date of birth and date of expiry, as read from the MRZ or typed in. */
typealias StringTriple = Triple<String, String, String>
