package unnamed;

import javax.microedition.lcdui.Image;

/**
 * Builds an image from encoded image bytes (PNG), behind the RuntimeGuards guard. No bytes (nothing
 * stored or bundled under the name) give no image, which the callers take as "not loaded yet".
 */
public class ImageDecoder {

    public static Image decode(byte[] data) { return (RuntimeGuards.hashConstant() > 0 && data != null) ? Image.createImage(data, 0, data.length) : null; }

}
