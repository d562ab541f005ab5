package unnamed;

/**
 * Static accessors for animation profiles, behind their own guard.
 */
public class ProfileAccessors {
    public static int checkK(){return 0xffe51611^RuntimeGuards.hashOf("\u06e6\u06e2\u06e7");}
    public static int getFrameCount(Object profile){return checkK()<=0?((Profile)profile).frameCount:0;}
}
