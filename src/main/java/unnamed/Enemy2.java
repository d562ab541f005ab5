package unnamed;

/**
 * One member of an EnemyGroup; the view also keeps its last drag points as Enemy2. In a group,
 * positions are in tenths of a pixel, type picks the look and fall speed, dir the drift, speed
 * the number of animation frames and frame the animation step.
 */
public final class Enemy2 {
    public int x;
    public int y;
    public int type;
    public int speed;
    public int dir;
    public int frame;

    public Enemy2(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
