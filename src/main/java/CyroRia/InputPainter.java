package CyroRia;

import unnamed.GraphicsHelper;
import unnamed.T9TextInput;

/**
 * Paints a text-input model under a guard of this package; a closed gate draws nothing.
 */
public class InputPainter {

    public static void paintModel(Object model, Object g) { if (GuardedAccessors3.checkB() > 0) ((T9TextInput) model).paint((GraphicsHelper) g); }
}
