/*
 * Wraps an MIDP Graphics so callers draw in logical units. Drawing methods read the scale from
 * GuardedLookups.getScale and multiply positions and sizes. They then pass the values to a static
 * helper ending in On, which casts its Object argument and calls the Graphics method only when
 * that helper's guard test passes; otherwise the call is skipped. Angles, anchors, transforms and
 * colors pass through unscaled. getOriginX/Y and getCellWidth/Height convert the other way by
 * dividing device values by the scale. clipState is a static flag set by clears and cinitclone.
 */
package unnamed;

import CyroRia.GuardedAccessors;

import game.GuardedAccess;
import game.ByteDecoder;
import game.StringDecryptor;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import app.main.Accessors2;
import app.ui.ValueHelper;

import lib.StaticFieldReader;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// Coordinates are given in logical units and multiplied by the current scale factor.
public final class GraphicsHelper {

	/**
	 * Set to 0 by clears and to 1 by cinitclone.
	 */
	public static int clipState;

	/**
	 * Set by the one-argument constructor; instance methods obtain their Graphics through
	 * ConstantAccessors2.getGraphics(this), not from this field directly.
	 */
	public Graphics graphics;

	/**
	 * Integer division truncates: a device translation of 25 at scale 2 gives an origin of 12.
	 */
	public final int getOriginX() {
		return getTranslateXOf(ConstantAccessors2.getGraphics(this))
				/ GuardedLookups.getScale();
	}

	public final int getOriginY() {
		return getTranslateYOf(ConstantAccessors2.getGraphics(this))
				/ GuardedLookups.getScale();
	}

	/**
	 * arcStart and arcExtent are angles in degrees, so only the bounding box is scaled.
	 */
	public final void drawArc2(int x, int y, int width, int height, int arcStart,
			int arcExtent) {
		int scale = GuardedLookups.getScale();
		drawArcOn(ConstantAccessors2.getGraphics(this), scale * x,
				scale * y, scale * width, scale * height, arcStart, arcExtent);
	}

	/**
	 * Only the anchor point is scaled; the image is drawn at its own pixel size.
	 */
	public final void drawImage4(Image src, int x, int y, int anchor) {
		int scale = GuardedLookups.getScale();
		drawImageOn(ConstantAccessors2.getGraphics(this), src, scale * x,
				scale * y, anchor);
	}

	public final void drawLine4(int x1, int y1, int x2, int y2) {
		int scale = GuardedLookups.getScale();
		drawLineOn(ConstantAccessors2.getGraphics(this), scale * x1,
				scale * y1, scale * x2, scale * y2);
	}

	public final void drawRect3(int x, int y, int width, int height) {
		int scale = GuardedLookups.getScale();
		drawRectOn(ConstantAccessors2.getGraphics(this), scale * x,
				scale * y, scale * width, scale * height);
	}

	/**
	 * Both the source rectangle and the destination are scaled. At scale 2, xSrc 10 reads from
	 * image pixel 20, so src is addressed in device pixels times the scale.
	 */
	public final void drawRegion4(Image src, int xSrc, int ySrc, int width,
			int height, int transform, int xDst, int yDst, int anchor) {
		int scale = GuardedLookups.getScale();
		drawRegionOn(ConstantAccessors2.getGraphics(this), src, scale * xSrc,
				scale * ySrc, scale * width, scale * height, transform, scale
						* xDst, scale * yDst, anchor);
	}

	/**
	 * Unlike the angles in drawArc2, the corner arc width and height are sizes and are scaled with
	 * the rectangle.
	 */
	public final void drawRoundRect4(int x, int y, int width, int height,
			int arcWidth, int arcHeight) {
		int scale = GuardedLookups.getScale();
		drawRoundRectOn(ConstantAccessors2.getGraphics(this), scale * x,
				scale * y, scale * width, scale * height, scale
						* arcWidth, scale * arcHeight);
	}

	public final void fillRect4(int x, int y, int width, int height) {
		int scale = GuardedLookups.getScale();
		fillRectOn(ConstantAccessors2.getGraphics(this), scale * x,
				scale * y, scale * width, scale * height);
	}

	public final void fillRoundRect4(int x, int y, int width, int height,
			int arcWidth, int arcHeight) {
		int scale = GuardedLookups.getScale();
		fillRoundRectOn(ConstantAccessors2.getGraphics(this), scale * x, scale
				* y, scale * width, scale * height, scale * arcWidth, scale
				* arcHeight);
	}

	public final void setClip4(int x, int y, int width, int height) {
		int scale = GuardedLookups.getScale();
		setClipOn(ConstantAccessors2.getGraphics(this), scale * x,
				scale * y, scale * width, scale * height);
	}

