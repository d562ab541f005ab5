package app.ui;

import java.util.Vector;

/**
 * Growable list of entries (entities, hit boxes). The hub helpers read and change it like any
 * Vector.
 */
public class ItemList extends Vector {
}
