package app.ui;

/**
 * Plain record of a ChatMessage with its index, position, length and text.
 */
public final class Slot {
    public ChatMessage cell;
    public int index;
    public int position;
    public int length;
    public String text = SharedAccessors.defaultText();
}
