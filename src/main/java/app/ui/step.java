package app.ui;

/**
 * One frame layout of an elite sprite: part k is drawn at (offsetsX[k], offsetY[k]) from the
 * part region indices[k].
 */
public final class step {
    public short[] offsetsX;
    public short[] offsetY;
    public short[] indices;
}
