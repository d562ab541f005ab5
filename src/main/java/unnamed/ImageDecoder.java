package unnamed;

import javax.microedition.lcdui.Image;

/**
 * Builds an image from encoded image bytes (PNG), behind the RuntimeGuards guard.
 */
public class ImageDecoder {

    public static Image decode(byte[] data) { return (RuntimeGuards.hashConstant() > 0) ? Image.createImage(data, 0, data.length) : null; }

}
