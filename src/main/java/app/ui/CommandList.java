package app.ui;

import java.util.Vector;

/**
 * Growable list of commands; the monster class keeps one shared default list.
 */
public class CommandList extends Vector {
}