	/**
	 * A color has no geometry, so the scale is not read.
	 */
	public final void setColor3(int rgb) {
		setColorOn(ConstantAccessors2.getGraphics(this), rgb);
	}

	/**
	 * The translation accumulates on the Graphics in device pixels; getOriginX and getOriginY
	 * divide it back into logical units.
	 */
	public final void translate4(int x, int y) {
		int scale = GuardedLookups.getScale();
		translateOn(ConstantAccessors2.getGraphics(this), scale * x,
				scale * y);
	}

	public GraphicsHelper() {
	}

	public GraphicsHelper(Graphics graphics) {
		this.graphics = graphics;
	}

	/**
	 * An image 50 pixels high at scale 2 is 25 logical units; an odd height such as 51 also gives
	 * 25.
	 */
	public static int getCellHeight(Image image) {
		return getImageHeight(image) / GuardedLookups.getScale();
	}

	public static int getCellWidth(Image image) {
		return getImageWidth(image) / GuardedLookups.getScale();
	}

	public static void clears() {
		clipState = 0;
	}

	/**
	 * When the guard test does not pass, nothing is drawn and no error is raised.
	 */
	public static void drawArcOn(Object graphics, int x, int y, int width,
			int height, int startAngle, int arcAngle) {
		if (Accessors2.guard() < 0) {
			((Graphics) graphics).drawArc(x, y, width, height, startAngle,
					arcAngle);
		}
	}

	public static void drawImageOn(Object graphics, Object src, int x, int y,
			int anchor) {
		if (ValueHelper.guard() <= 0) {
			((Graphics) graphics).drawImage((Image) src, x, y, anchor);
		}
	}

	public static void drawLineOn(Object graphics, int x1, int y1, int x2, int y2) {
		if (StringDecryptor.guard() >= 0) {
			((Graphics) graphics).drawLine(x1, y1, x2, y2);
		}
	}

	public static void drawRectOn(Object graphics, int x, int y, int width,
			int height) {
		if (ByteDecoder.guard() <= 0) {
			((Graphics) graphics).drawRect(x, y, width, height);
		}
	}

	public static void drawRegionOn(Object graphics, Object src, int xSrc,
			int ySrc, int width, int height, int transform, int xDst, int yDst,
			int anchor) {
		if (GuardedAccessors.guard() >= 0) {
			((Graphics) graphics).drawRegion((Image) src, xSrc, ySrc, width, height,
					transform, xDst, yDst, anchor);
		}
	}

	public static void drawRoundRectOn(Object graphics, int x, int y, int width,
			int height, int arcWidth, int arcHeight) {
		if (Accessors.guard() < 0) {
			((Graphics) graphics).drawRoundRect(x, y, width, height, arcWidth,
					arcHeight);
		}
	}

	public static void cinitclone() {
		clipState = 1;
	}

	public static void fillRectOn(Object graphics, int x, int y, int width,
			int height) {
		if (GuardedLookups.guard() < 0) {
			((Graphics) graphics).fillRect(x, y, width, height);
		}
	}

	public static void fillRoundRectOn(Object graphics, int x, int y,
			int width, int height, int arcWidth, int arcHeight) {
		if (ByteDecoder.guard() < 0) {
			((Graphics) graphics).fillRoundRect(x, y, width, height, arcWidth,
					arcHeight);
		}
	}

	/**
	 * Returns 0 when the guard test does not pass, which getCellHeight then turns into 0 logical
	 * units.
	 */
	public static int getImageHeight(Object src) {
		return (GuardedAccess.guard() > 0) ? ((Image) src).getHeight() : 0;
	}

	public static int getImageWidth(Object src) {
		return (ValueHelper.guard() < 0) ? ((Image) src).getWidth() : 0;
	}

	public static int getTranslateXOf(Object graphics) {
		return (ConditionalAccessors.guard() < 0) ? ((Graphics) graphics)
				.getTranslateX() : 0;
	}

	public static int getTranslateYOf(Object graphics) {
		return (GuardedFieldAccess.guard() <= 0) ? ((Graphics) graphics)
				.getTranslateY() : 0;
	}

	public static void setClipOn(Object graphics, int x, int y, int width,
			int height) {
		if (GuardedAccessors.guard() >= 0) {
			((Graphics) graphics).setClip(x, y, width, height);
		}
	}

	public static void setColorOn(Object graphics, int rgb) {
		if (RuntimeGuards.guard() >= 0) {
			((Graphics) graphics).setColor(rgb);
		}
	}

	public static void translateOn(Object graphics, int x, int y) {
		if (StringDecryptor.guard() > 0) {
			((Graphics) graphics).translate(x, y);
		}
	}

	static {
		// Runs once at class load; setValue comes before apply.
		StaticFieldReader.setValue(60);
		StaticFieldReader.apply();
	}
}
