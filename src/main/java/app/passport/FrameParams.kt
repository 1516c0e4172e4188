package app.passport

// The format argument is accepted but not stored.
class FrameParams(val width: Int, val height: Int, val rotation: Int, format: Int)
