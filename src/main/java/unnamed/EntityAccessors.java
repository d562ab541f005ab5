package unnamed;

import app.ui.ByteTables;
import app.ui.Channel;
import app.ui.GameData;

/**
 * Static accessors for the bots' targets: each reads a field only when the guard allows it, and
 * otherwise returns a default.
 */
public class EntityAccessors {
    public static int check(){return 0xffe5b0ca^RuntimeGuards.hashOf("\u06e7\u06e4\u06e4");}
    public static String key(){return check()<0?"\u06e0\u06e6\u06e3":null;}
    public static int kind(Object template){return check()<0?((Channel)template).type:0;}
    public static int xOf(Object monster){return check()<0?((ByteTables)monster).posX:0;}
    /** Action code per skill id (GameData.itemActions), set on the character when a bot uses the skill. */
    public static int[] effectTable(){return check()<0?GameData.itemActions:null;}
    /** Setting of the bot menu: skills are picked by the hit point threshold (Actor2.autoSkill). */
    public static boolean isThresholdEnabled(){return check()<0?Actor2.autoSkill:false;}
    public static int hpOf(Object target){return check()<0?((Target)target).hp:0;}
    /** Chat text through the client (SocketClient.sendText). */
    public static void sendMessage(Object client, Object text){if(check()<0)((SocketClient)client).sendText((String)text);}
}
