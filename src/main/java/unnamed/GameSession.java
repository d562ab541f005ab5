package unnamed;

/**
 * Base class of the player and the other characters on the map (unnamed.Sprite extends it; the
 * other copies name it app.ui.Actor, game.Player, ui.Actor). Holds the position, the current
 * animation and frame, the character's target and the popup that claims it.
 */
public class GameSession {

    /** The character the game currently works with; the view drops it when it resets. */
    public static GameSession current;

    public int id;

    public int kind;

    public int posX;

    public int posY;

    public int mode;

    /** The animation being played (an element of the animation table), or null for none. */
    public Object currentSprite;

    /** Frame within currentSprite; -1 when no animation runs. */
    public int frameIndex3;

    /** The character this one has targeted. */
    public GameSession target;

    /** Drawn over the character; MapScroller clears it. */
    public Object overlay;

    /** The speech popup anchored on this character (TimedCarousel.create claims it). */
    public TimedCarousel owner3;

    public GameSession() {
    }

    /** Draws the character; subclasses draw their own look and fall back to this. */
    public void render(GraphicsHelper graphics) {
    }

    /** Advances the character one tick; subclasses call it once per update. */
    public void update() {
    }
}
