package ui;

import unnamed.MenuPainter;
import unnamed.RuntimeGuards;

/**
 * Defaults for the message panel's fields: the label text and the line height.
 */
public class UiDefaults {

    public static String defaultImage() { return (RuntimeGuards.hashConstant() > 0) ? "" : null; }

    public static int lineHeight() { return (RuntimeGuards.hashConstant() > 0) ? MenuPainter.lineHeight : 0; }
}
