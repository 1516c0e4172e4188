package io.tpa.tpalib.feedback;

/**
 * Enum which is used to enable/disable TPA on a Android device, and define in which way it will be activated.
 */
public enum FeedbackInvocation {
    /**
     * Feedback cannot be activated in this mode.
     */
    DISABLED,
    ENABLED,
    /**
     * Activation is tied to a shake event on the device.
     */
    EVENT_SHAKE
}
