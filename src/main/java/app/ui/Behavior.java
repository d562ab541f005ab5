package app.ui;

/**
 * Behaviour record of a monster (held, not yet read by the built code).
 */
public final class Behavior {
}
