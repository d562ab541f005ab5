/*
 * Holds one ticker message: its text, the font target it is drawn with and a priority that sets
 * how long it is held.
 */
package unnamed;

import CyroRia.GuardedAccessors2;

public final class Entry2 {
    public String text;
    BitmapFont target;
    public int priority;

    public Entry2() {
    }

    /**
     * Priority 20 is the default hold length.
     */
    public Entry2(String value) {
        this.target = GuardedAccessors2.defaultTarget();
        this.text = value;
        this.priority = 20;
    }

    public Entry2(String value, BitmapFont targetValue, int priorityValue) {
        this.target = targetValue;
        this.text = value;
        this.priority = priorityValue;
    }
}
