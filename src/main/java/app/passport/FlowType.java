package app.passport;

/** Error and tracking codes of the passport flow. */
public enum FlowType {
    Q, S
}
