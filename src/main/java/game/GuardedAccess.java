package game;

public class GuardedAccess {
}
