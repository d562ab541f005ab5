package app.ui;

/**
 * A shot target a monster follows and fires at; done once the monster has reached it.
 */
public final class Projectile {
    public boolean done;
}
