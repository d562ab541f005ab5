/*
 * Handles commands from a text box that edits a TextEditor. When the command's label matches the
 * id from GuardedAccessors3, the box's current text is applied to the editor through
 * StringDecryptor.applyText. For any command it then makes the game canvas current again, switches
 * it to full-screen mode and sets the editor's changed flag. Each static helper casts its argument
 * and acts only when a flag from another class passes its test, otherwise returning null or doing
 * nothing.
 */
package app.ui;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.ByteDecoder;
import game.GuardedAccess;
import game.StringDecryptor;

import app.main.Accessors2;

import ui.main.ItemNameFormatter;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Canvas;
import lib.Display;
import lib.TextBox;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;

import unnamed.ScaleAccessors;

public final class TextBoxListener implements CommandListener
{
    private TextEditor parent;
    private final TextBox textBox;

    TextBoxListener(TextEditor parent, TextBox textBox)
    {
        this.parent = parent;
        this.textBox = textBox;
    }

    @Override
    public final void commandAction(Command command, Displayable displayable)
    {
        
        // Any other command leaves the editor's text as it was but still falls through to the
        // return to the canvas below.
        if (TextMatcher.matches(getCommandLabel(command), GuardedAccessors3.getCommandId()))
            StringDecryptor.applyText(getParent(this), textOf(getTextBox(this)));
        setCurrent(Accessors2.getDisplay(GuardedAccessors2.getInstance()), ByteDecoder.getCanvas());
        setFullScreen(ByteDecoder.getCanvas(), true);
        // Set even when no text was applied; if getParent's guard fails it returns null and this
        // line throws NullPointerException.
        getParent(this).changed = true;
    }
    
    public static void setFullScreen(Object param, boolean yn){
        if (GuardedAccess.getKey() < 0)
            ((Canvas) param).setFullScreenMode(yn);
    }
    public static TextEditor getParent(Object obj){
        return FieldAccessHelper.getCount() > 0 ? 
            ((TextBoxListener) obj).parent : null;
    }
    public static String textOf(Object obj){
        return ScaleAccessors.getOffset() <= 0 ? 
            ((TextBox) obj).getString() : null;
    }
    public static TextBox getTextBox(Object obj){
        return ItemNameFormatter.getLevel() > 0 ? 
            ((TextBoxListener) obj).textBox : null;
    }
    public static void setCurrent(Object obj, Object obj2){
        if (ConstantAccessors.getState() > 0)
            ((Display) obj).setCurrent((Displayable) obj2);
    }
    public static String getCommandLabel(Object obj){
        return ConstantAccessors2.getFlags() < 0 ?
            ((Command) obj).getLabel() : null;
    }
}
