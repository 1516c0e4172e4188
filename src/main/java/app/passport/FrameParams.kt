package app.passport

// The format argument is accepted but not stored.
class FrameParams(val width: Int, val height: Int, val rotation: Int, format: Int) {
    // LayoutBuilder.build passes a fifth, unused argument
    constructor(width: Int, height: Int, rotation: Int, format: Int, unused: Any?) : this(width, height, rotation, format)
}
