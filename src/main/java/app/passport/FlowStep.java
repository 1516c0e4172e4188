package app.passport;

/** Error and tracking codes; ErrorActivity matches codes against these names. */
public enum FlowStep {
    q, c, p, R, Q, x, H, M, K, A, D, G, j
}
