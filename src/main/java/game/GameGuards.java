package game;

public class GameGuards {
}
