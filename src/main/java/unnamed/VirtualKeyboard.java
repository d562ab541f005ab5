package unnamed;

/**
 * On-screen keyboard screen of touch devices. T9TextInput creates the shared instance the first
 * time a text field is tapped while no keyboard exists.
 */
public final class VirtualKeyboard extends CanvasScreen {

	public static VirtualKeyboard instance;

}
