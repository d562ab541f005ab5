package unnamed;

/**
 * On-screen keyboard screen of touch devices. T9TextInput creates the shared instance the first
 * time a text field is tapped while no keyboard exists.
 */
public final class VirtualKeyboard extends CanvasScreen {

	public static VirtualKeyboard instance;
	/** The keyboard picture; text fields above it are shifted up by its height. Nothing in the tree sets it yet. */
	public javax.microedition.lcdui.Image image;

}
