package unnamed;

public class SpriteImages {
}
