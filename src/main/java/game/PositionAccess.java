package game;

public class PositionAccess {
}
