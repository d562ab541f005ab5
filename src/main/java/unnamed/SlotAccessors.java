package unnamed;

/**
 * Keys read by StringHelper; each is hashed by its caller and XORed into a decode offset, length
 * or key.
 */
public class SlotAccessors {
    public static String getSlotP(){return RuntimeGuards.guard()>0?"\u06e5\u06e0\u06e3":null;}
    public static String getSlotQ(){return RuntimeGuards.check()>=0?"\u06e4\u06df\u06e3":null;}
    public static String getSlotR(){return RuntimeGuards.status()>0?"\u06e7\u06e4\u06e6":null;}
}
