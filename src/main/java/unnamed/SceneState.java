package unnamed;

/**
 * Scene picked when the title menu starts: a variant from 0 to 8 (5 is replaced by 4).
 */
public final class SceneState {
	public static byte variant;
}
